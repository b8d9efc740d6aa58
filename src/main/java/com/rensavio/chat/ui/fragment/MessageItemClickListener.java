/*
 * Click handler for the message list of NavMessageFragment. The tapped position indexes
 * fragment.records, and that record's friend and user data go into an Intent that opens
 * MessageActivity for a result under the fragment's requestCode.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.activity.MessageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final NavMessageFragment fragment;

    MessageItemClickListener(NavMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.activity, MessageActivity.class);
        // Prefixing with "" sends the id as a String extra; a null id reference would become the
        // text "null".
        intent.putExtra("friendId", "" + fragment.records.get(position).getFriendid());
        intent.putExtra("chatMode", true);
        intent.putExtra("targetName", fragment.records.get(position).getFriendName());
        intent.putExtra("userId", "" + fragment.records.get(position).getUserid());
        intent.putExtra("photoUrl", fragment.records.get(position).getFriendPhoto());
        intent.putExtra("special_photoUrl", fragment.records.get(position).getSpecialPhotoUrl());
        // Started from the fragment, so the result returns to the fragment's onActivityResult with
        // this requestCode.
        fragment.startActivityForResult(intent, fragment.requestCode);
    }
}
