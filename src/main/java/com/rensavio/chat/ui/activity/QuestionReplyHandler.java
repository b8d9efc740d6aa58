/*
 * Handles a message whose what field is a user id. It removes that user's first stored question
 * from the JSON list kept under "QUESTION" and writes the shorter list back. If a nonempty
 * question was found, it saves it as that user's hi text, sets the command flag and resets the
 * index to 0. It then passes the question to config.sendDelayed with no delay.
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

class QuestionReplyHandler extends Handler {
    final RealAnchorDetailActivity activity;

    QuestionReplyHandler(RealAnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        List<QuestionEntity> questions = JSON.parseArray(SpUtils.getString(ChatApplication.getAppContext(), "QUESTION", ""), QuestionEntity.class);
        if (questions == null) {
            questions = new ArrayList<>();
        }
        String q = "";
        for (int i = 0; i < questions.size(); i++) {
            // Integer.valueOf(...).intValue() equals msg.what. For example, what 42 removes only
            // the first entry with userid 42, because of the break; later entries for 42 stay.
            if (questions.get(i).getUserid() == Integer.valueOf(msg.what).intValue()) {
                q = questions.get(i).getContent();
                questions.remove(i);
                break;
            }
        }
        // An emptied list is stored as "" rather than "[]".
        if (questions.size() == 0) {
            SpUtils.putString(ChatApplication.getAppContext(), "QUESTION", "");
        } else {
            SpUtils.putString(ChatApplication.getAppContext(), "QUESTION", JSON.toJSONString(questions));
        }
        // This flag is written even when no question matched, with the key then being just
        // "hiStep".
        SpUtils.putBoolean(this.activity, "hiStep" + q, true);
        if (!TextUtils.equals(q, "") && !TextUtils.isEmpty(q)) {
            SpUtils.putString(this.activity, msg.what + "hi", q);
            SpUtils.putBoolean(this.activity, msg.what + "command", true);
            SpUtils.putInt(this.activity, msg.what + "index", 0);
            Message message1 = new Message();
            message1.what = msg.what;
            message1.obj = q;
            this.activity.config.sendDelayed(message1, 0);
        }
    }
}
