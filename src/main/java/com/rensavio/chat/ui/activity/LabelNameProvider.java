/*
 * Gives LabelsView the text of each LabelBean on the edit-info screen, as used by
 * LabelSelectCallback.
 */
package com.rensavio.chat.ui.activity;

import android.widget.TextView;

import com.rensavio.chat.model.entity.LabelBean;
import com.donkingliang.labels.LabelsView;

class LabelNameProvider implements LabelsView.LabelTextProvider<LabelBean> {
    final LabelSelectCallback callback;

    LabelNameProvider(LabelSelectCallback labelselectcallback)
    {
        callback = labelselectcallback;
       
    }

    /**
     * Called once per label; it returns the bean's name unchanged.
     */
    public CharSequence getLabelText(TextView textView, int i, LabelBean labelBean) {
        return labelBean.getName();
    }
}
