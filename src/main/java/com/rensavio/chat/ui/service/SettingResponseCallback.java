package com.rensavio.chat.ui.service;

import android.util.Log;

import com.rensavio.chat.ui.entity.SettingEntity;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SettingResponseCallback implements Callback {

    final MyGirlPagerService service;

    SettingResponseCallback(MyGirlPagerService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String jsonStr = response.body().string();
        Log.i("开关", "onResponse: " + jsonStr);
        if (jsonStr != null && jsonStr.length() > 0 && JsonUtils.isValidJson(jsonStr)) {
            JSONObject dataObj = JSON.parseObject(jsonStr);
            if (dataObj.getString("data") != null) {
                String ret = dataObj.getString("data");
                service.settingList = JSON.parseArray(ret, SettingEntity.DataBean.class);
                service.uiHandler.post(new SettingApplyTask(this));
            }
        }
    }
}
