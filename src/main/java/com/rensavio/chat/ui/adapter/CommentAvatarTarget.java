/*
 * Glide target for avatars in the comment list. setResource wraps the loaded bitmap in a circular
 * RoundedBitmapDrawable built from the adapter's mContext resources. It then sets that drawable on
 * the separately supplied imageView, which may differ from the view passed to the base target.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class CommentAvatarTarget extends BitmapImageViewTarget {

    final CommentTalkAdapter adapter;
    final ImageView imageView;

    /**
     * target is the view Glide binds the request to, and imageView is where the circular result is
     * shown.
     */
    CommentAvatarTarget(CommentTalkAdapter adapter, ImageView target, ImageView imageView) {
        super(target);
        this.adapter = adapter;
        this.imageView = imageView;
    }


    /**
     * Glide calls this on success and the result replaces any placeholder. The decoded bitmap is
     * shown circular instead of square.
     */
    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.mContext.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
