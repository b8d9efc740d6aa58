/*
 * On each draw pass while at least one message exists, stores mRv's current height in drawCount.
 * It then sends message 0 to the activity's handler after 100 ms.
 */
package com.rensavio.chat.ui.activity;

import android.view.ViewTreeObserver;

class KefuDrawListener implements ViewTreeObserver.OnDrawListener {
    final KefuActivity activity;

    KefuDrawListener(KefuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDraw() {
        if (this.activity.messages.size() > 0) {
            this.activity.drawCount = this.activity.mRv.getHeight();
            this.activity.handler.sendEmptyMessageDelayed(0, 100);
        }
    }
}
