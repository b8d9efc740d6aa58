/*
 * Reaches the activity through host.activity; the flag is a SpUtils boolean true under "block_"
 * plus the anchor's user id, so user id 42 gives key block_42, written before HomeActivity is
 * started.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.utils.SpUtils;

// Marks the user as blocked and returns to HomeActivity.
class BlockUserClickListener2 implements View.OnClickListener {
    final BlockMenuClickListener host;

    BlockUserClickListener2(BlockMenuClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.activity.anchor.getChat();
        SpUtils.putBoolean(host.activity, "block_" + host.activity.anchor.getUserid(), true);
        Intent intent = new Intent(host.activity, HomeActivity.class);
        host.activity.startActivity(intent);
    }
}
