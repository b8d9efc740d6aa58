package com.rensavio.chat.ui.activity;

class AdapterNotifyRunnable implements Runnable {
    final ListLoadCallback owner;

    AdapterNotifyRunnable(ListLoadCallback owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.host.adapter.notifyDataSetChanged();
    }
}
