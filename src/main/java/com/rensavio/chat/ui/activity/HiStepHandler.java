/*
 * Handler for DynamicDetailsActivity that, on each message, draws a question from
 * AppConfig.randomQuestion(), saves per-message-code state in shared preferences and passes a new
 * message carrying that question to AppConfig.sendDelayed.
 */
package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

class HiStepHandler extends Handler {
    final DynamicDetailsActivity activity;

    HiStepHandler(DynamicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AppConfig appConfig = AppConfig.getInstance(activity.getApplicationContext());
        String isHi = AppConfig.randomQuestion();
        // This flag is written even when isHi is empty, in which case the key is just "hiStep".
        SpUtils.putBoolean(ChatApplication.getAppContext(), "hiStep" + isHi, true);
        if (!TextUtils.equals(isHi, "")) {
            // Keys are prefixed with msg.what, so each message code keeps its own question,
            // command flag and an index reset to 0.
            SpUtils.putString(activity.getApplicationContext(), msg.what + "hi", isHi);
            SpUtils.putBoolean(activity.getApplicationContext(), msg.what + "command", true);
            SpUtils.putInt(activity.getApplicationContext(), msg.what + "index", 0);
            Message message = new Message();
            message.what = msg.what;
            message.obj = isHi;
            appConfig.sendDelayed(message, 0);
        }
    }
}
