/*
 * Maps navigation codes to screens. Code 1 opens LoginSelectActivity, 2 opens HomeActivity and 4
 * opens BoyRegisterActivity, and each is followed by finishing the start activity. Code 3 and
 * unknown codes leave the start screen open.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

class StartNavigationHandler extends Handler {
    final StartActivity activity;

    StartNavigationHandler(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void handleMessage(Message message) {
        Intent intent;
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                if (what == 3) {
                    // Code 3 only shows a toast and keeps the start screen open.
                    Toast.makeText(this.activity, "服务器连接异常", Toast.LENGTH_SHORT).show();
                    return;
                } else if (what != 4) {
                    return;
                }
                intent = new Intent(this.activity, BoyRegisterActivity.class);
            } else {
                Log.i("2021年2月19日", "handleMessage:开始进行跳转 ");
                intent = new Intent(this.activity, HomeActivity.class);
            }
        } else {
            intent = new Intent(this.activity, LoginSelectActivity.class);
        }
        // Finishing right after starting removes the start screen from the back stack, so Back
        // does not return to it.
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
