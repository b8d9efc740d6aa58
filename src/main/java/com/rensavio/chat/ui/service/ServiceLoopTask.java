package com.rensavio.chat.ui.service;

import android.os.Looper;

import java.util.TimerTask;

class ServiceLoopTask extends TimerTask {

    final MyDateService service;

    ServiceLoopTask(MyDateService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Looper.prepare();
        service.fetchAppointments(service.dayFormatMode);
        service.startLocation();
        service.dayFormatMode++;
        Looper.loop();
    }
}
