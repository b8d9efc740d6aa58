/*
 * Supplies label text for a LabelsView of LabelBean items by returning each bean's name. The view
 * and position arguments are ignored.
 */
package com.rensavio.chat.ui.activity;

import android.widget.TextView;

import com.rensavio.chat.model.entity.LabelBean;
import com.donkingliang.labels.LabelsView;

class RealAnchorDetailLabelProvider implements LabelsView.LabelTextProvider<LabelBean> {
    final RealAnchorDetailActivity activity;

    RealAnchorDetailLabelProvider(RealAnchorDetailActivity realAnchorDetailActivity) {
        this.activity = realAnchorDetailActivity;
    }

    @Override
    public CharSequence getLabelText(TextView textView, int i, LabelBean labelBean) {
        return labelBean.getName();
    }
}
