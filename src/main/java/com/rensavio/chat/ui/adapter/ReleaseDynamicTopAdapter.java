/*
 * Shows topic names as tappable items on the release screen, each tap on the text reported through
 * the quick adapter's child-click listener. A topic whose click flag is set is drawn in one gray,
 * others in another.
 */
package com.rensavio.chat.ui.adapter;

import android.content.res.Resources;
import android.widget.TextView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.TopicEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReleaseDynamicTopAdapter extends BaseQuickAdapter<TopicEntity.DataBean, BaseViewHolder> {

    public ReleaseDynamicTopAdapter(List<TopicEntity.DataBean> data) {
        super(R.layout.item_topic_release, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicEntity.DataBean item) {
        helper.setText(R.id.item_release_tv, item.getName())
                .addOnClickListener(R.id.item_release_tv);
        TextView textView = (TextView) helper.getView(R.id.item_release_tv);
        Resources resources = mContext.getResources();
        // Both branches set a color so a recycled row never keeps the previous topic's color.
        if (item.isClick()){
            textView.setTextColor(resources.getColor(R.color.gray_d4));
        }else {
            textView.setTextColor(resources.getColor(R.color.gray_A4));
        }
    }
}
