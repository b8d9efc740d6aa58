package com.rensavio.chat.widget;

/**
 * Polls the wheel's scroll position: while it still changes the check is rescheduled, and once it
 * is steady the wheel snaps to a row.
 */
class WheelScrollTask implements Runnable {
    final WheelView wheel;

    WheelScrollTask(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public void run() {
        int newY = wheel.getScrollY();
        if (wheel.initialY - newY == 0) {
            if (wheel.itemHeight > 0) {
                wheel.onScrollStopped();
            }
        } else {
            wheel.initialY = wheel.getScrollY();
            wheel.scheduleScrollCheck();
        }
    }
}
