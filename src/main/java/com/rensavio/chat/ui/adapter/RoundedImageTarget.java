package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide bitmap target that turns the loaded bitmap into a circular drawable, using the resources
 * of the adapter's context.
 */
class RoundedImageTarget extends BitmapImageViewTarget {
    final DynamicDetailsAdapter adapter;
    final ImageView imageView;

    RoundedImageTarget(DynamicDetailsAdapter adapter, ImageView view, ImageView imageView) {
        super(view);
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {//相当于onSuccess
        // The drawable goes into the separately stored imageView, which need not be the view
        // passed to the superclass. The superclass's own default bitmap handling is replaced
        // entirely.
        RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(adapter.mContext.getResources(), resource);
        roundDrawable.setCircular(true);
        imageView.setImageDrawable(roundDrawable);
    }
}
