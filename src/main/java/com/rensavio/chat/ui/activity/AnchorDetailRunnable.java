/*
 * Runnable that, when run, makes the anchor activity held by its callback start a call with the
 * flag false.
 */
package com.rensavio.chat.ui.activity;

class AnchorDetailRunnable implements Runnable {
    final RealAnchorIdCallback holder;

    AnchorDetailRunnable(RealAnchorIdCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.anchorActivity.startCall(false);
    }
}
