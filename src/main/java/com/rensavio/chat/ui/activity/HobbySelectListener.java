/*
 * Takes the hobby picked in a label dialog, shows its name in the hobby field and caches it under
 * the hobby key. It expects at least one label and uses only the first.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.model.entity.LabelBean;
import com.rensavio.chat.ui.dialog.LabelSelectDialog;

import java.util.List;

class HobbySelectListener implements LabelSelectDialog.OnLabelsSelectedListener {
    final EditInfoActivity activity;

    HobbySelectListener(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public void onLabelsSelected(List<LabelBean> list) {
        this.activity.mHobby.setText(list.get(0).getName());
        this.activity.cacheField("hobby", list.get(0).getName());
    }
}
