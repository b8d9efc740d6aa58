package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide bitmap target that turns a loaded avatar bitmap into a circular drawable, using the
 * adapter activity's resources, and shows it in the recommend holder's photo view.
 */
class RoundedRecommendTarget extends BitmapImageViewTarget {
    final DynamicAdapter adapter;
    final DynamicAdapter.RecommendViewHolder holder;

    RoundedRecommendTarget(DynamicAdapter adapter, ImageView view, DynamicAdapter.RecommendViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {//相当于onSuccess
        RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(adapter.activity.getResources(), resource);
        roundDrawable.setCircular(true);
        // The holder's photo field is read only when the load finishes, so it must still be bound
        // then; after unbind it is null and this throws.
        holder.photo.setImageDrawable(roundDrawable);
    }
}
