/*
 * OkHttp callback for the phone-fee request: for a body that is valid JSON with code 0, it parses
 * the data field into a TelFee, stores it on the activity and posts a UI update; failures are only
 * logged and other codes are ignored.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.TelFee;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TelFeeResponseCallback implements Callback {
    final TelFeeActivity activity;

    TelFeeResponseCallback(TelFeeActivity activity){
        super();
        this.activity = activity;
    }

    @Override public void onFailure(Call call, IOException e){
        Log.d("TelFeeActivity", "http request error");
    }

    /**
     * Runs on an OkHttp worker thread, which is why the update goes through runOnUiThread before
     * any view changes.
     */
    @Override public void onResponse(Call call, Response response) throws IOException {
        String res = response.body().string();
        Log.d("TelFeeActivity", "res : " + (res));

        if(res != null && res.length() > 0){
            if(JsonUtils.isValidJson((res))){
                JSONObject jo = JSON.parseObject((res));
                int code = jo.getInteger("code");
                if(code == 0){
                    activity.telFee = JSON.parseObject(jo.getString("data"), TelFee.class);
                    activity.runOnUiThread(new TelFeeSignInUpdateRunnable(this));
                }
            }
        }
    }
}
