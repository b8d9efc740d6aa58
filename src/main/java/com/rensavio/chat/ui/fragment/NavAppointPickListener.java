package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.ui.dialog.ListDialog;
import com.rensavio.chat.utils.AppUtils;

class NavAppointPickListener implements ListDialog.BottomPickerDialog.OnValueSelectedListener {
    final NavAppointFragment fragment;

    NavAppointPickListener(NavAppointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(String typeName) {
        // The type code below is looked up from the label just written. So the picked text must be
        // a name that AppUtils.getTypeIndex recognises.
        this.fragment.typeNameView.setText(typeName);
        this.fragment.popupWindow.dismiss();
        // The selection callback is optional. Without one, a pick only updates the label.
        if (this.fragment.selectListener != null) {
            this.fragment.selectListener.onItemSelected(AppUtils.getTypeIndex(this.fragment.typeNameView.getText().toString()));
        }
    }
}
