/*
 * Glide target that turns each loaded bitmap into a circular RoundedBitmapDrawable and shows it in
 * GrabChatActivity.photoSmall.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedPhotoImageViewTarget extends BitmapImageViewTarget{
    final GrabChatActivity activity;

    RoundedPhotoImageViewTarget(GrabChatActivity activity, ImageView view){
        super(view);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // setResource is overridden without calling super, so the drawable is set on
        // activity.photoSmall directly rather than on the view passed to the constructor.
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        activity.photoSmall.setImageDrawable(circularBitmapDrawable);
    }
}
