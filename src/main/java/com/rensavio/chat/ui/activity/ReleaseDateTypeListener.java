/*
 * Writes the type chosen in the type dialog straight into the activity's tvType text view, with no
 * checks or conversion.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.chat.MarryTypeDialog.Builder;

class ReleaseDateTypeListener implements Builder.OnTypeSelectListener {
    final ReleaseDateActivity activity;

    ReleaseDateTypeListener(ReleaseDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String selectedText) {
        activity.tvType.setText(selectedText);
    }
}
