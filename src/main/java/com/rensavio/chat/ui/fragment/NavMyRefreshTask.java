/*
 * Runnable that has the NavMyFragment refetch its dynamic notice first and its appointment notice
 * second.
 */
package com.rensavio.chat.ui.fragment;

class NavMyRefreshTask implements Runnable {
    final NavMyFragment fragment;

    NavMyRefreshTask(NavMyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fetchDynamicNotice();
        fragment.fetchAppointmentNotice();
    }
}
