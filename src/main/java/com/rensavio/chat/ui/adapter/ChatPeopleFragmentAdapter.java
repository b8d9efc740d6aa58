/*
 * Binds appointment rows. It builds a relative "time ago" label from createTime and renders the
 * type name in small grey HTML ahead of the content. SpUtils keys built from name or userid plus
 * createTime cache a random distance, an override address and whether the user has answered. The
 * answered state restyles the button and stores an index per user. The button's default text
 * colours are kept in a view tag so that recycled rows can restore them.
 */
package com.rensavio.chat.ui.adapter;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeDiff;
import com.rensavio.chat.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

public class ChatPeopleFragmentAdapter extends BaseQuickAdapter<ChatPeopleEntity, BaseViewHolder> {

  /**
   * Reassigned on every convert to the address view of the current row, so it is only meaningful
   * inside that call.
   */
  private TextView addressView;

  public ChatPeopleFragmentAdapter(List<ChatPeopleEntity> data) {
    super(R.layout.item_navappoint_recycler, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, ChatPeopleEntity item) {
    // Stays null when createTime is empty, which leaves the lead-time label blank.
    TimeDiff timeDiff = null;
    addressView = holder.getView(R.id.tvAddress);
    String timer = item.getCreateTime();
    if (!TextUtils.isEmpty(timer)) {
      timeDiff = TimeUtils.getTimeDiff(timer);
    }

    // The largest unit reached wins, using integer division. For example, 400 days gives "1年前", 45
    // days gives "1月前", 0 days and 3 hours gives "3小时前", and under two minutes gives "刚刚".
    String leadTime = "";
    if (timeDiff != null) {
      if (timeDiff.getDays() >= 365) {
        leadTime = timeDiff.getDays() / 365 + "年前";
      } else if (timeDiff.getDays() >= 30) {
        leadTime = timeDiff.getDays() / 30 + "月前";
      } else if (timeDiff.getDays() >= 1) {
        leadTime = timeDiff.getDays() + "天前";
      } else if (timeDiff.getHours() >= 1) {
        leadTime = timeDiff.getHours() + "小时前";
      } else if (timeDiff.getMinutes() >= 2) {
        leadTime = timeDiff.getMinutes() + "分钟前";
      } else {
        leadTime = "刚刚";
      }
    }

    // Html.fromHtml turns this into a small grey type name, five spaces, then the content. The
    // content is inserted into the markup as-is.
    String content = "<font color='#b1b1b1'><small>" + AppUtils.getTypeName(item.getType()) + "</small></font>"
            + "     " + item.getContent();
    holder.setText(R.id.tvName, item.getName());
    holder.setText(R.id.tvAge, item.getAge() + "");
    holder.setText(R.id.tvIntroduce, Html.fromHtml(content));
    holder.setText(R.id.tvDateTime, item.getTime());
    holder.setText(R.id.leadTime, leadTime);
    holder.setText(R.id.tvForMoney, item.getForMoney());
    holder.addOnClickListener(R.id.btnMyCommissioned);
    holder.addOnClickListener(R.id.ivHeadPhoto);
    holder.addOnClickListener(R.id.llayout);
    ImageView headPhotoView = holder.getView(R.id.ivHeadPhoto);
    //模拟距离缓存
    if (TextUtils.equals(SpUtils.getString(mContext, "appoint_" + item.getName() + "km" + item.getCreateTime(), "what"), "what")) {
      // nextInt(15) yields 0 to 14, so the distance ranges from 8.0 to 22.0 with one decimal; a
      // draw of 3 becomes "11.0km". Storing it keeps the row's distance the same on later binds,
      // and "what" marks the key as absent.
      String value = new DecimalFormat("0.0").format(new Random().nextInt(15) + 8.0F);
      SpUtils.putString(mContext, "appoint_" + item.getName() + "km" + item.getCreateTime(), value + "km");
    }
    // Read back after the possible write so that new and cached values take the same path.
    String dis = SpUtils.getString(mContext, "appoint_" + item.getName() + "km" + item.getCreateTime(), "what");
    holder.setText(R.id.tvDistance, dis);


    if (item.getPhoto() != null) {
      ImageLoader.loadAvatar(mContext, item.getPhoto(), headPhotoView);
    }
    Button myCommissionedBgView = holder.getView(R.id.btnMyCommissioned);
    // On the first bind of a button view, its original text colours are saved in a tag keyed by
    // the button id. Later binds restore them after an answered row has greyed the text.
    ColorStateList defaultTextColors = (ColorStateList) myCommissionedBgView.getTag(R.id.btnMyCommissioned);
    if (defaultTextColors == null) {
      defaultTextColors = myCommissionedBgView.getTextColors();
      myCommissionedBgView.setTag(R.id.btnMyCommissioned, defaultTextColors);
    }
    //应约地点
    String address = SpUtils.getString(mContext, "location_" + item.getName() + "_" + item.getCreateTime(), "");
    // A non-empty location saved for this name and createTime replaces the entity's address.
    holder.setText(R.id.tvAddress, address.equals("") ? item.getAddress() : SpUtils.getString(mContext, "location_" + item.getName() + "_" + item.getCreateTime(), ""));
    // The key joins userid and createTime with no separator and defaults to false, meaning not yet
    // answered.
    if (!SpUtils.getBoolean(mContext, "answer_" + item.getUserid() + item.getCreateTime(),false)) {
      myCommissionedBgView.setBackgroundResource(R.drawable.btn_red_five_round);
      myCommissionedBgView.setText("我要应约");
      myCommissionedBgView.setTextColor(defaultTextColors);
    } else {
      // The cast applies to the elapsed time before the integer division by 40. For example, an
      // elapsed time of 100 gives 2, and 3 is stored.
      int position=(int) TimeUtils.getElapsedTime(item.getCreateTime())/40;
      SpUtils.putInt(mContext,"appoint_index_"+item.getUserid(),position+1);
      myCommissionedBgView.setBackgroundResource(R.drawable.bg_gray_two_round);
      myCommissionedBgView.setText("已应约");
      myCommissionedBgView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_e8));
    }
    // When neither the saved address nor the entity's address gave any text, a fallback phrase is
    // shown instead.
    if (TextUtils.isEmpty(addressView.getText().toString()) || addressView.getText().toString().equals("")) {
      addressView.setText("任意地点都可以");
    }
  }


}
