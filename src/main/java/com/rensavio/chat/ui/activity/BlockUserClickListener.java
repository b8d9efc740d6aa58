/*
 * Runs when the block dialog is confirmed. It stores true under "block_" plus the anchor's user
 * id, then starts HomeActivity.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.utils.SpUtils;

class BlockUserClickListener implements View.OnClickListener {
    final AnchorMoreMenuClickListener parent;

    BlockUserClickListener(AnchorMoreMenuClickListener menuListener) {
        parent = menuListener;
    }

    @Override
    public void onClick(View v) {
        parent.activity.anchor.getChat();
        // Key example: an anchor with user id 42 is stored as "block_42", with the activity as the
        // SpUtils context.
        SpUtils.putBoolean(parent.activity, "block_" + parent.activity.anchor.getUserid(), true);
        Intent intent1 = new Intent(parent.activity, HomeActivity.class);
        parent.activity.startActivity(intent1);
    }
}
