package com.rensavio.chat.ui.service;

import java.util.TimerTask;

class KeepAliveRetryTask extends TimerTask {

    final TimerHandler holder;

    KeepAliveRetryTask(TimerHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.service.simulateCall();
    }
}
