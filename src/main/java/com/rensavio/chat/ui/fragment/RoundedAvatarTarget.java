/*
 * A Glide target that turns each loaded bitmap into a circular drawable.
 */
package com.rensavio.chat.ui.fragment;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.rensavio.chat.ui.app.ChatApplication;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedAvatarTarget extends BitmapImageViewTarget {
    final UserInfoUpdater holder;

    RoundedAvatarTarget(UserInfoUpdater updater, ImageView view) {
        super(view);
        this.holder = updater;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(ChatApplication.getInstance().getResources(), bitmap);
        roundedBitmapDrawable.setCircular(true);
        // The drawable goes to the fragment's photo view, reached through holder.holder, rather
        // than to the view given to the constructor; both must refer to the same avatar for the
        // base class's view to match.
        this.holder.holder.fragment.photo.setImageDrawable(roundedBitmapDrawable);
    }
}
