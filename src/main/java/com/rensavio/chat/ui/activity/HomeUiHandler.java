package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * what 2 shows the daily sign-in dialog, and what 1 shows the lot dialog only once it holds six
 * girls (lotCount 6). Other codes are ignored.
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
                this.activity.showSignDialog();
            }
        } else if (this.activity.lotCount == 6) {
            this.activity.lotDialog.show();
        }
    }
}
