/*
 * Handles a message whose what field is a user id. It takes that user's pending question out of
 * the JSON list stored under 'QUESTION' and saves the shortened list. It then records per-user
 * state and forwards the question text through activity.appConfig.sendDelayed.
 */
package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.QuestionEntity;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.util.List;

class QuestionMessageHandler extends Handler {
    final ImagePreviewActivity activity;

    QuestionMessageHandler(ImagePreviewActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A blank stored value gives null from fastjson, which ends handling.
        List<QuestionEntity> questionList = JSON.parseArray(SpUtils.getString(ChatApplication.getInstance(), "QUESTION", ""), QuestionEntity.class);
        if (questionList == null) {
            return;
        }
        String text = "";
        // Only the first entry with a matching user id is taken and removed; with no match, text
        // stays empty.
        for (int j = 0; j < questionList.size(); j++) {
            if (questionList.get(j).getUserid() == Integer.valueOf(msg.what).intValue()) {
                text = questionList.get(j).getContent();
                questionList.remove(j);
                break;
            }
        }
        if (questionList.size() == 0) {
            SpUtils.putString(ChatApplication.getInstance(), "QUESTION", "");
        } else {
            SpUtils.putString(ChatApplication.getInstance(), "QUESTION", JSON.toJSONString(questionList));
        }
        // This is written before the empty check, so it happens even when no question matched.
        SpUtils.putBoolean(activity,"hiStep"+text,true);
        if (TextUtils.equals(text, "") || TextUtils.isEmpty(text)) {
            return ;
        }
        SpUtils.putString(activity, msg.what + "hi", text);
        SpUtils.putBoolean(activity, msg.what + "command", true);
        SpUtils.putInt(activity, msg.what + "index", 0);
        // A new Message is built because the Looper recycles the incoming one after handleMessage
        // returns.
        Message message = new Message();
        message.what = msg.what;
        message.obj = text;
        activity.appConfig.sendDelayed(message, 0);
    }

}
