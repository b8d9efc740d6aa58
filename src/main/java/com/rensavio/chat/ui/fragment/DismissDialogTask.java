/*
 * Runnable posted by a poll task that closes the fragment's popup, stores true under the
 * "isShowing" preference key, and then refreshes the fragment's list adapter.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

class DismissDialogTask implements Runnable {
    final PollTask host;

    DismissDialogTask(PollTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.fragment.popupWindow.dismiss();
        SpUtils.putBoolean(ChatApplication.getAppContext(), "isShowing", true);
        host.fragment.adapter.notifyDataSetChanged();
    }

}
