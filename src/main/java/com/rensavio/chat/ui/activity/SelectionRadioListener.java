/*
 * Switches SelectionActivity between peer and channel mode when the checked radio button changes.
 * It sets isPeerChat and the matching title, action button text and input hint.
 */
package com.rensavio.chat.ui.activity;

import android.widget.RadioGroup;

import com.rensavio.chat.R;

class SelectionRadioListener implements RadioGroup.OnCheckedChangeListener {
    final SelectionActivity activity;

    SelectionRadioListener(SelectionActivity selectionActivity) {
        this.activity = selectionActivity;
    }

    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only two ids act: peer_radio_button selects peer mode and selection_tab_channel selects
        // channel mode. Any other id returns with nothing changed, keeping the previous mode and
        // texts.
        if (i != R.id.peer_radio_button) {
            if (i == R.id.selection_tab_channel) {
                // isPeerChat is the flag the rest of the activity can read; the three texts below
                // only label the mode.
                this.activity.isPeerChat = false;
                this.activity.titleText.setText(this.activity.getString(R.string.title_channel_message));
                this.activity.actionButton.setText(this.activity.getString(R.string.btn_join));
                this.activity.inputEdit.setHint(this.activity.getString(R.string.hint_channel));
                return;
            }
            return;
        }
        this.activity.isPeerChat = true;
        this.activity.titleText.setText(this.activity.getString(R.string.title_peer_msg));
        this.activity.actionButton.setText(this.activity.getString(R.string.btn_chat));
        this.activity.inputEdit.setHint(this.activity.getString(R.string.hint_friend));
    }
}
