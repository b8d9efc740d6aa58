/*
 * Handles the anchor detail more-menu entry. It closes menuPopup, then shows a dialog inflated
 * from R.layout.menu_block. Cancel dismisses that dialog through DialogDismissListener2, and
 * confirm hands off to BlockUserClickListener.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.rensavio.chat.R;

class AnchorMoreMenuClickListener implements View.OnClickListener {
    final AnchorDetailActivity activity;

    AnchorMoreMenuClickListener(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.menuPopup.dismiss();
        Dialog block_dialog = new Dialog(this.activity, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.menu_block, null);
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, passed here as the view's
        // minimum size.
        inflate.setMinimumHeight(-2);
        inflate.setMinimumWidth(-2);
        block_dialog.setContentView(inflate);
        block_dialog.show();
        // The cancel listener gets the dialog so it can dismiss it. The confirm listener gets this
        // object, through which it reaches the activity and its anchor.
        inflate.findViewById(R.id.menu_cancle).setOnClickListener(new DialogDismissListener2(this, block_dialog));
        inflate.findViewById(R.id.menu_sure).setOnClickListener(new BlockUserClickListener(this));
    }
}
