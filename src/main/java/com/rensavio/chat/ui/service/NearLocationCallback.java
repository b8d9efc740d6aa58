package com.rensavio.chat.ui.service;

import android.util.Log;

import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.model.entity.NearLocation;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.JumpEntity;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

class NearLocationCallback implements Callback {

    final MyDateService service;
    final String key;
    final String value;

    NearLocationCallback(MyDateService service, String key, String value) {
        this.service = service;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("2020年9月27日", "IOException : " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String nearData = response.body().string();
        Log.i("2021年2月24日", "onResponse: " + nearData);
        if (!JsonUtils.isValidJson(nearData)) {
            return;
        }
        NearLocation nearLocation = JSON.parseObject(nearData, NearLocation.class);
        if (nearLocation != null && nearLocation.getData() != null && nearLocation.getData().size() > 0) {
            service.active = false;
            AppConfig.dataList = nearLocation.getData();
            int flag = 0;
            for (int i = 0; i < nearLocation.getData().size(); i++) {
                service.mapTag = nearLocation.getData().get(i).getTitle();
                if (service.mapTag.contains("宾馆") || service.mapTag.contains("酒店")) {
                    flag = i;
                    break;
                }
            }
            service.sequence = (int) nearLocation.getData().get(flag).get_distance();
            String province = nearLocation.getData().get(flag).getAd_info().getProvince();
            String city = nearLocation.getData().get(flag).getAd_info().getCity();
            String area = nearLocation.getData().get(flag).getAd_info().getDistrict();
            if (province != null && city != null && area != null) {
                String address = province.equals(city) ? province + " " + area : city + " " + area;
                ChatSocketClient.areaName = area;
                if (service.loggedInFlag) {
                    ChatSocketClient.cityName = city;
                    ChatMessages.generateReplies(Integer.parseInt(service.userAge), city, service.timeOfDay);
                    if (SpUtils.getBoolean(ChatApplication.getAppContext(), "isFirstStart", false)) {
                        EventBus.getDefault().post(new JumpEntity(true));
                    }
                }
                Log.i("2021年2月24日", "onResponse: " + address);
                service.uploadAddress(address);
            }
            service.showStaticMap(key, value);
        }
        SpUtils.putString(service.getApplicationContext(), "is_location", "Y");
    }
}
