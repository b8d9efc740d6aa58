/*
 * Switches the service between two timers that never run together. Message 111 restarts timer with
 * KeepAliveTask every 20 seconds and cancels simulationTimer. Message 222 restarts simulationTimer
 * with KeepAliveRetryTask every 60 seconds and cancels timer. Each case cancels the old timer of
 * its own kind before creating a new one, so repeated messages never stack schedules.
 */
package com.rensavio.chat.ui.service;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;

class TimerHandler extends Handler {
    final MyTimerService service;

    TimerHandler(MyTimerService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 111: {
                if (service.timer != null) {
                    service.timer.cancel();
                    service.timer = null;
                }
                // A cancelled java.util.Timer cannot schedule again, so every restart needs a
                // fresh Timer.
                service.timer = new Timer();
                if (service.simulationTimer != null) {
                    service.simulationTimer.cancel();
                    service.simulationTimer = null;
                }
                service.timer.schedule(new KeepAliveTask(this), 0, 1000 * 20);
                break;
            }
            case 222: {
                if (service.simulationTimer != null) {
                    service.simulationTimer.cancel();
                    service.simulationTimer = null;
                }
                service.simulationTimer = new Timer();
                if (service.timer != null) {
                    service.timer.cancel();
                    service.timer = null;
                }
                service.simulationTimer.schedule(new KeepAliveRetryTask(this), 0, 1000 * 60);
                break;
            }
        }
    }
}
