/*
 * Binds place-list rows with a main photo, name, indented description, a want-to-go count and
 * three thumbnails loaded into custom Glide targets. isMe decides whether the first thumbnail
 * shows the current user's photo from the "user" preferences and whether the heart icon is on.
 * Each bind writes that heart state back under "heart_" plus itemid. Clicks on the heart and the
 * photo are forwarded through the child click listener.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatPlaceListAdapter extends BaseQuickAdapter<ChatPlaceListEntity, BaseViewHolder> {

  public ChatPlaceListAdapter(List<ChatPlaceListEntity> data) {
    super(R.layout.item_place_list_recycler, data);
  }

  /**
   * Eight spaces placed before the description.
   */
  private String indent = "        ";//缩进

  @Override
  protected void convert(BaseViewHolder holder, ChatPlaceListEntity item) {
    //图片
    ImageView ivPlaceBg = holder.getView(R.id.ivPlaceBg);
    Glide.with(mContext)
        .load(item.getPhoto())
        .asBitmap()
        .into(ivPlaceBg);
    //地点
    holder.setText(R.id.tvPlaceInfo, item.getItemName());
    //描述
    holder.setText(R.id.tvPlaceDec, indent + item.getDescr());
    // The count is written here and read back from the TextView below, so placeNum must render as
    // an integer or Integer.valueOf throws NumberFormatException.
    holder.setText(R.id.item_place_people_num, item.getPlaceNum() + "");
    holder.addOnClickListener(R.id.ivWantLikePlace);
    holder.addOnClickListener(R.id.ivPlaceBg);
    //加载缩略图
    loadThumbnails(holder, item);
    if (item.isMe()) {
      //加载头像
      Glide.with(mContext)
          .load(mContext.getSharedPreferences("user", 0).getString("userphoto", "--"))
          .asBitmap()
          .centerCrop()
          .into(new PlaceImageOneTarget(this, holder.getView(R.id.item_place_im1), holder));
      //想去人数
      ImageView v = holder.getView(R.id.ivWantLikePlace);
      TextView textView = holder.getView(R.id.item_place_people_num);
      int num = Integer.valueOf(textView.getText().toString()) + 1 - 1;
      holder.setText(R.id.item_place_people_num, num + "");
      //想去图标
      v.setImageResource(R.drawable.img_014_on);
      SpUtils.putBoolean(mContext, "heart_" + item.getItemid(), true);
    } else {
      //想去人数
      ImageView v = holder.getView(R.id.ivWantLikePlace);
      TextView textView = holder.getView(R.id.item_place_people_num);
      // Rows that are not the user's show one less than placeNum; for example, 5 is shown as 4.
      int num2 = Integer.valueOf(textView.getText().toString()) - 1;
      holder.setText(R.id.item_place_people_num, num2 + "");
      //想去图标
      v.setImageResource(R.drawable.img_014);
      SpUtils.putBoolean(mContext, "heart_" + item.getItemid(), false);
    }
  }

  /**
   * Thumbnails come from getButy() at indices imNum+1 to imNum+3, so the array must be longer than
   * imNum+3; with imNum 0, indices 1, 2 and 3 are loaded. For the user's own rows, slot one is
   * left to the avatar load in convert.
   */
  private void loadThumbnails(BaseViewHolder holder, ChatPlaceListEntity item) {
    //缩略图1
    if (!item.isMe()) {
      Glide.with(mContext)
          .load(item.getButy()[item.getImNum() + 1])
          .asBitmap()
          .centerCrop()
          .into(new PlaceImageOneCopyTarget(this, holder.getView(R.id.item_place_im1), holder));
    }
    //缩略图2
    Glide.with(mContext)
        .load(item.getButy()[item.getImNum() + 2])
        .asBitmap()
        .centerCrop()
        .into(new PlaceImageTwoTarget(this, holder.getView(R.id.item_place_im2), holder));
    //缩略图3
    Glide.with(mContext)
        .load(item.getButy()[item.getImNum() + 3])
        .asBitmap()
        .centerCrop()
        .into(new PlaceImageThreeTarget(this, holder.getView(R.id.item_place_im3),
            holder));
  }
}
