/*
 * Redraws the whole same-city list after SameCityGirlsCallback has appended new entries.
 */
package com.rensavio.chat.ui.fragment;

class SameCityRefreshTask implements Runnable {
    final SameCityGirlsCallback callback;

    SameCityRefreshTask(SameCityGirlsCallback sameCityGirlsCallback) {
        this.callback = sameCityGirlsCallback;
    }

    public void run() {
        this.callback.fragment.adapter.notifyDataSetChanged();
    }
}
