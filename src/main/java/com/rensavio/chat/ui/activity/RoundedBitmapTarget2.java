/*
 * Glide target that shows the loaded bitmap as a circle in BegChatActivity's small photo.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedBitmapTarget2 extends BitmapImageViewTarget {
    final BegChatHandler handler;

    RoundedBitmapTarget2(BegChatHandler begcharhandler, ImageView imageview)
    {
        super(imageview);
        handler = begcharhandler;
        
    }

    /**
     * Replaces the default setResource. The drawable is set on handler.activity.photoSmall, the
     * same view BegChatHandler passes to the constructor, so the wrapped view and the updated view
     * match.
     */
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(handler.activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        handler.activity.photoSmall.setImageDrawable(circularBitmapDrawable);
    }
}
