package com.rensavio.chat.ui.service;

class IdleTask implements Runnable {

    final MyDateService service;

    IdleTask(MyDateService service) {
        this.service = service;
    }

    @Override
    public void run() {
    }
}
