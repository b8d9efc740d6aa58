/*
 * Glide target that turns each loaded bitmap into a circular RoundedBitmapDrawable before display,
 * which gives the dynamic details screen a round photo.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class DynamicPhotoTarget extends BitmapImageViewTarget {
  final DynamicDetailsActivity activity;

  DynamicPhotoTarget(DynamicDetailsActivity activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  protected void setResource(Bitmap resource) {
    RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
    roundedDrawable.setCircular(true);
    // The drawable goes to activity.photo, not to the view given to the constructor, so a
    // different view passed there would never receive the image.
    activity.photo.setImageDrawable(roundedDrawable);
  }
}
