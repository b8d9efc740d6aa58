/*
 * Dismisses the fragment's popup and clears popupShown, which lets SameCityChildClickListener
 * handle greeting taps again.
 */
package com.rensavio.chat.ui.fragment;

class SameCityDismissTask implements Runnable {
    final SameCityDismissTimerTask task;

    SameCityDismissTask(SameCityDismissTimerTask sameCityDismissTimerTask) {
        this.task = sameCityDismissTimerTask;
    }

    public void run() {
        this.task.fragment.popupWindow.dismiss();
        this.task.fragment.popupShown = false;
    }
}
