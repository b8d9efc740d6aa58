/*
 * Handles a tap on a child view of a comment row. It finds the chat person whose name equals that
 * comment's name and opens their detail screen with their id, name, time and address.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ChatPeopleItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final CommentListSetupRunnable target;

  ChatPeopleItemClickListener(CommentListSetupRunnable target) {
    this.target = target;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // This is a linear search over the activity's chatPeople list, matched only by name. If no
    // name matches, nothing opens.
    for (int i = 0; i < target.dynamicDetailActivity.chatPeople.size(); i++) {
                            ChatPeopleEntity people = target.dynamicDetailActivity.chatPeople.get(i);
                            // position indexes the comment adapter's current data list, and equals
                            // throws if that comment's name is null.
                            if (target.dynamicDetailActivity.commentAdapter.getData().get(position).getName().equals(people.getName())) {
                                Intent mIntent = new Intent(target.dynamicDetailActivity, AnchorDetailActivity.class);
                                // Concatenating with an empty string makes the user id a String
                                // extra.
                                mIntent.putExtra("userid", "" + people.getUserid());
                                mIntent.putExtra("name", people.getName());
                                mIntent.putExtra("chatDataDetail", people.getTime());
                                mIntent.putExtra("chatDataAddress", people.getAddress());
                                mIntent.putExtra("anchorType", "voice");
                                target.dynamicDetailActivity.startActivity(mIntent);
                                // The loop stops at the first match, so when two people share a
                                // name only the earlier one in chatPeople is opened.
                                break;
                            }
                        }
  }
}
