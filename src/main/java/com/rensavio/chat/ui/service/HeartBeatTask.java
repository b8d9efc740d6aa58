package com.rensavio.chat.ui.service;

class HeartBeatTask implements Runnable {
    final HeartService heartService;

    HeartBeatTask(HeartService service) {
        heartService = service;
    }

    @Override
    public void run() {
        while (heartService.running) {
            try {
                Thread.sleep(60000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (heartService.running) {
                heartService.sendHeartbeat();
            }
        }
    }
}
