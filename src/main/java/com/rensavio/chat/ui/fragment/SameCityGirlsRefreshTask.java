/*
 * Redraws the whole same-city list after SameCityGirlsPageCallback has appended a page; it must
 * run on the handler's thread.
 */
package com.rensavio.chat.ui.fragment;

class SameCityGirlsRefreshTask implements Runnable {
    final SameCityGirlsPageCallback girlsCallback;

    SameCityGirlsRefreshTask(SameCityGirlsPageCallback sameCityGirlsPageCallback) {
        this.girlsCallback = sameCityGirlsPageCallback;
    }

    public void run() {
        this.girlsCallback.fragment.adapter.notifyDataSetChanged();
    }
}
