/*
 * Glide target that turns the loaded bitmap into a circular RoundedBitmapDrawable using the
 * activity's resources, then sets it on the activity's mPhoto view. It reaches the activity
 * through AvatarLoadRunnable and that runnable's parent callback.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedPhotoTarget extends BitmapImageViewTarget {
    final AvatarLoadRunnable parent;

    RoundedPhotoTarget(AvatarLoadRunnable parent, ImageView imageView) {
        super(imageView);
        this.parent = parent;
    }

    /**
     * Overriding setResource replaces the default step of setting the bitmap on the view directly.
     */
    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.parent.parent.activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        this.parent.parent.activity.mPhoto.setImageDrawable(circularBitmapDrawable);
    }
}
