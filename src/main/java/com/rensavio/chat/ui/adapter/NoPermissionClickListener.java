/*
 * Click handler that shows a short toast, using the adapter's context, when the clicked comment
 * entity is not the current user's own. Clicks on the user's own entries do nothing.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.rensavio.chat.ui.entity.CommentTalkEntity;

class NoPermissionClickListener implements View.OnClickListener {
    final DynamicDetailsAdapter adapter;
    final CommentTalkEntity entity;

    NoPermissionClickListener(DynamicDetailsAdapter adapter, CommentTalkEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (!entity.isSelf()) {
            Toast.makeText(adapter.mContext, "你无权查看对方空间", Toast.LENGTH_SHORT).show();
        }
    }
}
