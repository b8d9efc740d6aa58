/*
 * Handles taps on child views of a list of date entries held in activity.list. A tap can answer an
 * entry, open its detail page, or open the poster's profile. Answering is allowed once per entry
 * and is tracked by a SharedPreferences flag keyed on the poster's user id joined to the entry's
 * creation time. A first answer marks the row, sends an interest message to the poster, saves a
 * chat entity and refreshes the adapter.
 */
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
            // The key joins userid and createTime with no separator, so user 12 at time 345 and
            // user 123 at time 45 both give answer_12345 and share one flag.
            if (!SpUtils.getBoolean(ChatApplication.getAppContext(), "answer_" + activity.list.get(i).getUserid() + activity.list.get(i).getCreateTime(), false)) {
                // The row's state changes before the adapter refresh at the end of this branch, so
                // the rebind sees it.
                activity.list.get(i).setBtnClick(true);
                AppUtils.showToast(ChatApplication.getAppContext(), "应约成功, 请耐心等待回复!");
                SpUtils.putBoolean(ChatApplication.getAppContext(), "answer_" + activity.list.get(i).getUserid() + activity.list.get(i).getCreateTime(), true);
                // The message is sent from the current user to the entry's poster, whose id is
                // turned into a string by concatenation.
                AppUtils.sendChatMessage(ChatApplication.getAppContext(), ChatMessages.getInterestText(), "" + activity.list.get(i).getUserid(), AppUtils.getCurrentUserId(ChatApplication.getAppContext()), true);
                activity.saveChatEntity(activity.list.get(i));
                adapter.notifyDataSetChanged();
                return;
            }
            AppUtils.showToast(ChatApplication.getAppContext(), " 您已应约过此次约会,不能再次应约");
            return;
        }
        Intent intent;
        if (view.getId() == R.id.llayout) {
            intent = new Intent(activity, ChatPeopleDetailActivity.class);
            // The whole entry is passed as an extra, so its type must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("detailList", activity.list.get(i));
            activity.startActivity(intent);
        } else if (view.getId() == R.id.ivHeadPhoto) {
            // User ids above 1000000 open RealAnchorDetailActivity, which also gets the photo URL.
            // Ids up to and including 1000000 open AnchorDetailActivity with the same other
            // extras.
            if (activity.list.get(i).getUserid() > 1000000L) {
                intent = new Intent(activity, RealAnchorDetailActivity.class);
                intent.putExtra("userid", activity.list.get(i).getUserid() + "");
                intent.putExtra("name", activity.list.get(i).getName());
                intent.putExtra("chatDataDetail", activity.list.get(i).getTime());
                intent.putExtra("chatDataAddress", activity.list.get(i).getAddress());
                intent.putExtra("anchorType", "voice");
                intent.putExtra("chatData", activity.list.get(i));
                intent.putExtra("photoUrl", activity.list.get(i).getPhoto());
                activity.startActivity(intent);
                return;
            }
            intent = new Intent(activity, AnchorDetailActivity.class);
            intent.putExtra("userid", activity.list.get(i).getUserid() + "");
            intent.putExtra("name", activity.list.get(i).getName());
            intent.putExtra("chatDataDetail", activity.list.get(i).getTime());
            intent.putExtra("chatDataAddress", activity.list.get(i).getAddress());
            intent.putExtra("anchorType", "voice");
            intent.putExtra("chatData", activity.list.get(i));
            activity.startActivity(intent);
        }
    }
}
