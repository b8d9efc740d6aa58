/*
 * Glide target that turns the loaded bitmap into a circular RoundedBitmapDrawable and shows it in
 * the photo view of the activity reached through AnchorPhotoLoadRunnable and its
 * BoyUploadCallback.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedBitmapTarget extends BitmapImageViewTarget {

    final AnchorPhotoLoadRunnable owner;

    RoundedBitmapTarget(AnchorPhotoLoadRunnable owner, ImageView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The activity's resources give the drawable the screen density.
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(owner.owner.activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // The image goes straight onto the activity's photo view, the same view
        // AnchorPhotoLoadRunnable passed to the constructor.
        owner.owner.activity.photo.setImageDrawable(circularBitmapDrawable);
    }

}
