/*
 * Posted with a delay by IncomingTextMessageRunnable. It reaches MessageActivity through the chain
 * of owner references and calls updateMessageRecord.
 */
package com.rensavio.chat.ui.activity;

class ScrollToBottomRunnable implements Runnable {
    final IncomingTextMessageRunnable owner;

    ScrollToBottomRunnable(IncomingTextMessageRunnable incomingTextMessageRunnable) {
        this.owner = incomingTextMessageRunnable;
    }

    @Override
    public void run() {
        this.owner.owner.activity.updateMessageRecord();
    }
}
