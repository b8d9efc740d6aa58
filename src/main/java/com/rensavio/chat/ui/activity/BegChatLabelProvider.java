/*
 * Supplies each label's text in BegChatActivity's LabelsView as the name of the LabelBean bound
 * there; the TextView and position arguments are not used.
 */
package com.rensavio.chat.ui.activity;

import android.widget.TextView;

import com.rensavio.chat.model.entity.LabelBean;
import com.donkingliang.labels.LabelsView;

class BegChatLabelProvider implements LabelsView.LabelTextProvider<LabelBean> {
    final BegChatActivity activity;

    BegChatLabelProvider(BegChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, LabelBean data) {
        return data.getName();
    }
}
