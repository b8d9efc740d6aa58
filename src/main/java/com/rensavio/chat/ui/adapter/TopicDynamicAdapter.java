/*
 * Shows topics as cards with a name over a rounded background picture, and reports taps on the
 * ll_topic container to the quick adapter's child-click listener.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.TopicEntity;
import com.rensavio.chat.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopicDynamicAdapter extends BaseQuickAdapter<TopicEntity.DataBean, BaseViewHolder> {
    public TopicDynamicAdapter(List<TopicEntity.DataBean> data) {
        super(R.layout.item_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicEntity.DataBean item) {
        helper.setText(R.id.item_topic_tv, item.getName());
        Context context = mContext;
        // Loads the background picture with rounded corners of radius 5.
        ImageLoader.loadRoundedImage(context, item.getBgPic()
                , (ImageView) helper.getView(R.id.item_topic_iv), 5);
        helper.addOnClickListener(R.id.ll_topic);
    }
}
