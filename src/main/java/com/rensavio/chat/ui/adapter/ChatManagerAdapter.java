/*
 * Binds each ChatPeopleEntity into one row of the manage list. A type saved per user in SpUtils
 * can replace the item's own type, and that type picks the row's icon and name. Saved content
 * replaces the entity's content when it is not empty. The state label depends on editMode, which
 * callers set through setEditMode; rows already bound keep their old label until they are bound
 * again.
 */
package com.rensavio.chat.ui.adapter;

import android.text.TextUtils;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatManagerAdapter extends BaseQuickAdapter<ChatPeopleEntity, BaseViewHolder> {

  /**
   * When false, every row reads "进行中". When true, the row's date is compared with today to choose
   * between expired and in progress.
   */
  private boolean editMode;

  public ChatManagerAdapter(List<ChatPeopleEntity> data) {
    super(R.layout.item_chat_manager_recycler, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, ChatPeopleEntity item) {

    // The saved value defaults to "1", so a missing key keeps the entity's type. Any other saved
    // number overwrites it, which means a saved "1" cannot replace a different entity type. Saved
    // text that is not a number makes parseInt throw NumberFormatException.
    if (Integer.parseInt(SpUtils.getString(mContext, "type_" + item.getUserid(), "1")) != 1) {
      item.setType(Integer.parseInt(SpUtils.getString(mContext, "type_" + item.getUserid(), "1")));
    }

    // Only types 0 to 9 set an icon; any other type leaves whatever icon the recycled view showed
    // before.
    if (item.getType() == 0) {
      holder.setImageResource(R.id.ivType, R.drawable.nh);
    } else if (item.getType() == 1) {
      holder.setImageResource(R.id.ivType, R.drawable.n6);
    } else if (item.getType() == 2) {
      holder.setImageResource(R.id.ivType, R.drawable.nx);
    } else if (item.getType() == 3) {
      holder.setImageResource(R.id.ivType, R.drawable.np);
    } else if (item.getType() == 4) {
      holder.setImageResource(R.id.ivType, R.drawable.ne);
    } else if (item.getType() == 5) {
      holder.setImageResource(R.id.ivType, R.drawable.sport);
    } else if (item.getType() == 6) {
      holder.setImageResource(R.id.ivType, R.drawable.mr);
    } else if (item.getType() == 7) {
      holder.setImageResource(R.id.ivType, R.drawable.nd);
    } else if (item.getType() == 8) {
      holder.setImageResource(R.id.ivType, R.drawable.ms);
    } else if (item.getType() == 9) {
      holder.setImageResource(R.id.ivType, R.drawable.ny);
    }
    String content = SpUtils.getString(mContext, "content_" + item.getUserid(), "");
    holder.setText(R.id.tvTypeName, AppUtils.getTypeName(item.getType()));
    holder.setText(R.id.tvContentDate, item.getTime());
    holder.setText(R.id.tvContentAddress, item.getAddress());
    holder.addOnClickListener(R.id.llMyPublish);
    // Content saved under "content_" plus userid wins unless it is empty.
    holder.setText(R.id.tvContent, TextUtils.isEmpty(content) ? item.getContent() : content);
    String date;
    if (editMode) {
      // Times that contain the seven-day marker use a date five days ahead. Other times use their
      // first ten characters as the date, so getTime must be at least ten characters long.
      if (item.getTime().contains("七天内有效")) {
        date = AppUtils.getDateAfter(5);
      } else {
        date = item.getTime().substring(0, 10);
      }
      // A daysBetween result above 1 marks the row expired; a result of 2 shows "已过期", while 1 or
      // less shows "进行中".
      if (AppUtils.daysBetween(date, AppUtils.getCurrentDate()) > 1) {
        holder.setText(R.id.tvTypeState, "已过期");
      } else {
        holder.setText(R.id.tvTypeState, "进行中");
      }
    } else {
      holder.setText(R.id.tvTypeState, "进行中");
    }
  }

  public void setEditMode(boolean editMode) {
    this.editMode = editMode;
  }
}
