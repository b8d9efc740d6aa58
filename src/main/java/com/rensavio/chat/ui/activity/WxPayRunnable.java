/*
 * Builds a WeChat pay request from the JSON pay parameters, saves the order id, reports a
 * payment-submission event to Umeng analytics, and sends the request through the activity's wxApi.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.utils.SpUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class WxPayRunnable implements Runnable {
        final PayResponseCallback context;
        final JSONObject payParams;

        WxPayRunnable(PayResponseCallback ec, JSONObject payparams) {
            this.context = ec;
            this.payParams = payparams;
        }

        @Override
        public void run() {
            PayReq req = new PayReq();
            req.appId = payParams.getString("appid");
            req.partnerId = payParams.getString("mch_id");
            req.prepayId = payParams.getString("prepayId");
            req.nonceStr = payParams.getString("nonceStr");
            req.timeStamp = payParams.getString("timeStamp");
            // packageValue is a fixed literal the WeChat SDK uses for app payments, not a field
            // from payParams.
            req.packageValue = "Sign=WXPay";
            req.sign = payParams.getString("paySign");
            req.extData = "app data";
            long orderid = payParams.getLong("orderid");
            // The order id is saved under "WXorderid" before sendReq hands control to WeChat.
            SpUtils.putLong(context.activity, "WXorderid", orderid);
            Log.d("EnsurePayActivity", "orderid : " + orderid);
            HashMap<String, String> map = new HashMap<>();
            // All event values are strings; userid comes from the callback's payload, and item and
            // amount come from the activity.
            map.put("userid", "" + context.payload);
            map.put("orderid", "" + orderid);
            map.put("item", context.activity.productName);
            map.put("amount", "" + context.activity.price);
            MobclickAgent.onEvent(context.activity.getApplicationContext(), "__submit_payment", map);
            // The request is sent last, after the order id and the analytics event are recorded.
            context.activity.wxApi.sendReq(req);
        }
    }
