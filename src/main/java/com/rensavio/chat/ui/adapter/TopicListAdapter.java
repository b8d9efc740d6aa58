/*
 * Lists topics with their name and a post count, routing taps on the row container to the
 * child-click listener.
 */
package com.rensavio.chat.ui.adapter;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.TopicEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<TopicEntity.DataBean, BaseViewHolder> {
    public TopicListAdapter(List<TopicEntity.DataBean> data) {
        super(R.layout.item_topic_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicEntity.DataBean item) {
        // The count is followed by the 条动态 suffix, so a count of 12 shows 12条动态.
        helper.setText(R.id.item_topic_list_topic, item.getName())
                .setText(R.id.item_topic_list_number, item.getCount() + "条动态")
                .addOnClickListener(R.id.item_ll_topic);
    }
}
