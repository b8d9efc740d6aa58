/*
 * OkHttp callback for BoyRegisterActivity that parses a nearby-location response into NearLocation
 * and, from its first entry, sets currentIndex, ChatSocketClient's static city name and a
 * time-of-day channel, then calls ChatMessages.generateReplies with the stored age, city and
 * channel. The whole entry list goes into AppConfig.dataList. "is_location" is saved as "Y"
 * whether or not entries arrived, but not when the body is invalid JSON, which returns early.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.model.entity.NearLocation;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LocationCallback implements Callback {
    final BoyRegisterActivity activity;

    LocationCallback(BoyRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(BoyRegisterActivity.TAG, "IOException : " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String res = response.body().string();
        if (!JsonUtils.isValidJson(res)) return;
        NearLocation nearLocation = JSON.parseObject(res, NearLocation.class);
        if (nearLocation != null && nearLocation.getData() != null && nearLocation.getData().size() > 0) {
            activity.autoLocate = false;
            AppConfig.dataList = nearLocation.getData();
            // The first entry's distance is truncated to int, e.g. 812.7 becomes 812.
            activity.currentIndex = (int) nearLocation.getData().get(0).get_distance();
            String province = nearLocation.getData().get(0).getAd_info().getProvince();
            String city = nearLocation.getData().get(0).getAd_info().getCity();
            String district = nearLocation.getData().get(0).getAd_info().getDistrict();
            String address = "";
            // If any of the three names is null, address stays empty and cityName keeps its
            // previous value.
            if (province != null && city != null && district != null) {
                if (province.equals(city)) {
                    address = province + " " + district;
                } else {
                    address = city + " " + district;
                }
                // The city name is stored with the 市 character removed.
                ChatSocketClient.cityName = city.replace("市", "");
            }
            // Age falls back to "30" when unset; a non-numeric stored value makes Integer.parseInt
            // below throw.
            String age = SpUtils.getString(activity.getApplicationContext(), "age", "30");
            // Pick the time-of-day period from the current hour
            Date date = new Date();
            // Hours 0–10 give the first period, 11–12 the second, 13–17 the third and 18–23 the
            // last; getHours() never reaches 24, so one branch always runs.
            if(date.getHours() < 11) {
                BoyRegisterActivity.currentChannel = "上午";
            }else if(date.getHours() < 13){
                BoyRegisterActivity.currentChannel = "中午";
            }else if(date.getHours() < 18){
                BoyRegisterActivity.currentChannel = "下午";
            }else if (date.getHours() < 24){
                BoyRegisterActivity.currentChannel = "晚上";
            }
            ChatMessages.generateReplies(Integer.parseInt(age),ChatSocketClient.cityName,BoyRegisterActivity.currentChannel);
        } else {
            Log.d(BoyRegisterActivity.TAG, "数据解析为空");
        }
        SpUtils.putString(activity.getApplicationContext(), "is_location", "Y");
    }
}
