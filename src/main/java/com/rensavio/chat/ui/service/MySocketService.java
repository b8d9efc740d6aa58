package com.rensavio.chat.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;

public class MySocketService extends Service {

    private ChatSocketClient chatClient;

    boolean running = true;
    private Thread connectThread = new Thread(new SocketPollTask(this));
    private final IBinder binder = new Binder();

    final void disconnect() {
        chatClient.sendHeartbeat();
    }

    @Override
    public IBinder onBind(Intent intent) {
        connectThread.start();
        String url = "ws://chat.example/chatserver/robot/chat/" + AppUtils.getCurrentUserId(ChatApplication.getAppContext());
        chatClient = ChatSocketClient.getInstance(url);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        running = false;
        connectThread = null;
        return super.onUnbind(intent);
    }
}
