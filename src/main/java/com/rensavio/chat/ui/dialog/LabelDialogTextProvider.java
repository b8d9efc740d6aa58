package com.rensavio.chat.ui.dialog;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

/**
 * Each label of LabelDialog shows its own text.
 */
class LabelDialogTextProvider implements LabelsView.LabelTextProvider<String> {

    @Override
    public CharSequence getLabelText(TextView label, int position, String data) {
        return data;
    }
}
