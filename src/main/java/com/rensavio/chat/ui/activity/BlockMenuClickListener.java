/*
 * Handles the block item of the menu popup on RealAnchorDetailActivity: it closes the popup and
 * opens a dialog to confirm or cancel.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.chat.R;

class BlockMenuClickListener implements View.OnClickListener {
    final RealAnchorDetailActivity activity;

    BlockMenuClickListener(RealAnchorDetailActivity realanchordetailactivity)
    {
        activity = realanchordetailactivity;
       
    }

    public void onClick(View v) {
        // The popup is closed first so it does not stay over the dialog.
        activity.menuPopup.dismiss();
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        //获取dialog布局
        View view = LayoutInflater.from(activity).inflate(R.layout.menu_block, null);
        //设置布局最小宽高
        view.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置dialog布局
        dialog.setContentView(view);
        //dialog显示
        dialog.show();

        // Cancel closes only this dialog; confirm hands control to BlockUserClickListener2, which
        // gets this listener and, through it, the activity.
        view.findViewById(R.id.menu_cancle).setOnClickListener(new DismissDialogListener(this, dialog));
        view.findViewById(R.id.menu_sure).setOnClickListener(new BlockUserClickListener2(this));
    }
}
