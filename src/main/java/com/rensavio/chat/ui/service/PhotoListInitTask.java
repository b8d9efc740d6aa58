package com.rensavio.chat.ui.service;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

class PhotoListInitTask implements Runnable {

    final MyDateService service;

    PhotoListInitTask(MyDateService service) {
        this.service = service;
    }

    @Override
    public void run() {
        String json = SpUtils.getString(ChatApplication.getAppContext(), "PhotoViewList", "");
        if (json.equals("")) {
            List<String> list = new ArrayList<>();
            list.add("http://cdn.example/initAvatar_20201028183013630.jpg");
            list.add("http://cdn.example/initAvatar_20201028183014461.jpg");
            list.add("http://cdn.example/initAvatar_20201028183014601.jpg");
            list.add("http://cdn.example/initAvatar_20201028183013630.jpg");
            list.add("http://cdn.example/initAvatar_20201028183015272.jpg");
            list.add("http://cdn.example/initAvatar_20201028183015608.jpg");
            list.add("http://cdn.example/initAvatar_20201028183015819.jpg");
            // 把集合转换为json数组，而不是json对象
            json = JSON.toJSONString(list);
            SpUtils.putString(ChatApplication.getAppContext(), "PhotoViewList", json);
        }
    }
}
