/*
 * Glide target that shows a loaded bitmap as a circle inside a blacklist row. When Glide delivers
 * the bitmap, setResource wraps it in a circular RoundedBitmapDrawable. It builds the drawable
 * with the adapter's context resources and puts it on the holder's photo view.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class BlackListPhotoTarget extends BitmapImageViewTarget {

    final RelateAdapter adapter;
    final RelateAdapter.BlackListViewHolder holder;

    /**
     * The ImageView goes to Glide as the load target, while the holder supplies the view that
     * actually shows the circular drawable.
     */
    BlackListPhotoTarget(RelateAdapter adapter, ImageView target, RelateAdapter.BlackListViewHolder holder) {
        super(target);
        this.adapter = adapter;
        this.holder = holder;
    }


    /**
     * Called by Glide once the bitmap is ready. It replaces the base class's plain bitmap display
     * with a circular drawable.
     */
    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        holder.photo.setImageDrawable(circularBitmapDrawable);
    }
}
