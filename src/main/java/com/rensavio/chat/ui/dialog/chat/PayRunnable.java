/*
 * Runs PayTask.payV2 with the server's order string on the thread OrderCallback started, then
 * posts the result map to the dialog's handler. The message uses what 1, which PayHandler expects.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
  final OrderCallback callback;
  final String orderString;

  PayRunnable(OrderCallback callback, String orderString) {
    this.callback = callback;
    this.orderString = orderString;
  }

  @Override
  public void run() {
    PayTask alipay = new PayTask(this.callback.dialog.activity);
    Map<String, String> result = alipay.payV2(orderString, true);
    Message msg = new Message();
    msg.what = 1;
    msg.obj = result;
    this.callback.dialog.handler.sendMessage(msg);
  }
}
