/*
 * Click handler for a comment entry. When the clicked entity does not belong to the current user,
 * it shows a short toast that refuses access to the other person's space.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.rensavio.chat.ui.entity.CommentTalkEntity;

class CommentTalkClickListener implements View.OnClickListener {

    final CommentTalkAdapter adapter;
    final CommentTalkEntity entity;

    CommentTalkClickListener(CommentTalkAdapter adapter, CommentTalkEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }


    @Override
    public void onClick(View v) {
        // Own entries (isSelf true) fall through with no visible effect.
        if (!entity.isSelf())
            Toast.makeText(adapter.mContext, "你无权查看对方空间", Toast.LENGTH_SHORT).show();
    }
}
