/*
 * Handles a tap on a child view inside an appointment list row: it finds the row's name in the
 * activity's chatList and opens that person's detail screen, choosing the real-anchor or the
 * anchor screen by user id and always setting anchorType to voice.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ChatPeopleItemClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {

    final ChatPeopleDetailActivity activity;

    ChatPeopleItemClickListener2(ChatPeopleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Matching is by name, so only the first chatList entry with that name is used, and if
        // none matches nothing opens.
        for(int index = 0; index < this.activity.chatList.size(); ++index) {
            if (this.activity.appointAdapter.getData().get(position).getName().equals(this.activity.chatList.get(index).getName())) {
                Intent intent;
                // ids above 1000000 belong to real anchors
                if (this.activity.chatList.get(index).getUserid() > 1000000L) {
                    intent = new Intent(this.activity, RealAnchorDetailActivity.class);
                    // The user id becomes a string by appending an empty string, e.g. 1000123
                    // becomes "1000123".
                    intent.putExtra("userid", this.activity.chatList.get(index).getUserid() + "");
                    intent.putExtra("name", this.activity.chatList.get(index).getName());
                    intent.putExtra("chatDataDetail", this.activity.chatList.get(index).getTime());
                    intent.putExtra("chatDataAddress", this.activity.chatList.get(index).getAddress());
                    intent.putExtra("photoUrl", this.activity.chatList.get(index).getPhoto());
                } else {
                    // This branch passes no photoUrl extra, unlike the real-anchor branch.
                    intent = new Intent(this.activity, AnchorDetailActivity.class);
                    intent.putExtra("userid", this.activity.chatList.get(index).getUserid() + "");
                    intent.putExtra("name", this.activity.chatList.get(index).getName());
                    intent.putExtra("chatDataDetail", this.activity.chatList.get(index).getTime());
                    intent.putExtra("chatDataAddress", this.activity.chatList.get(index).getAddress());
                }

                intent.putExtra("anchorType", "voice");
                this.activity.startActivity(intent);
                break;
            }
        }

    }
}
