/*
 * Runs the Alipay payment for a signed order string and records a payment-submitted event with
 * Umeng. It then hands the result map to the activity's handler as message 1.
 */
package com.rensavio.chat.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

class PayResultRunnable implements Runnable {

	final EnsurePayOrderCallback callback;

	final String orderString;


	PayResultRunnable(EnsurePayOrderCallback ensurePayOrderCallback, String str2) {
		callback = ensurePayOrderCallback;
		orderString = str2;
	}

	@Override
	public void run() {
		// payV2 blocks until the payment flow ends, so this runnable has to run off the UI thread;
		// true asks the SDK to show its loading indicator.
		Map payV2 = new PayTask(callback.activity).payV2(this.orderString, true);
		Map hashMap = new HashMap();
		hashMap.put("userid", callback.orderString);
		hashMap.put("orderid", callback.activity.description + "");
		hashMap.put("item", callback.activity.productName);
		hashMap.put("amount", callback.activity.price + "");
		MobclickAgent.onEvent(callback.activity.getApplicationContext(), "__submit_payment", hashMap);
		Message message = new Message();
		message.what = 1;
		message.obj = payV2;
		callback.activity.handler.sendMessage(message);
	}
}
