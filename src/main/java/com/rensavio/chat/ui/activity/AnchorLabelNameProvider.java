/*
 * Supplies LabelsView with the text for each LabelBean tag on the anchor detail screen.
 */
package com.rensavio.chat.ui.activity;

import android.widget.TextView;

import com.rensavio.chat.model.entity.LabelBean;
import com.donkingliang.labels.LabelsView;

class AnchorLabelNameProvider implements LabelsView.LabelTextProvider<LabelBean> {
    final AnchorDetailActivity activity;

    AnchorLabelNameProvider(AnchorDetailActivity anchordetailactivity)
    {
        activity = anchordetailactivity;
       
    }

    /**
     * LabelsView calls this once per item; the name is shown unchanged, and the index and TextView
     * are not used.
     */
    public CharSequence getLabelText(TextView textView, int i, LabelBean labelBean) {

        return labelBean.getName();


    }
}
