/*
 * Binds dynamic list rows. The header (name, avatar, age) comes from stored preferences and is
 * identical on every row. The text, optional picture, comment count and relative time come from
 * each bean. Taps on the ll_dynamic child go to the adapter's child-click listener.
 */
package com.rensavio.chat.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.DynamicListEntity;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeDiff;
import com.rensavio.chat.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DynamicListAdapter extends BaseQuickAdapter<DynamicListEntity.DataBean, BaseViewHolder> {

    private List<String> items = new ArrayList<>();

    public DynamicListAdapter(List<DynamicListEntity.DataBean> data){
        super(R.layout.item_dynamic_recycler_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicListEntity.DataBean bean) {
        // Read on every bind; a missing key gives an empty string, so that header field shows
        // blank.
        String name= SpUtils.getString(mContext.getApplicationContext(),"userName","");
        String url= SpUtils.getString(mContext.getApplicationContext(),"photoUrl","");
        String age= SpUtils.getString(mContext.getApplicationContext(),"age","");
        ImageView ivPhoto=holder.getView(R.id.ivDynamicPhoto);
        ImageLoader.loadAvatar(mContext, url, ivPhoto);
        holder.setText(R.id.tvDynamicName, name)
                .setText(R.id.tvDynamicAge,age)
                .setText(R.id.tvDynamicContent,bean.getContent());
        ImageView pic = holder.getView(R.id.item_iv);
        // Hidden when the URL is null or empty and made visible otherwise, since a recycled view
        // may carry the previous row's state.
        if(!TextUtils.isEmpty(bean.getPhotoUrl())){
            pic.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext,bean.getPhotoUrl(), pic);
        } else {
            pic.setVisibility(View.GONE);
        }

        TimeDiff timeDiff = TimeUtils.getTimeDiff(bean.getCreateTime());
        String dateStr = "";
        if (timeDiff != null) {
            // Largest unit first with integer division: 800 days gives "2年前" and 60 days "2月前".
            // Under an hour, fewer than 2 minutes reads as just now.
            if (timeDiff.getDays() >= 365) {
                dateStr = (timeDiff.getDays() / 365) + "年前";
            } else if (timeDiff.getDays() >= 30) {
                dateStr = (timeDiff.getDays() / 30) + "月前";
            } else if (timeDiff.getDays() >= 1) {
                dateStr = timeDiff.getDays() + "天前";
            } else if (timeDiff.getHours() >= 1) {
                dateStr = timeDiff.getHours() + "小时前";
            } else {
                if (timeDiff.getMinutes() < 2) {
                    dateStr = "刚刚";
                } else {
                    dateStr = timeDiff.getMinutes() + "分钟前";
                }
            }
        }
        // The number is the size of the bean's comment list, so that list must be non-null.
        holder.setText(R.id.tv_number,bean.getCommentList().size()+"");
        holder.setText(R.id.time, dateStr)
                .addOnClickListener(R.id.ll_dynamic);
    }
}
