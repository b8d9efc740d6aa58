package com.rensavio.chat.ui.service;

import java.util.TimerTask;

class KeepAliveTask extends TimerTask {

    final TimerHandler holder;

    KeepAliveTask(TimerHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.service.simulateCall();
    }
}
