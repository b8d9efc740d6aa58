package com.rensavio.chat.ui.activity;

class AnchorDetailHideTask implements Runnable {
    final AnchorDetailCallback5 owner;

    AnchorDetailHideTask(AnchorDetailCallback5 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.anchorActivity.startCall(false);
    }
}
