/*
 * Handles a like tap on a feed row. If the row is not yet liked, it fills the icon, posts the like
 * and bumps the bean and the label. Once isLike is "Y", later taps do nothing.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.DynamicBean;

class LikeClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final DynamicBean bean;
    final DynamicAdapter.RecommendViewHolder holder;

    LikeClickListener(DynamicAdapter adapter, DynamicBean dynamicBean, DynamicAdapter.RecommendViewHolder recommendViewHolder) {
        this.adapter = adapter;
        bean = dynamicBean;
        holder = recommendViewHolder;
    }

    @Override
    public void onClick(View v) {
        if (!bean.getIsLike().equals("Y")) {
            holder.likeIcon.setBackgroundResource(R.drawable.img_052_p);
            adapter.postAction("/api/dynamic/like/ok", bean.getDynamicid());
            bean.setIsLike("Y");
            // The label uses the old count before the bean is updated: a count of 5 shows 6, then
            // the bean stores 6.
            holder.likeNum.setText((bean.getLikeNum() + 1) + "");
            DynamicBean dynamicBean = bean;
            dynamicBean.setLikeNum(dynamicBean.getLikeNum() + 1);
            // randomly notify the author's chat over the socket
            int index = adapter.random.nextInt(10);
            if (adapter.chatWeights[index] == 0) {
                adapter.chatSocket.sendLike(String.valueOf(bean.getUserid()));
            }
        }
    }
}
