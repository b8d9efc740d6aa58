/*
 * Handles a click on HomeActivity's greeting control: closes lotDialog, then sends greetings to
 * lotList, or, when ChatMessages.randomReply() yields empty text, only flags each listed user id
 * as greeted.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

class GreetClickListener implements View.OnClickListener {
    final HomeActivity activity;

    GreetClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = ChatMessages.randomReply();
        activity.lotDialog.cancel();
        if (TextUtils.isEmpty(text)) {
            // Flags are keyed "hi_" plus the user id; an empty lotList stores nothing and skips
            // the adapter refresh.
            for (int i = 0; i < activity.lotList.size(); i++) {
                SpUtils.putBoolean(ChatApplication.getAppContext(), "hi_" + activity.lotList.get(i).getUserid(), true);
                activity.lotAdapter.notifyDataSetChanged();
            }
        } else {
            activity.sendGreetings(activity.lotList);
        }
    }
}
