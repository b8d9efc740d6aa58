/*
 * Binds comment rows. The viewer's own comments show their text and a normal avatar. Anyone else's
 * are masked with a shortened name, a fixed whisper text and a blurred avatar. Every row also gets
 * a relative time label, a floor number and an avatar click listener.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.CommentTalkEntity;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.TimeDiff;
import com.rensavio.chat.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class CommentTalkAdapter extends BaseQuickAdapter<CommentTalkEntity, BaseViewHolder> {

    public CommentTalkAdapter(List<CommentTalkEntity> data) {
        super(R.layout.item_comment_talk_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentTalkEntity bean) {
        String name = bean.getTalkName();
        String msg;
        ImageView ivPhoto = holder.getView(R.id.ivTalkPhoto);
        if (bean.isSelf()) {
            msg = bean.getMsg();
            ImageLoader.loadAvatar(mContext, bean.getTalkPhoto(), ivPhoto);
        } else {
            // Keeps the first half of the name, rounded down, and appends "***". So "abcdef"
            // becomes "abc***", and a one-character name becomes just "***".
            name = name.substring(0, name.length() / 2) + "***";
            msg = "对Ta说了悄悄话";
            // Blur radius 14 with sampling 4. CommentAvatarTarget receives the blurred bitmap
            // along with the image view.
            Glide.with(mContext).load(bean.getTalkPhoto()).asBitmap().centerCrop().transform(new BlurTransformation(mContext, 14, 4)).into(new CommentAvatarTarget(this, ivPhoto, ivPhoto));
        }
        // Buckets go from the largest unit down, using integer division: 400 days gives "1年前", 45
        // days "1月前" and 3 hours "3小时前". A null diff leaves the label empty.
        TimeDiff timeDiff = TimeUtils.getTimeDiff(bean.getDate());
        String dateStr = "";
        if (timeDiff != null) {
            if (timeDiff.getDays() >= 365) {
                dateStr = (timeDiff.getDays() / 365) + "年前";
            } else if (timeDiff.getDays() >= 30) {
                dateStr = (timeDiff.getDays() / 30) + "月前";
            } else if (timeDiff.getDays() >= 1) {
                dateStr = timeDiff.getDays() + "天前";
            } else if (timeDiff.getHours() >= 1) {
                dateStr = timeDiff.getHours() + "小时前";
            } else {
                // Under an hour, minutes snap up to fixed steps: 12 shows "20分钟前" and 27 shows
                // "30分钟前". Only 45 or more prints the real count, and negative minutes read as
                // just now.
                if (timeDiff.getMinutes() < 0) {
                    dateStr = "刚刚";
                } else if (timeDiff.getMinutes() < 10) {
                    dateStr = "10分钟前";
                } else if (timeDiff.getMinutes() < 20) {
                    dateStr = "20分钟前";
                } else if (timeDiff.getMinutes() < 25) {
                    dateStr = "25分钟前";
                } else if (timeDiff.getMinutes() < 30) {
                    dateStr = "30分钟前";
                } else if (timeDiff.getMinutes() < 45) {
                    dateStr = "45分钟前";
                } else {
                    dateStr = timeDiff.getMinutes() + "分钟前";
                }
            }
        }

        holder.setText(R.id.tvTalkTime, dateStr)
                .setText(R.id.tvTalkName, name)
                .setText(R.id.tvTalkNumber, bean.getTalkCount() + "楼")
                .setText(R.id.msg, msg);
        ivPhoto.setOnClickListener(new CommentTalkClickListener(this, bean));

    }

}
