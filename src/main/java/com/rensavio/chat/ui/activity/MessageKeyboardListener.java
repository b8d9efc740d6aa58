/*
 * Turns keyboard visibility into the global AppConfig.stopSimulatedCall flag: true while the
 * keyboard is shown, false once it is hidden, and each change is logged. The flag is static, so
 * its value is shared across the app rather than held by this activity.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.KeyboardVisibilityHelper;

class MessageKeyboardListener implements KeyboardVisibilityHelper.KeyboardListener {
    final MessageActivity activity;

    MessageKeyboardListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden(int height) {
        AppConfig.stopSimulatedCall = false;
        Log.i("加强版模拟通话", "键盘行为:隐藏,当前是否要停止模拟通话" + AppConfig.stopSimulatedCall);
    }

    @Override
    public void onKeyboardShown(int height) {
        AppConfig.stopSimulatedCall = true;
        Log.i("加强版模拟通话", "键盘行为:弹起,当前是否要停止模拟通话" + AppConfig.stopSimulatedCall);
    }
}
