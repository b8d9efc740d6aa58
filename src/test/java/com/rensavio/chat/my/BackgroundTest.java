package com.rensavio.chat.my;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/** Job 9: from the app's start, the work it does in the background while it runs. */
public class BackgroundTest extends MyTestBase {

    @After
    public void fakeBindings() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void locationPingHeartbeatAndCallTimerRunWhileTheAppRuns() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        openHome(5000002);
        JSONObject me = server.user(5000002);
        AppHost.waitUntil(() -> "39.9087|116.3975".equals(me.get("lat") + "|" + me.get("lng")));

        me.put("lastTime", "");
        AppHost.waitUntil(() -> !me.getString("lastTime").isEmpty());

        // a minute on: the heartbeat thread's wait is cut short
        AppHost.waitUntil(() -> {
            for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                if (Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().endsWith(".HeartBeatTask"))) t.getKey().interrupt();
            }
            return me.containsKey("heartTime");
        });

        // home binds the simulated-call timer service for a VIP (analog.phone on): once VIP is bought, its timers run
        buy(homeScreen, R.id.ll_vip, R.id.gold_vip);
        AppHost.waitUntil(() -> Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("模拟时间记录")));
    }
}
