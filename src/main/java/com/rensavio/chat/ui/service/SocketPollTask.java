package com.rensavio.chat.ui.service;

class SocketPollTask implements Runnable {

    final MySocketService service;

    SocketPollTask(MySocketService service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (service.running) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            service.disconnect();
        }
    }
}
