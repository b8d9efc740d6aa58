package com.rensavio.chat.ui.service;

import android.text.TextUtils;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PeopleListCallback implements Callback {

    final MyDateService service;

    PeopleListCallback(MyDateService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppUtils.showToast(ChatApplication.getAppContext(),"获取约会列表失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String accountString = response.body().string();
        if (accountString == null || accountString.length() <= 0 || !JsonUtils.isValidJson(accountString)) {
            return;
        }
        JSONObject dataObj = JSON.parseObject(accountString);
        if (dataObj.getString("data") != null) {
            String dataStr = dataObj.getString("data");
            Gson gson = new Gson();
            List<ChatPeopleEntity> list = null;
            list = gson.fromJson(dataStr, new PeopleListTypeToken(this).getType());
            if (list.size() == 0) {
                service.timer.cancel();
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                ChatPeopleEntity enti = new ChatPeopleEntity();
                enti.setUserid(list.get(i).getUserid());
                enti.setPhoto(list.get(i).getPhoto());
                enti.setName(list.get(i).getName());
                enti.setLabel(list.get(i).getLabel());
                enti.setAge(list.get(i).getAge());
                enti.setMaxTax(list.get(i).getMaxTax());
                enti.setMaxComment(list.get(i).getMaxComment());
                enti.setMaxLooked(list.get(i).getMaxLooked());
                enti.setComment(list.get(i).getComment());
                enti.setLooked(list.get(i).getLooked());
                enti.setTax(list.get(i).getTax());
                int type = service.randomIndex(ChatConfig.contentMap.size());
                String content = SpUtils.getString(ChatApplication.getAppContext(), "content_" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), "");
                List<String> chatMessageList = ChatConfig.contentMap.get("" + type);
                int size = service.randomIndex(chatMessageList.size());
                String forMoney = AppUtils.getForMoney();
                if (TextUtils.isEmpty(content)) {
                    content = chatMessageList.get(size);
                    SpUtils.putString(ChatApplication.getAppContext(), "content_" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), content);
                    SpUtils.putInt(ChatApplication.getAppContext(), "type_" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), type);
                    int daoCa = service.randomIndex(service.addressList.size());
                    String address = service.addressList.get(daoCa);
                    String time = TimeUtils.formatTime(service.randomIndex(7) + 1);
                    SpUtils.putString(ChatApplication.getAppContext(), "address" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), address);
                    SpUtils.putString(ChatApplication.getAppContext(), "time" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), time);
                    SpUtils.putString(ChatApplication.getAppContext(), "AA_list" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), forMoney);
                    SpUtils.putString(ChatApplication.getAppContext(), "create_time_" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), list.get(i).getCreateTime());
                    SpUtils.putInt(ChatApplication.getAppContext(), "age" + list.get(i).getName() + "_", list.get(i).getAge());
                    enti.setContent(content);
                    enti.setAddress(address);
                    enti.setTime(time);
                    enti.setType(type);
                    enti.setCreateTime(list.get(i).getCreateTime());
                    enti.setAge(list.get(i).getAge());
                    enti.setForMoney(forMoney);
                } else {
                    enti.setCreateTime(SpUtils.getString(ChatApplication.getAppContext(), "create_time_" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), list.get(i).getCreateTime()));
                    enti.setTime(SpUtils.getString(ChatApplication.getAppContext(), "time" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), ""));
                    enti.setAddress(SpUtils.getString(ChatApplication.getAppContext(), "location_" + list.get(i).getName() + "_" + list.get(i).getCreateTime(),
                            SpUtils.getString(ChatApplication.getAppContext(), "address" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), "")));
                    enti.setContent(SpUtils.getString(ChatApplication.getAppContext(), "content_" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), ""));
                    enti.setType(SpUtils.getInt(ChatApplication.getAppContext(), "type_" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), 0));
                    enti.setCreateTime(SpUtils.getString(ChatApplication.getAppContext(), "create_time_" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), list.get(i).getCreateTime()));
                    enti.setAge(SpUtils.getInt(ChatApplication.getAppContext(), "age" + list.get(i).getName() + "_", list.get(i).getAge()));
                    enti.setForMoney(SpUtils.getString(ChatApplication.getAppContext(), "AA_list" + list.get(i).getName() + "_" + list.get(i).getCreateTime(), forMoney));
                }
                enti.setBtnClick(false);
                service.peopleList.add(enti);
            }
        }
    }
}
