/*
 * Glide target for the third image slot of a chat place list row. setResource makes the loaded
 * bitmap circular through a RoundedBitmapDrawable created from the adapter's mContext resources.
 * It sets the result on the view with id item_place_im3, found through the BaseViewHolder.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.rensavio.chat.R;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseViewHolder;

class PlaceImageThreeTarget extends BitmapImageViewTarget {

    final ChatPlaceListAdapter adapter;
    final BaseViewHolder holder;

    /**
     * The target view goes to Glide, and the holder is kept so the slot view can be looked up by
     * id when the bitmap arrives.
     */
    PlaceImageThreeTarget(ChatPlaceListAdapter adapter, ImageView target, BaseViewHolder holder) {
        super(target);
        this.adapter = adapter;
        this.holder = holder;
    }

 /**
  * Called by Glide with the decoded bitmap. The cast needs item_place_im3 to be an ImageView.
  */
 @Override
 protected void setResource(Bitmap resource) {
     RoundedBitmapDrawable circularBitmapDrawable =
             RoundedBitmapDrawableFactory.create(adapter.mContext.getResources(), resource);
     circularBitmapDrawable.setCircular(true);
     ((ImageView)holder.getView(R.id.item_place_im3)).setImageDrawable(circularBitmapDrawable);
 }
}
