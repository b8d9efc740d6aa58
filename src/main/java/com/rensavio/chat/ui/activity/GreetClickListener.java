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
        activity.greetDialog.cancel();
        if (TextUtils.isEmpty(text)) {
            for (int i = 0; i < activity.girlList.size(); i++) {
                SpUtils.putBoolean(ChatApplication.d(), "hi_" + activity.girlList.get(i).getUserid(), true);
                activity.listAdapter.refresh();
            }
        } else {
            activity.sendGreetings(activity.girlList);
        }
    }
}
