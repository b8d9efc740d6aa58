/*
 * Supplies the display text for each LabelBean in a LabelsView by returning the bean's name. The
 * TextView and position arguments are not used.
 */
package com.rensavio.chat.ui.activity;

import android.widget.TextView;

import com.rensavio.chat.model.entity.LabelBean;
import com.donkingliang.labels.LabelsView;

class AnchorDetailLabelProvider implements LabelsView.LabelTextProvider<LabelBean> {
    final AnchorDetailActivity activity;

    AnchorDetailLabelProvider(AnchorDetailActivity anchorDetailActivity) {
        this.activity = anchorDetailActivity;
    }

    @Override
    public CharSequence getLabelText(TextView textView, int i, LabelBean labelBean) {
        return labelBean.getName();
    }
}
