/*
 * Chooses how MessageActivity reloads its messages, based on friendId, a stored per-id flag and
 * anchorType. An id below 1000000 with no stored "MessageSpecialIdsboolean" flag calls
 * fetchRealAnchorId. Otherwise a voice anchor loads with false, and everything else loads with
 * true.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.rensavio.chat.utils.SpUtils;

class MessageSendClickListener2 implements View.OnClickListener {
    final CallIconUpdateRunnable holder;

    MessageSendClickListener2(CallIconUpdateRunnable runnable) {
        holder = runnable;
    }

    @Override
    public void onClick(View v) {
        // friendId must parse as a long, or Long.parseLong throws NumberFormatException. Example:
        // 999999 with the flag stored and a non-voice type loads with true. Without the flag it
        // calls fetchRealAnchorId instead.
        if (Long.parseLong(holder.holder.activity.friendId) < 1000000) {
            if (!SpUtils.getBoolean(holder.holder.activity.getApplicationContext(), "MessageSpecialIdsboolean" + holder.holder.activity.friendId, false)) {
                holder.holder.activity.fetchRealAnchorId(holder.holder.activity.friendId);
                return;
            } else if (TextUtils.equals("voice", holder.holder.activity.anchorType)) {
                holder.holder.activity.loadMessageList(false);
                return;
            }
        } else if (TextUtils.equals("voice", holder.holder.activity.anchorType)) {
            holder.holder.activity.loadMessageList(false);
            return;
        }
        holder.holder.activity.loadMessageList(true);
    }
}
