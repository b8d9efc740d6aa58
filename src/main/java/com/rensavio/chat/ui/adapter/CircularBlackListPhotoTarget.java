/*
 * Glide bitmap target that shows a loaded black-list photo as a circle.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class CircularBlackListPhotoTarget extends BitmapImageViewTarget {


    final BlackListAdapter adapter;
    final BlackListAdapter.BlackListViewHolder holder;

    CircularBlackListPhotoTarget(BlackListAdapter adapter, ImageView target, BlackListAdapter.BlackListViewHolder holder) {
        super(target);
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Wraps the decoded bitmap in a RoundedBitmapDrawable built with the adapter context's
     * resources, marks it circular, and sets it on holder.photo directly, so that holder field
     * must still be bound when the load finishes.
     */
    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        holder.photo.setImageDrawable(circularBitmapDrawable);
    }
}
