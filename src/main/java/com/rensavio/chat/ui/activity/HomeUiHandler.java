package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * what 2 refreshes data, and what 1 shows tipDialog only while dialogState is 6. Other codes are
 * ignored.
 */
class HomeUiHandler extends Handler {
    final HomeActivity activity;

    HomeUiHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                this.activity.refreshData();
            }
        } else if (this.activity.dialogState == 6) {
            this.activity.tipDialog.show();
        }
    }
}
