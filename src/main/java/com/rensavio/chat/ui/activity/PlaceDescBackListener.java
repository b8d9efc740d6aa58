/*
 * Click listener that closes the given PlaceDescActivity by calling finish on it whenever its view
 * is tapped.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class PlaceDescBackListener implements View.OnClickListener {
    final PlaceDescActivity activity;

    PlaceDescBackListener(PlaceDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
