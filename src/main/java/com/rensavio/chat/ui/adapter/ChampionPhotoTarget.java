/*
 * Glide target for the champion avatar in the weekly rank header. setResource turns the loaded
 * bitmap into a circular RoundedBitmapDrawable and sets it on the holder's mChampionPhoto view,
 * using the target view's own resources.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ChampionPhotoTarget extends BitmapImageViewTarget {

    final WeeklyRankAdapter.HeaderHolder holder;

    /**
     * Takes no adapter. Resources come from the target view, so only the header holder is kept.
     */
    ChampionPhotoTarget(WeeklyRankAdapter.HeaderHolder holder, ImageView target) {
        super(target);
        this.holder = holder;
    }


    /**
     * Glide calls this with the decoded bitmap. The drawable goes to holder.mChampionPhoto rather
     * than through the base target's view.
     */
    @Override
    protected void setResource(Bitmap resource) {
        // resources of the target view's context
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(view.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        holder.mChampionPhoto.setImageDrawable(circularBitmapDrawable);
    }
}
