/*
 * Runs on the UI thread to turn the parsed DataBean items into ChatPeopleEntity rows, append them
 * to the activity's chatList and refresh chatAdapter with edit mode on, or install the empty view
 * when nothing came back.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.entity.ChatPeoPleIsMeEntity;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;

import java.util.List;

class ChatListUpdateRunnable implements Runnable {
    final ChatListCallback owner;
    final List dataList;

    ChatListUpdateRunnable(ChatListCallback chatListCallback, List list) {
        this.owner = chatListCallback;
        this.dataList = list;
    }

    @Override
    public void run() {
        // A null or empty result only installs the empty view. The edit-mode flag and the list
        // stay untouched.
        if (this.dataList == null || this.dataList.size() <= 0) {
            this.owner.activity.chatAdapter.setEmptyView(this.owner.activity.emptyView);
            return;
        }
        // Rows are appended to chatList, not replacing earlier ones, so two runs with the same
        // three items leave six rows.
        for (int i = 0; i < this.dataList.size(); i++) {
            ChatPeopleEntity chatPeopleEntity = new ChatPeopleEntity();
            // Each element of the raw list is cast to DataBean; an element of any other type
            // throws ClassCastException.
            chatPeopleEntity.setCommentList(((ChatPeoPleIsMeEntity.DataBean) this.dataList.get(i)).getCommentList());
            chatPeopleEntity.setType(Integer.valueOf(((ChatPeoPleIsMeEntity.DataBean) this.dataList.get(i)).getType()));
            // This createTime value does not last: the setTime call below replaces it.
            chatPeopleEntity.setTime(((ChatPeoPleIsMeEntity.DataBean) this.dataList.get(i)).getCreateTime());
            chatPeopleEntity.setAddress(((ChatPeoPleIsMeEntity.DataBean) this.dataList.get(i)).getAddress());
            chatPeopleEntity.setContent(((ChatPeoPleIsMeEntity.DataBean) this.dataList.get(i)).getDetail());
            chatPeopleEntity.setPhotoBg(((ChatPeoPleIsMeEntity.DataBean) this.dataList.get(i)).getPhotoBg());
            chatPeopleEntity.setLooked(((ChatPeoPleIsMeEntity.DataBean) this.dataList.get(i)).getLooked());
            chatPeopleEntity.setMaxLooked(((ChatPeoPleIsMeEntity.DataBean) this.dataList.get(i)).getMaxLooked());
            // This second setTime overwrites the createTime value set above, so the row keeps
            // getTime's value.
            chatPeopleEntity.setTime(((ChatPeoPleIsMeEntity.DataBean) this.dataList.get(i)).getTime());
            this.owner.activity.chatList.add(chatPeopleEntity);
        }
        // Edit mode (expiry shown) is set before notifying, so the adapter redraws with it on.
        this.owner.activity.chatAdapter.setEditMode(true);
        this.owner.activity.chatAdapter.notifyDataSetChanged();
    }
}
