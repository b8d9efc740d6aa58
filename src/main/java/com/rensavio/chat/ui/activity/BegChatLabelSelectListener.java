/*
 * Reacts to a label click in BegChatActivity by logging how many labels are selected in its
 * labelsView; the clicked label, its data and its position are not read.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

class BegChatLabelSelectListener implements LabelsView.OnLabelClickListener {
    final BegChatActivity activity;

    BegChatLabelSelectListener(BegChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        Log.d(BegChatActivity.TAG, "label view select size : "+activity.labelsView.getSelectLabelDatas().size());

        activity.labelsView.getSelectLabelDatas().size();

    }
}
