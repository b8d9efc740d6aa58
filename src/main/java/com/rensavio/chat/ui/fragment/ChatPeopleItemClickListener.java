/*
 * Handles taps on child views of a chat-people list row and picks the action by the tapped view's
 * id. The answer button records a per-item flag, sends an interest message and saves the entry
 * through the fragment. The row body opens a detail screen, and the head photo opens one of two
 * anchor-detail screens depending on the user id. Every branch reads the row from
 * ChatPeopleFragment's static chatList by adapter position, so that list must stay in the same
 * order as the adapter's rows.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.ui.activity.AnchorDetailActivity;
import com.rensavio.chat.ui.activity.ChatPeopleDetailActivity;
import com.rensavio.chat.ui.activity.RealAnchorDetailActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ChatPeopleItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ChatPeopleFragment fragment;

    ChatPeopleItemClickListener(ChatPeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // The answered flag is keyed by "answer_" plus the row's user id plus its create time, so
        // user 7 with create time 123 uses the key "answer_7123".
        if (view.getId() == R.id.btnMyCommissioned) {
            //点击我要应约按钮
            boolean isAnswered = SpUtils.getBoolean(ChatApplication.getAppContext(), "answer_" + ChatPeopleFragment.chatList.get(position).getUserid()+ChatPeopleFragment.chatList.get(position).getCreateTime(), false);
            // Only the first tap goes through: the flag stored below sends every later tap for the
            // same key to the refusal branch.
            if (!isAnswered) {
                // Marks the entity itself as clicked before the adapter refresh below redraws the
                // rows.
                ChatPeopleFragment.chatList.get(position).setBtnClick(true);
                AppUtils.showToast(ChatApplication.getAppContext(), "应约成功, 请耐心等待回复!");
                SpUtils.putBoolean(ChatApplication.getAppContext(), "answer_" + ChatPeopleFragment.chatList.get(position).getUserid()+ChatPeopleFragment.chatList.get(position).getCreateTime(), true);
                // Sends the interest text to the row's user, from the current user.
                AppUtils.sendChatMessage(ChatApplication.getAppContext(), ChatMessages.getInterestText(), "" + ChatPeopleFragment.chatList.get(position).getUserid(), AppUtils.getCurrentUserId(ChatApplication.getAppContext()), true);
                fragment.saveChatEntity(ChatPeopleFragment.chatList.get(position));
                adapter.notifyDataSetChanged();
            } else {
                AppUtils.showToast(ChatApplication.getAppContext(), " 您已应约过此次约会,不能再次应约");
            }
        } else if (view.getId() == R.id.llayout) {
            //点击显示详情
            if (!fragment.isAdded())
                return;

            // The isAdded check above matters because getActivity() returns null once the fragment
            // is detached; the whole entity travels as the "detailList" extra, which requires it
            // to be Serializable or Parcelable.
            intent = new Intent(fragment.getActivity(), ChatPeopleDetailActivity.class);
            intent.putExtra("detailList", ChatPeopleFragment.chatList.get(position));
            fragment.startActivity(intent);
        } else if (view.getId() == R.id.ivHeadPhoto) {
            //点击头像
            if (ChatPeopleFragment.chatList.get(position).getUserid() > 1000000) {
                //真实主播
                if (!fragment.isAdded())
                    return;

                // Ids above 1000000 open the real-anchor screen, so 1000001 goes here while
                // 1000000 falls to the virtual branch below.
                intent = new Intent(fragment.getActivity(), RealAnchorDetailActivity.class);
                intent.putExtra("userid","" + ChatPeopleFragment.chatList.get(position).getUserid());
                intent.putExtra("name",ChatPeopleFragment.chatList.get(position).getName());
                intent.putExtra("chatDataDetail", ChatPeopleFragment.chatList.get(position).getTime());
                intent.putExtra("chatDataAddress", ChatPeopleFragment.chatList.get(position).getAddress());
                intent.putExtra("anchorType", "voice");
                intent.putExtra("chatData", ChatPeopleFragment.chatList.get(position));
                // Only this branch passes the photo URL; the virtual-anchor intent below carries
                // the same extras without it.
                intent.putExtra("photoUrl", ChatPeopleFragment.chatList.get(position).getPhoto());
                fragment.startActivity(intent);
            } else {
                //虚拟主播
                if (!fragment.isAdded())
                    return;

                intent = new Intent(fragment.getActivity(), AnchorDetailActivity.class);
                intent.putExtra("userid","" + ChatPeopleFragment.chatList.get(position).getUserid());
                intent.putExtra("name",ChatPeopleFragment.chatList.get(position).getName());
                intent.putExtra("chatDataDetail", ChatPeopleFragment.chatList.get(position).getTime());
                intent.putExtra("chatDataAddress", ChatPeopleFragment.chatList.get(position).getAddress());
                intent.putExtra("anchorType", "voice");
                intent.putExtra("chatData", ChatPeopleFragment.chatList.get(position));
                fragment.startActivity(intent);
            }
        }
    }
}
