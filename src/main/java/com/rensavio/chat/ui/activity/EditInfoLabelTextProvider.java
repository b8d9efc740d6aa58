/*
 * Supplies LabelsView with each label's text, which is simply the LabelBean's name. The TextView
 * and position arguments are ignored.
 */
package com.rensavio.chat.ui.activity;

import android.widget.TextView;

import com.rensavio.chat.model.entity.LabelBean;
import com.donkingliang.labels.LabelsView;

class EditInfoLabelTextProvider implements LabelsView.LabelTextProvider<LabelBean> {
    final EditInfoActivity activity;

    EditInfoLabelTextProvider(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public CharSequence getLabelText(TextView textView, int position, LabelBean labelBean) {
        return labelBean.getName();
    }
}
