package com.rensavio.chat.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

class BottomMenuItemClickListener implements AdapterView.OnItemClickListener {
    final BottomMenuDialog dialog;

    BottomMenuItemClickListener(BottomMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.onItemClick(parent, view, position, id);
        }
    }
}
