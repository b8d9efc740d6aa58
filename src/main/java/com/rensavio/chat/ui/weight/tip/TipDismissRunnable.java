package com.rensavio.chat.ui.weight.tip;

/**
 * Closes the tip after the "too short" state has been shown for a moment.
 */
class TipDismissRunnable implements Runnable {
    final TipView view;

    TipDismissRunnable(TipView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.dismissTipView();
    }
}
