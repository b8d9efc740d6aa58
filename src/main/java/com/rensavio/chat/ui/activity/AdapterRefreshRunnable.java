package com.rensavio.chat.ui.activity;

class AdapterRefreshRunnable implements Runnable {
    final CommonListCallback owner;

    AdapterRefreshRunnable(CommonListCallback owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.host.adapter.setData(this.owner.host.dataList);
        this.owner.host.adapter.notifyDataSetChanged();
    }
}
