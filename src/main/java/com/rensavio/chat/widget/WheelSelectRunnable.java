package com.rensavio.chat.widget;

/**
 * Posted by setSeletion so the scroll happens after the rows have been laid out.
 */
class WheelSelectRunnable implements Runnable {
    final WheelView wheel;
    final int position;

    WheelSelectRunnable(WheelView wheel, int position) {
        this.wheel = wheel;
        this.position = position;
    }

    @Override
    public void run() {
        wheel.smoothScrollTo(0, position * wheel.itemHeight);
    }
}
