/*
 * Glide target that shows the loaded avatar in EditInfoActivity's mPhoto as a circular
 * RoundedBitmapDrawable instead of the raw bitmap.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class EditInfoAvatarTarget extends BitmapImageViewTarget {
    final EditInfoActivity activity;

    EditInfoAvatarTarget(EditInfoActivity editInfoActivity, ImageView imageView) {
        super(imageView);
        this.activity = editInfoActivity;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
        // setCircular sets the corner radius to half the smaller side, so a square bitmap appears
        // as a full circle.
        circularBitmapDrawable.setCircular(true);
        this.activity.mPhoto.setImageDrawable(circularBitmapDrawable);
    }
}
