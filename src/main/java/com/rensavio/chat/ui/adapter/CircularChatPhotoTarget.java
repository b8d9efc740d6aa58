/*
 * Glide bitmap target that shows a loaded chat photo as a circle in a given ImageView.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class CircularChatPhotoTarget extends BitmapImageViewTarget {


    final ChatAdapter adapter;

    final ImageView imageView;

    /**
     * target goes to the Glide base class, while imageView is the view that receives the drawable
     * in setResource.
     */
    CircularChatPhotoTarget(ChatAdapter adapter, ImageView target, ImageView imageView) {
        super(target);
        this.adapter = adapter;
        this.imageView = imageView;

    }

    /**
     * Builds the circular drawable from the resources of the adapter's mContext, so that context
     * must be set before a load completes.
     */
    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.mContext.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
