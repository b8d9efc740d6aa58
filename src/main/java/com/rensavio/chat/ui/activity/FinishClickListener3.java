/*
 * Closes AllBlindDateActivity when the view this listener is attached to is clicked.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class FinishClickListener3 implements View.OnClickListener {
    final AllBlindDateActivity activity;

    FinishClickListener3(AllBlindDateActivity allblinddateactivity)
    {
        activity = allblinddateactivity;
       
    }

    public void onClick(View view) {
        activity.finish();
    }
}
