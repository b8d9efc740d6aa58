/*
 * Glide target that turns a loaded bitmap into a circular RoundedBitmapDrawable and shows it in
 * the activity's mPhotoSmall view. The drawable goes to mPhotoSmall directly, not to the ImageView
 * given to the constructor, so those two views may differ.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class VideoChatAvatarTarget extends BitmapImageViewTarget {
    final VideoChatViewActivity activity;

    VideoChatAvatarTarget(VideoChatViewActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
            androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        activity.mPhotoSmall.setImageDrawable(circularBitmapDrawable);
    }
}
