package com.rensavio.chat.ui.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PickerItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ListDialog.BottomPickerDialog builder;
    final ListDialog dialog;

    PickerItemClickListener(ListDialog.BottomPickerDialog builder, ListDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
        if (builder.listener != null) {
            builder.listener.onValueSelected(builder.data.get(position));
        }
    }
}
