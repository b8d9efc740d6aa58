package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AllBlindDateItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AllBlindDateActivity activity;
    AllBlindDateItemClickListener(AllBlindDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (view.getId() == R.id.btnMyCommissioned) {
            if (!SpUtils.a(ChatApplication.d(), "answer_" + activity.chatList.get(i).getUserid() + activity.chatList.get(i).getCreateTime(), false)) {
                activity.chatList.get(i).setBtnClick(true);
                AppUtils.a(ChatApplication.d(), "应约成功, 请耐心等待回复!");
                SpUtils.b(ChatApplication.d(), "answer_" + activity.chatList.get(i).getUserid() + activity.chatList.get(i).getCreateTime(), true);
                AppUtils.a(ChatApplication.d(), ChatMessages.getInterestText(), "" + activity.chatList.get(i).getUserid(), AppUtils.a(ChatApplication.d()), true);
                activity.saveChatEntity(activity.chatList.get(i));
                adapter.notifyDataSetChanged();
                return;
            }
            AppUtils.a(ChatApplication.d(), " 您已应约过此次约会,不能再次应约");
            return;
        }
        Intent intent;
        if (view.getId() == R.id.llayout) {
            intent = new Intent(activity, ChatPeopleDetailActivity.class);
            intent.putExtra("detailList", activity.chatList.get(i));
            activity.startActivity(intent);
        } else if (view.getId() == R.id.ivHeadPhoto) {
            if (activity.chatList.get(i).getUserid() > 1000000L) {
                intent = new Intent(activity, RealAnchorDetailActivity.class);
                intent.putExtra("userid", activity.chatList.get(i).getUserid() + "");
                intent.putExtra("name", activity.chatList.get(i).getName());
                intent.putExtra("chatDataDetail", activity.chatList.get(i).getTime());
                intent.putExtra("chatDataAddress", activity.chatList.get(i).getAddress());
                intent.putExtra("anchorType", "voice");
                intent.putExtra("chatData", activity.chatList.get(i));
                intent.putExtra("photoUrl", activity.chatList.get(i).getPhoto());
                activity.startActivity(intent);
                return;
            }
            intent = new Intent(activity, AnchorDetailActivity.class);
            intent.putExtra("userid", activity.chatList.get(i).getUserid() + "");
            intent.putExtra("name", activity.chatList.get(i).getName());
            intent.putExtra("chatDataDetail", activity.chatList.get(i).getTime());
            intent.putExtra("chatDataAddress", activity.chatList.get(i).getAddress());
            intent.putExtra("anchorType", "voice");
            intent.putExtra("chatData", activity.chatList.get(i));
            activity.startActivity(intent);
        }
    }
}
