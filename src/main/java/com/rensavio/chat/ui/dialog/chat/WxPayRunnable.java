/*
 * Copies appid, mch_id, prepayId, nonceStr, timeStamp and paySign from the server reply into a
 * PayReq and sends it through the dialog's wxApi.
 */
package com.rensavio.chat.ui.dialog.chat;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

class WxPayRunnable implements Runnable {
  final WxPayCallback callback;
  final JSONObject data;

  WxPayRunnable(WxPayCallback callback, JSONObject data) {
    this.callback = callback;
    this.data = data;
  }

  @Override
  public void run() {

    PayReq request = new PayReq();
    // fastjson's getString returns null for an absent key, so a reply missing any of these keys
    // leaves that request field null.
    request.appId = data.getString("appid");

    request.partnerId = data.getString("mch_id");
    request.prepayId = data.getString("prepayId");
    request.nonceStr = data.getString("nonceStr");
    request.timeStamp = data.getString("timeStamp");
    // The package value is fixed here rather than taken from the reply.
    request.packageValue = "Sign=WXPay";
    request.sign = data.getString("paySign");
    request.extData = "app data";
    this.callback.dialog.wxApi.sendReq(request);
  }
}
