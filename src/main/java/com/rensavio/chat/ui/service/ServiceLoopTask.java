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
        // The timer runs this every five seconds on one thread, so its looper is prepared once and
        // never looped (a loop would not return).
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        service.fetchAppointments(service.dayFormatMode);
        service.startLocation();
        service.dayFormatMode++;
    }
}
