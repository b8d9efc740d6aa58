/*
 * Sets the comment count label for the activity, which it reaches through its
 * ChatPeopleTalkLoadRunnable owner.
 */
package com.rensavio.chat.ui.activity;

import android.widget.TextView;

import com.rensavio.chat.R;

class CommentCountUpdater implements Runnable{
    final ChatPeopleTalkLoadRunnable owner;

    CommentCountUpdater(ChatPeopleTalkLoadRunnable owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        TextView tvCommentNum = owner.activity.tvCommentNum;
        // When commentCount is 0 but the adapter holds items, the adapter size is shown instead;
        // e.g. a count of 0 with 3 items shows 3 followed by the talkTag string.
        if (owner.activity.commentCount == 0 && owner.activity.commentAdapter.getData().size() > 0) {
            tvCommentNum.setText(owner.activity.commentAdapter.getData().size() + owner.activity.getString(R.string.talkTag));
        } else {
            tvCommentNum.setText(owner.activity.commentCount + owner.activity.getString(R.string.talkTag));
        }
    }
}
