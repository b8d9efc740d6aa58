package com.rensavio.chat.ui.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GiftItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftDialog dialog;

    GiftItemClickListener(GiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dialog.selected = position;
        dialog.adapter.notifyDataSetChanged();
    }
}
