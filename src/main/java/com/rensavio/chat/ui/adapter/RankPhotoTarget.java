/*
 * Glide target for each avatar in the weekly rank list rows. When the bitmap arrives, setResource
 * turns it into a circular RoundedBitmapDrawable using the adapter's context resources. It shows
 * the drawable in the row holder's mPhoto view.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RankPhotoTarget extends BitmapImageViewTarget {

    final WeeklyRankAdapter adapter;
    final WeeklyRankAdapter.RankListHolder holder;

    /**
     * The holder identifies which row's mPhoto receives the image. The ImageView is what Glide
     * tracks for the request.
     */
    RankPhotoTarget(WeeklyRankAdapter adapter, ImageView target, WeeklyRankAdapter.RankListHolder holder) {
        super(target);
        this.adapter = adapter;
        this.holder = holder;
    }


    /**
     * Glide calls this with the decoded bitmap. The result goes to holder.mPhoto, not through the
     * base target's view.
     */
    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        holder.mPhoto.setImageDrawable(circularBitmapDrawable);
    }
}
