package com.rensavio.chat.widget;

/**
 * Scrolls the wheel so the given padded row sits in the middle, then reports it.
 */
class WheelSnapRunnable implements Runnable {
    final WheelView wheel;
    final int y;
    final int index;

    WheelSnapRunnable(WheelView wheel, int y, int index) {
        this.wheel = wheel;
        this.y = y;
        this.index = index;
    }

    @Override
    public void run() {
        wheel.smoothScrollTo(0, y);
        wheel.selectedIndex = index;
        wheel.onSelectedCallBack();
    }
}
