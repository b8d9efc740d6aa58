package com.rensavio.chat.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import java.net.Proxy;
import java.util.Random;
import java.util.Timer;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyTimerService extends Service {

    Handler messageHandler = new TimerHandler(this);
    String userId;

    Timer timer;
    Timer simulationTimer;
    private Timer weightTimer, probabilityTimer, recordTimer;
    private final IBinder binder = new Binder();
    private Random random = new Random();

    public static int baseWeight = 7;

    private int delayMs = 20000;

    boolean reduced = false;
    int callCount = 0;

    /**
     * 按当前权重计算概率，命中时请求主播
     */
    final void simulateCall() {

        //概率处理
        int probabilityNumber = (int) (Math.random() * 100);

        Log.i("加强版模拟通话", "概率计算当前权重为" + AppConfig.simulationWeight + "模拟的数据为" + probabilityNumber);
        if (!AppConfig.lowProbability) {
            if (AppConfig.simulationWeight > 100) {
                if (probabilityNumber < 30) {
                    requestAnchor();
                }
            } else if (AppConfig.simulationWeight > 90) {
                if (probabilityNumber < 25) {
                    requestAnchor();
                }
            } else if (AppConfig.simulationWeight > 80) {
                if (probabilityNumber < 20) {
                    requestAnchor();
                }
            } else if (AppConfig.simulationWeight > 70) {
                if (probabilityNumber < 15) {
                    requestAnchor();
                }
            } else if (AppConfig.simulationWeight > 55) {
                if (probabilityNumber < 10) {
                    requestAnchor();
                }
            } else if (AppConfig.simulationWeight > 40) {
                if (probabilityNumber < 20) {
                    requestAnchor();
                }
            }
        } else {
            if (AppConfig.simulationWeight > 40) {
                if (probabilityNumber < 20) {
                    requestAnchor();
                }
            } else if (AppConfig.simulationWeight > 20) {
                if (probabilityNumber < 10) {
                    requestAnchor();
                }
            } else if (AppConfig.simulationWeight > 0) {
                if (probabilityNumber < 5) {
                    requestAnchor();
                }
            }
        }
    }

    private void requestAnchor() {

        Log.i("加强版模拟通话", "触发了哈 ");
        if (AppConfig.stopSimulatedCall) {
            Log.i("加强版模拟通话", "正在执行其他操作直接返回谢谢！ ");
            return;
        }

        OkHttpClient client = new OkHttpClient().newBuilder().proxy(Proxy.NO_PROXY).build();
        Request.Builder builder = new Request.Builder();
        HttpUrl.Builder urlBuilder = HttpUrl.parse("http://chat.example/chatserver//api/anchor/fetch/get").newBuilder();
        urlBuilder.addQueryParameter("userid", userId);//登录之后的用户id
        builder.url(urlBuilder.build());
        Call call = client.newCall(builder.get().build());
        call.enqueue(new PushResponseCallback(this));
    }


    final void sendWeightMessage() {
        Message message;
        if (AppConfig.simulationWeight > 40) {
            message = new Message();
            message.what = 0x6F;
        } else {
            message = new Message();
            message.what = 0xDE;
        }
        messageHandler.sendMessage(message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        userId = SpUtils.getString(ChatApplication.getAppContext(), "userid", "");
        timer = new Timer();
        simulationTimer = new Timer();
        weightTimer = new Timer("权重计算");
        probabilityTimer = new Timer("概率计算");
        recordTimer = new Timer("模拟时间记录");
        int weightDeleted = SpUtils.getInt(ChatApplication.getAppContext(), "deleteWeight", 0);
        Log.i("加强版模拟通话", "存入的权重减等值为" + weightDeleted);
        if (weightDeleted == 49) {
            reduced = true;
            baseWeight = 12;
        }
        if (reduced) {
            baseWeight = 12;
        }

        //每两分钟执行一次
        weightTimer.schedule(new SimulationWeightTask(this), 2 * 60 * 1000, 2 * 60 * 1000);

        //根据当前权重发送消息
        sendWeightMessage();

        //每1秒记录一次
        recordTimer.schedule(new SimulationTimeTask(this), 0, 1 * 1000);
        return binder;
    }

    @Override
    public void onDestroy() {
        cancelTimer(timer);
        cancelTimer(simulationTimer);
        cancelTimer(weightTimer);
        cancelTimer(probabilityTimer);
        cancelTimer(recordTimer);
        super.onDestroy();
    }

    private static void cancelTimer(Timer t) {
        if (t != null) {
            t.cancel();
        }
    }
}
