/*
 * Swallows every touch on the view it is set on.
 */
package com.rensavio.chat.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    final HomeActivity activity;

    ConsumeTouchListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
       
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the event as consumed, so the view's own touch handling is skipped.
        return true;
    }
}
