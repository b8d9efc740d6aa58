/*
 * Marks the clicked topic as the only selected one in ReleaseDynamicActivity's topicList, copies
 * its name into edtTextInfo and topicName, and refreshes topAdapter.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.ui.entity.TopicEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class TopicSelectListener implements BaseQuickAdapter.OnItemChildClickListener {
        final ReleaseDynamicActivity activity;

        TopicSelectListener(ReleaseDynamicActivity activity) {
            this.activity = activity;
        }

        @Override

        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // In one pass the clicked index is set true and every other entry false; clicking
            // index 2 in a 4-item list leaves only index 2 true.
            for (int i = 0;i<activity.topicList.size();i++){
                if (i==position){
                    ((TopicEntity.DataBean) activity.topicList.get(position)).setClick(true);
                }else {
                    ((TopicEntity.DataBean) activity.topicList.get(i)).setClick(false);
                }
            }
            activity.edtTextInfo.setText(((TopicEntity.DataBean) activity.topicList.get(position)).getName());
            activity.topicName = ((TopicEntity.DataBean) activity.topicList.get(position)).getName();
            // The whole list is redrawn since any row's flag may have changed.
            activity.topAdapter.notifyDataSetChanged();
        }
    }
