package com.rensavio.chat.ui.service;

import android.util.Log;

import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.activity.BoyRegisterActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class GirlListCallback implements Callback {

    final MyGirlPagerService service;

    GirlListCallback(MyGirlPagerService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("2020年11月16日", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String jsonStr = response.body().string();
        if (jsonStr != null && jsonStr.length() > 0 && JsonUtils.isValidJson(jsonStr)) {
            JSONObject dataObj = JSON.parseObject(jsonStr);
            if (dataObj.getString("data") != null) {
                String ret = dataObj.getString("data");
                service.girlList = JSON.parseArray(ret, GirlBean.class);
                List<GirlBean> firstList = new ArrayList<>();
                for (int i = 0; i < service.girlList.size(); i++) {
                    service.imageUrls.add(service.girlList.get(i).getPhotoUrl());
                    SpUtils.putString(ChatApplication.getAppContext(), "onLineState" + service.girlList.get(i).getUserid(), service.girlList.get(i).getOnlineState());
                    String json = SpUtils.getString(ChatApplication.getAppContext(), "PhotoViewList", "");
                    if (!json.equals("")) {
                        List<String> photoList = JSON.parseArray(json, String.class);
                        photoList.add(service.girlList.get(i).getPhotoUrl());
                        // 打乱顺序
                        Collections.shuffle(photoList);
                        json = JSON.toJSONString(photoList);
                        SpUtils.putString(ChatApplication.getAppContext(), "PhotoViewList", json);
                    }
                    firstList.add(service.girlList.get(i));
                    service.uiHandler.post(new GirlPreloadTask(this, i));
                }
                BoyRegisterActivity.registerInProgress = true;
                String firstListStr = JSON.toJSONString(firstList);
                SpUtils.putString(ChatApplication.getAppContext(), "firstList", firstListStr);
            }
        }
    }
}
