/*
 * Glide target that shows a loaded bitmap as a circle by wrapping it in a rounded drawable, making
 * it circular and placing it in the holder's photo_l view.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RightRoundedPhotoTarget extends BitmapImageViewTarget {
    final MessageAdapter adapter;

    final MessageAdapter.MyViewHolder holder;

    RightRoundedPhotoTarget(MessageAdapter adapter, ImageView view, MessageAdapter.MyViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The adapter context's resources give the drawable the display density used for scaling.
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        holder.photo_l.setImageDrawable(circularBitmapDrawable);
    }
}
