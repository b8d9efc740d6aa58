/*
 * Glide target that shows a loaded bitmap as a circle in RealAnchorDetailActivity's photo view.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedBitmapTarget3 extends BitmapImageViewTarget {
    final RealAnchorDetailActivity activity;

    RoundedBitmapTarget3(RealAnchorDetailActivity realAnchorDetailActivity, ImageView imageView) {
        super(imageView);
        this.activity = realAnchorDetailActivity;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // setCircular crops the drawable to a circle whose diameter is the bitmap's shorter side.
        // The result is set on the activity's photo field, not through this target's own view.
        RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
        create.setCircular(true);
        this.activity.photo.setImageDrawable(create);
    }
}
