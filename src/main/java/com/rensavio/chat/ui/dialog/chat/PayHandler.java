/*
 * Receives Alipay results that PayRunnable posts as messages with what 1. On the success status,
 * it shows the alert through the dialog's showMessage. Other statuses and message codes are
 * ignored.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.rensavio.chat.pay.PayResult;

import java.util.Map;

class PayHandler extends Handler {
  final ChargePayDialog dialog;

  PayHandler(ChargePayDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1: {
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        payResult.getResultInfo();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
           this.dialog.showMessage(this.dialog.activity, "支付成功");
        }
        break;
      }
      default:
        break;
    }
  }
}
