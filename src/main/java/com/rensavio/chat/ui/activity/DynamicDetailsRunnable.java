/*
 * Runnable that calls the details activity's loadComments each time it is run.
 */
package com.rensavio.chat.ui.activity;

class DynamicDetailsRunnable implements Runnable {
    final DynamicDetailsActivity activity;

    DynamicDetailsRunnable(DynamicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadComments();
    }
}
