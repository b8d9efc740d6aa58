/*
 * Fills the activity's talk list from a preference keyed by user id and the create time's first
 * ten characters. It posts a comment-count update to the UI thread. If a cached JSON array exists,
 * it is parsed into talkList. If nothing is cached and commentCount is nonzero,
 * ChatPeopleTalkLoader runs on a new thread instead.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.CommentTalkEntity;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

class ChatPeopleTalkLoadRunnable implements Runnable {
    final ChatPeopleDetailActivity activity;

    ChatPeopleTalkLoadRunnable(ChatPeopleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.chatPeople.getCreateTime() != null) {
            // The create time must have at least ten characters, or substring throws.
            String talkDate = this.activity.chatPeople.getCreateTime().substring(0, 10);
            String talkData = SpUtils.getString(ChatApplication.getAppContext(), "talk_" + this.activity.chatPeople.getUserid() + "_" + talkDate, "");
            this.activity.runOnUiThread(new CommentCountUpdater(this));
            if (talkData.equals("")) {
                if (this.activity.commentCount != 0) {
                    new Thread(new ChatPeopleTalkLoader(this)).start();
                }
            } else if (this.activity.chatPeople.getCreateTime() != null) {
                // The same key is read a second time here; an empty value adds nothing to
                // talkList.
                String talkJson = SpUtils.getString(ChatApplication.getAppContext(), "talk_" + this.activity.chatPeople.getUserid() + "_" + talkDate, "");
                if (!TextUtils.isEmpty(talkJson)) {
                    this.activity.talkList.addAll(JSON.parseArray(talkJson, CommentTalkEntity.class));
                }
            }
        }
    }
}
