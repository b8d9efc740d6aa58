package com.rensavio.chat.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.entity.SettingEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyGirlPagerService extends Service {

    List<GirlBean> girlList = new ArrayList<>();
    ArrayList<String> imageUrls = new ArrayList<>();
    private String channel;

    private void loadSettings() {
        channel = ChatConfig.CHANNEL_ID;
        Log.i("开关", "initSetting: " + channel);
        OkHttpClient client = new OkHttpClient();
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        builder.add("channel", channel);
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url("http://chat.example/chatserver//api/sys/setting/list")
                .post(formBody).build();
        Call call = client.newCall(request);
        call.enqueue(new SettingResponseCallback(this));
    }

    List<SettingEntity.DataBean> settingList = new ArrayList<>();

    Handler uiHandler;

    private void loadAnchors() {
        uiHandler = new Handler();
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("page", "1");
        builder.add("pageSize", "48");
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url("http://chat.example/chatserver//api/voice/anchor/list")
                .post(formBody).build();
        Call call = client.newCall(request);
        call.enqueue(new GirlListCallback(this));
    }


    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        loadSettings();
        loadAnchors();
        return super.onStartCommand(intent, flags, startId);
    }
}
