/*
 * Click listener that opens the activity's info dialog with the text fixed when the listener is
 * built, so each view can carry its own text.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class AnchorDetailClickListener6 implements View.OnClickListener {
    final AnchorDetailActivity activity;
    final String text;

    AnchorDetailClickListener6(AnchorDetailActivity anchorDetailActivity, String str) {
        this.activity = anchorDetailActivity;
        this.text = str;
    }

    @Override
    public void onClick(View view) {
        this.activity.showInfoDialog(this.text);
    }
}
