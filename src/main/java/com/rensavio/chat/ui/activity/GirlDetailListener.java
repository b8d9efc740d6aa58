/*
 * Listens for actions from the activity's VideoListLayout. An action opens a cancelable InfoDialog
 * for the given user id, using activity.activity as the context. Closing finishes
 * GirlDetailActivity.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;

import com.rensavio.chat.ijkplayer.VideoListLayout;
import com.rensavio.chat.ui.dialog.InfoDialog;

class GirlDetailListener implements VideoListLayout.OnActionListener {
    final GirlDetailActivity activity;

    GirlDetailListener(GirlDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(String userId) {
        Dialog dialog = new InfoDialog(this.activity.activity, userId);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onClose() {
        this.activity.finish();
    }
}
