/*
 * Background service that starts a heartbeat thread when it is created and signals it to stop when
 * it is destroyed. The thread's task calls back into sendHeartbeat, which posts the stored user id
 * to the server asynchronously.
 */
package com.rensavio.chat.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.rensavio.chat.utils.SpUtils;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HeartService extends Service {

    String tag ="HeartService";

    /**
     * Volatile so that the false value written in onDestroy on the main thread is seen by the
     * heartbeat thread.
     */
    volatile boolean running = true;
    private int counter = 0;

    private Thread heartbeatThread = new Thread(new HeartBeatTask(this));

    public HeartService() {
    }

    final void sendHeartbeat() {
        String userId = SpUtils.getString(getApplicationContext(), "userid", "");
        // No request is sent until a user id has been stored, so the heartbeat is silent before
        // login.
        if (userId == null || userId.length() == 0) {
            return;
        }
        // A new client is built for every heartbeat, so no connection pool is shared between
        // calls.
        OkHttpClient client  = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userId);
        RequestBody body = builder.build();
        final Request request = new Request.Builder()
                .url("http://chat-host.example/chatserver//api/user/heart")
                .post(body)
                .build();
        Call call = client.newCall(request);
        // The request is enqueued rather than executed, so the heartbeat thread does not block on
        // the network. HeartCallback handles the result.
        call.enqueue(new HeartCallback(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        heartbeatThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        heartbeatThread = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
