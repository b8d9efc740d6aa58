package com.rensavio.chat.ui.dialog;

import android.view.View;

import com.rensavio.chat.R;

import java.util.List;

class LabelDialogClickListener implements View.OnClickListener {
    final LabelDialog dialog;

    LabelDialogClickListener(LabelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok && dialog.listener != null) {
            List<String> selected = dialog.labelsView.getSelectLabelDatas();
            StringBuilder label = new StringBuilder();
            for (String name : selected) {
                label.append(name).append(",");
            }
            dialog.listener.onGet(label.toString());
        }
        dialog.dismiss();
    }
}
