/*
 * Handler that turns a payment result map into a PayResult and shows a success alert when the
 * status matches.
 */
package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.rensavio.chat.pay.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {
    final EnsurePayActivity activity;

    PayResultHandler(EnsurePayActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        // Messages with any other what value, or a non-matching status, are ignored silently.
        if (message.what == 1) {
            PayResult payResult = new PayResult((Map) message.obj);
            payResult.getResultInfo();
            // "9000" is the success status
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                this.activity.showAlert(this.activity, "支付成功");
            }
        }
    }
}
