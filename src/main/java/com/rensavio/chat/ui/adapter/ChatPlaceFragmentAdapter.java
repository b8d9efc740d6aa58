/*
 * Binds place cards. It loads the photo with Glide, falling back to a default image on error, sets
 * the serial name and address, and forwards clicks on the image to the child click listener. The
 * showTitle value given to the constructor stays fixed for the adapter and controls whether the
 * title is visible.
 */
package com.rensavio.chat.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatPlaceFragmentAdapter extends BaseQuickAdapter<ChatPlaceEntity, BaseViewHolder> {

  /**
   * Unboxed in convert, so a null value throws NullPointerException on the first bind.
   */
  private Boolean showTitle;

  public ChatPlaceFragmentAdapter(List<ChatPlaceEntity> data, Boolean showTitle) {
    super(R.layout.item_chat_place_recycler, data);
    this.showTitle = showTitle;
  }

  @Override
  protected void convert(BaseViewHolder holder, ChatPlaceEntity item) {

    // In setGone, true keeps the view visible, so the address line appears only when the address
    // is not empty.
    if (TextUtils.isEmpty(item.getAddress())) {
      holder.setGone(R.id.tvPlaceAddress, false);
    } else {
      holder.setGone(R.id.tvPlaceAddress, true);
    }
    if (showTitle) {
      holder.setGone(R.id.tvTitle, true);
    } else {
      holder.setGone(R.id.tvTitle, false);
    }
    ImageView ivPlaceBg = holder.getView(R.id.ivPlaceBg);
    // dontAnimate skips the crossfade, so a recycled view switches straight to the new image.
    Glide.with(mContext)
            .load(item.getPhoto())
            .dontAnimate()
            .error(R.drawable.defult_bg)
            .into(ivPlaceBg);
    holder.setText(R.id.tvPlaceInfo, item.getSerialName());
    holder.setText(R.id.tvPlaceAddress, item.getAddress());
    holder.setText(R.id.tvTitle, item.getSerialName());
    holder.addOnClickListener(R.id.ivPlaceBg);
  }

}
