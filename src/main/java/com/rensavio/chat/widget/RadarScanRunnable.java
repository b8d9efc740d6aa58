package com.rensavio.chat.widget;

class RadarScanRunnable implements Runnable {
    final RadarView view;

    RadarScanRunnable(RadarView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.step();
    }
}
