/*
 * Keeps a counter in the service's shared callCount. Each run adds one and logs it, and the count
 * wraps to 0 on reaching 120, so after every run it lies in 0..119.
 */
package com.rensavio.chat.ui.service;

import android.util.Log;

import java.util.TimerTask;

class SimulationTimeTask extends TimerTask {
    final MyTimerService service;

    SimulationTimeTask(MyTimerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.callCount++;
        Log.i("加强版模拟通话", "模拟时间记录 " + service.callCount
                + "秒");
        if (service.callCount == 120) {
            Log.i("加强版模拟通话", "模拟时间记录 " + service.callCount
                    + "秒轮序了一次权重将会减少");
            service.callCount = 0;
        }
    }
}
