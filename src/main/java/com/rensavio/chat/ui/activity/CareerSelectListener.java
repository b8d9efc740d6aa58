/*
 * Takes the career picked in a label dialog, shows its name in the career field and caches it
 * under the career key. It expects a non-empty list, and only the first label is used.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.model.entity.LabelBean;
import com.rensavio.chat.ui.dialog.LabelSelectDialog;

import java.util.List;

class CareerSelectListener implements LabelSelectDialog.OnLabelsSelectedListener {
    final EditInfoActivity activity;

    CareerSelectListener(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public void onLabelsSelected(List<LabelBean> list) {
        this.activity.mCareer.setText(list.get(0).getName());
        this.activity.cacheField("career", list.get(0).getName());
    }
}
