/*
 * Runnable that calls startCall(false) on its owner's anchorActivity whenever it is run.
 */
package com.rensavio.chat.ui.activity;

class AnchorDetailHideTask implements Runnable {
    final RealAnchorIdCallback owner;

    AnchorDetailHideTask(RealAnchorIdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.anchorActivity.startCall(false);
    }
}
