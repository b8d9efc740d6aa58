/*
 * Binds each comment entity to a row showing a relative time label, name, floor number, content
 * and avatar. A tap on the avatar is registered as an item-child click.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.DateBeanCommentEntity;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.TimeDiff;
import com.rensavio.chat.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyAppointAdapter extends BaseQuickAdapter<DateBeanCommentEntity, BaseViewHolder> {

    public MyAppointAdapter(List<DateBeanCommentEntity> data) {
        super(R.layout.item_comment_talk_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBeanCommentEntity item) {
        // The label stays empty when the create time is null or no time difference can be
        // computed.
        String time = "";
        if(item.getCreateTime()!=null){
            TimeDiff diff = TimeUtils.getTimeDiff(TimeUtils.getElapsedTime(item.getCreateTime()));
            if(diff!=null){

                // The coarsest unit wins, using integer division. For example, 400 days gives
                // "1年前", 45 days gives "1月前", 0 days and 3 hours gives "3小时前", and under 2 minutes
                // gives "刚刚".
                if (diff.getDays() >= 365) {
                    time = diff.getDays() / 365 + "年前";
                } else if (diff.getDays() >= 30) {
                    time = diff.getDays() / 30 + "月前";
                }  else if (diff.getDays() >= 1) {
                    time = diff.getDays() + "天前";
                } else if (diff.getHours() >= 1) {
                    time = diff.getHours() + "小时前";
                } else {
                    time = diff.getMinutes() >= 2
                            ? (diff.getMinutes() + "分钟前")
                            : "刚刚";
                }
            }
        }
        ImageView iv = (ImageView) helper.getView(R.id.ivTalkPhoto);
        helper.setText(R.id.tvTalkTime, time)
                .setText(R.id.tvTalkName, item.getName())
                .setText(R.id.tvTalkNumber, item.getCommentCount() + "楼")
                .setText(R.id.msg, item.getContent())
                .addOnClickListener(R.id.ivTalkPhoto);
        ImageLoader.loadAvatar(mContext, item.getPhoto(), iv);
    }
}
