/*
 * On a long press of a message row, inflates and shows a delete-confirmation dialog and wires its
 * buttons. The ok button gets a PositionClickListener carrying the pressed row's position and the
 * dialog, and the cancel button gets a DismissClickListener.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.dialog.DeleteMsgDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

class NavMessageLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final NavMessageFragment navMessageFragment;

    NavMessageLongClickListener(NavMessageFragment navMessageFragment) {
        this.navMessageFragment = navMessageFragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        View deleteMsgDialog = this.navMessageFragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_delete_msg, null);
        DeleteMsgDialog dialog = new DeleteMsgDialog(this.navMessageFragment.getActivity(), deleteMsgDialog, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The position is the adapter index at the moment of the long press, so a list refresh
        // before ok is tapped can shift which record it points to.
        deleteMsgDialog.findViewById(R.id.ok).setOnClickListener(new PositionClickListener(this, position, dialog));
        deleteMsgDialog.findViewById(R.id.cancel).setOnClickListener(new DismissClickListener(this, dialog));
        // Returning true consumes the long press so no ordinary item click follows for the same
        // touch.
        return true;
    }
}
