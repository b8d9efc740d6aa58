package com.rensavio.chat.ui.activity;

import android.view.View;

// Shows the MessageActivity menu popup below the menu button.
class ShowMenuClickListener implements View.OnClickListener {

    final MessageActivity activity;

    ShowMenuClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.menuPopup.showAsDropDown(activity.showMenuButton, -140, 0);
    }
}
