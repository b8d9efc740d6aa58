package com.rensavio.chat.ui.activity;

class AnchorDetailRunnable implements Runnable {
    final AnchorDetailCallback5 holder;

    AnchorDetailRunnable(AnchorDetailCallback5 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.anchorActivity.startCall(false);
    }
}
