/*
 * Consumes one pending question per message. It looks up the stored question list for the user id
 * carried in msg.what and removes that entry. It saves the rest, then forwards the question text
 * to the activity's appConfig as a new message with the same what.
 */
package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.QuestionEntity;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

class AnchorQuestionHandler extends Handler {
    final AnchorDetailActivity activity;

    AnchorQuestionHandler(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        String question = SpUtils.getString(ChatApplication.getInstance(), "QUESTION", "");
        // An empty or absent stored value parses to null, so an empty list stands in and the loop
        // and save below still run.
        List<QuestionEntity> list = JSON.parseArray(question, QuestionEntity.class);
        if (list == null) {
            list = new ArrayList<>();
        }

        String bottomText = "";
        for (int j = 0; j < list.size(); j++) {
            // Only the first entry for this user id is taken; the break right after remove keeps
            // the shifted indices from being read.
            if (list.get(j).getUserid() == Integer.valueOf(msg.what).intValue()) {
                bottomText = list.get(j).getContent();
                list.remove(j);
                break;
            }
        }

        // An emptied list is saved as an empty string rather than as an empty JSON array.
        if (list.size() == 0) {
            SpUtils.putString(ChatApplication.getInstance(), "QUESTION", "");
        } else {
            SpUtils.putString(ChatApplication.getInstance(), "QUESTION", JSON.toJSONString(list));
        }

        SpUtils.putBoolean(activity, "hiStep" + bottomText, true);

        // With no match, bottomText stays empty and nothing further is stored or sent.
        if (TextUtils.equals(bottomText, "") || TextUtils.isEmpty(bottomText)) {
            return;
        }

        SpUtils.putString(activity, msg.what + "hi", bottomText);
        SpUtils.putBoolean(activity, msg.what + "command", true);
        SpUtils.putInt(activity, msg.what + "index", 0);

        Message m = new Message();
        m.what = msg.what;
        m.obj = bottomText;
        activity.appConfig.sendDelayed(m, 0);
    }
}
