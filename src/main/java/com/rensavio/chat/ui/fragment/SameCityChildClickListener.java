/*
 * Handles taps on child views of a same-city list row, all keyed by the row's entry in
 * cachedGirls. The photo opens an image preview, and the query button starts a call or first
 * fetches anchor data. The greeting button marks the user as greeted in preferences, shows the
 * fragment's popup and sends a greeting or question through AppUtils. It may also ask the
 * fragment's webSocketClient for a delayed follow-up. Random draws from the fragment's random
 * choose the branch, the wording and the delay.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.rensavio.chat.R;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.ui.activity.ImagePreviewActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.GirlPagerRefreshEntity;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

class SameCityChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SameCityFragment sameCityFragment;

    SameCityChildClickListener(SameCityFragment sameCityFragment) {
        this.sameCityFragment = sameCityFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_url:
                Intent intent = new Intent(this.sameCityFragment.getContext(), ImagePreviewActivity.class);
                // Cast to Serializable so the photo URL value can travel in the Intent extras.
                intent.putExtra("imgUrls", (Serializable) this.sameCityFragment.cachedGirls.get(position).getPhotoUrl());
                intent.putExtra("isHomeClick", true);
                intent.putExtra("userid", this.sameCityFragment.cachedGirls.get(position).getUserid());
                intent.putExtra("anchorType", this.sameCityFragment.cachedGirls.get(position).getAnchorType());
                intent.putExtra("distance", this.sameCityFragment.cachedGirls.get(position).getDistance() + "km");
                // Request code 320 lets the fragment tell this preview's result apart in
                // onActivityResult.
                this.sameCityFragment.startActivityForResult(intent, 320);
                return;
            case R.id.ll_queryApp:
                // The default is the row's own id, so this runs only when a different id is stored
                // for it. The row's userid is then overwritten, and every later lookup in this
                // case uses the new id.
                if (!SpUtils.getString(ChatApplication.getInstance(), this.sameCityFragment.cachedGirls.get(position).getUserid() + "MessageSpecialIds", String.valueOf(this.sameCityFragment.cachedGirls.get(position).getUserid())).equals(String.valueOf(this.sameCityFragment.cachedGirls.get(position).getUserid()))) {
                    this.sameCityFragment.cachedGirls.get(position).setUserid(Long.valueOf(SpUtils.getString(ChatApplication.getInstance(), this.sameCityFragment.cachedGirls.get(position).getUserid() + "MessageSpecialIds", "93772898")));
                }
                // An unset MessageSpecialIdsboolean flag for the id means the anchor is fetched
                // first; a set flag starts the call directly with the row's own data.
                if (!SpUtils.getBoolean(ChatApplication.getInstance(), "MessageSpecialIdsboolean" + this.sameCityFragment.cachedGirls.get(position).getUserid(), false)) {
                    this.sameCityFragment.fetchRealAnchor(String.valueOf(this.sameCityFragment.cachedGirls.get(position).getUserid()), this.sameCityFragment.cachedGirls.get(position).getName(), this.sameCityFragment.cachedGirls.get(position).getPhotoUrl(), this.sameCityFragment.cachedGirls.get(position).getName());
                    return;
                } else {
                    this.sameCityFragment.startCall(Boolean.valueOf(false), this.sameCityFragment.cachedGirls.get(position).getName(), String.valueOf(this.sameCityFragment.cachedGirls.get(position).getUserid()), this.sameCityFragment.cachedGirls.get(position).getPhotoUrl(), String.valueOf(this.sameCityFragment.cachedGirls.get(position).getUserid()));
                    return;
                }
            case R.id.hi_container:
                // Taps are ignored while the popup is up; SameCityDismissTask clears popupShown
                // when the popup is dismissed.
                if (!this.sameCityFragment.popupShown) {
                    // The long user id is narrowed to int before AppConfig checks it.
                    boolean isSentBasicReply = AppConfig.isAvailable((int) this.sameCityFragment.cachedGirls.get(position).getUserid());
                    boolean isSent = SpUtils.getBoolean(ChatApplication.getInstance(), "hi_" + this.sameCityFragment.cachedGirls.get(position).getUserid(), false);
                    String reply = ChatMessages.randomReply();
                    // An empty random reply marks the row as greeted and shows the popup without
                    // sending anything. This check comes before isSent, so it also runs for rows
                    // already greeted.
                    if (TextUtils.isEmpty(reply)) {
                        SpUtils.putBoolean(ChatApplication.getInstance(), "hi_" + this.sameCityFragment.cachedGirls.get(position).getUserid(), true);
                        this.sameCityFragment.showPopupWindow();
                        adapter.notifyItemRangeChanged(position, 1);
                        return;
                    }
                    // An already greeted row with a non-empty reply gets no popup and no message.
                    if (isSent) {
                        return;
                    }
                    this.sameCityFragment.showPopupWindow();
                    EventBus.getDefault().post(new GirlPagerRefreshEntity(true));
                    // Gives a value from 5 to 99, stored per user under "newShowRead".
                    int newShowWord = this.sameCityFragment.random.nextInt(95) + 5;
                    SpUtils.putInt(ChatApplication.getInstance(), this.sameCityFragment.cachedGirls.get(position).getUserid() + "newShowRead", newShowWord);
                    // Ranges from 13 to 113; for example, newShowWord 20 plus 8 plus a draw of 3
                    // gives 31, which is passed as the delay of any websocket follow-up below.
                    int delay = newShowWord + 8 + this.sameCityFragment.random.nextInt(7);
                    int isImmAuction = this.sameCityFragment.random.nextInt(100);
                    // About one time in three a question is asked instead of a greeting
                    if (isImmAuction <= 30) {
                        SpUtils.putBoolean(ChatApplication.getInstance(), "hi_" + this.sameCityFragment.cachedGirls.get(position).getUserid(), true);
                        // Only the tapped row is rebinding, and change animations are switched off
                        // so it redraws without a cross-fade.
                        adapter.notifyItemRangeChanged(position, 1);
                        ((SimpleItemAnimator) this.sameCityFragment.mRv.getItemAnimator()).setSupportsChangeAnimations(false);
                        // A row whose online state is not the literal online value stops here,
                        // marked as greeted but with no question sent.
                        if (!this.sameCityFragment.cachedGirls.get(position).getOnlineState().equals("在线")) {
                            return;
                        }
                        int nextInt = this.sameCityFragment.random.nextInt(100);
                        int nextInt2 = this.sameCityFragment.random.nextInt(100);
                        int isImmAuction2 = this.sameCityFragment.random.nextInt(100);
                        String quest;
                        String questans1;
                        ChatApplication application;
                        String questans2Key;
                        String questans2Default;
                        // Each draw below 50 picks question set 1, otherwise set 2. Stored
                        // preference text replaces the built-in defaults when present.
                        if (nextInt < 50) {
                            quest = SpUtils.getString(ChatApplication.getInstance(), "care_quest1", "你是本地人吗？");
                            questans1 = SpUtils.getString(ChatApplication.getInstance(), "care_quest1_quest1", "是的");
                            application = ChatApplication.getInstance();
                            questans2Key = "care_quest1_quest2";
                            questans2Default = "不是";
                        } else {
                            quest = SpUtils.getString(ChatApplication.getInstance(), "care_quest2", "你喜欢直男还是渣男？");
                            questans1 = SpUtils.getString(ChatApplication.getInstance(), "care_quest2_quest1", "直男");
                            application = ChatApplication.getInstance();
                            questans2Key = "care_quest2_quest2";
                            questans2Default = "渣男";
                        }
                        // The second answer is the default, replaced by the first answer when
                        // nextInt2 is below 50, which is half the draws.
                        String answer = SpUtils.getString(application, questans2Key, questans2Default);
                        if (nextInt2 < 50) {
                            answer = questans1;
                        }
                        // Records that this question went to this user, keyed by user id, question
                        // text and "auction".
                        SpUtils.putBoolean(ChatApplication.getInstance(), this.sameCityFragment.cachedGirls.get(position).getUserid() + quest + "auction", true);
                        AppUtils.sendChatMessage(this.sameCityFragment.getContext(), quest, this.sameCityFragment.cachedGirls.get(position).getUserid() + "", AppUtils.getCurrentUserId(this.sameCityFragment.getContext()), true);
                        // When AppConfig does not report the id as available, only the question is
                        // sent.
                        if (!isSentBasicReply) {
                            return;
                        }
                        // Draws 0 to 29, 30 of 100, ask the websocket to send the chosen answer
                        // after the computed delay.
                        if (isImmAuction2 < 30) {
                            this.sameCityFragment.webSocketClient.sendChoose(String.valueOf(this.sameCityFragment.cachedGirls.get(position).getUserid()), answer, Integer.valueOf(delay));
                        }
                        return;
                    }
                    // An id that AppConfig does not report as available sends the greeting only
                    // when the row is online and never asks the websocket for a follow-up.
                    if (!isSentBasicReply) {
                        if (this.sameCityFragment.cachedGirls.get(position).getOnlineState().equals("在线")) {
                            AppUtils.sendChatMessage(this.sameCityFragment.getContext(), reply, this.sameCityFragment.cachedGirls.get(position).getUserid() + "", AppUtils.getCurrentUserId(this.sameCityFragment.getContext()), true);
                        }
                        SpUtils.putBoolean(ChatApplication.getInstance(), "hi_" + this.sameCityFragment.cachedGirls.get(position).getUserid(), true);
                        adapter.notifyItemRangeChanged(position, 1);
                        ((SimpleItemAnimator) this.sameCityFragment.mRv.getItemAnimator()).setSupportsChangeAnimations(false);
                        return;
                    }
                    SpUtils.putBoolean(ChatApplication.getInstance(), "hi_" + this.sameCityFragment.cachedGirls.get(position).getUserid(), true);
                    adapter.notifyItemRangeChanged(position, 1);
                    ((SimpleItemAnimator) this.sameCityFragment.mRv.getItemAnimator()).setSupportsChangeAnimations(false);
                    // Resets the shared duration entry before the slot table is rebuilt.
                    ChatConfig.timeRecords.put("duration", 0);
                    // A zeroed slot table sized to slotLimits, filled by one of the three cases
                    // below.
                    this.sameCityFragment.slotCounts = new int[this.sameCityFragment.slotLimits.length];
                    // A row whose state matches neither online literal stores a flag keyed like
                    // NavMessageUpdateTask's filter, with the reply's MsgRuleRecord JSON as the
                    // content part. A message record whose content equals that JSON is then hidden
                    // from the message list.
                    if (!this.sameCityFragment.cachedGirls.get(position).getOnlineState().equals("在线") && !this.sameCityFragment.cachedGirls.get(position).getOnlineState().equals("上线")) {
                        SpUtils.putBoolean(ChatApplication.getInstance(), this.sameCityFragment.cachedGirls.get(position).getUserid() + "onOnLineMessage" + JSON.toJSONString(new MsgRuleRecord(reply, "word")), true);
                        for (int i = 0; i < this.sameCityFragment.slotLimits.length; i++) {
                            this.sameCityFragment.slotCounts[i] = this.sameCityFragment.slotLimits[i];
                        }
                    } else if (SpUtils.getBoolean(this.sameCityFragment.getActivity(), this.sameCityFragment.cachedGirls.get(position).getUserid() + "liked", false)) {
                        this.sameCityFragment.slotCounts = new int[]{0, 0, 0, 0, 0, 0, 2, 2};
                    } else {
                        // slotTypes is copied into an array sized by slotLimits, so slotTypes must
                        // not be longer than slotLimits.
                        for (int i = 0; i < this.sameCityFragment.slotTypes.length; i++) {
                            this.sameCityFragment.slotCounts[i] = this.sameCityFragment.slotTypes[i];
                        }
                    }
                    // Every path that reaches here sends the greeting, whatever the online state.
                    AppUtils.sendChatMessage(this.sameCityFragment.getContext(), reply, this.sameCityFragment.cachedGirls.get(position).getUserid() + "", AppUtils.getCurrentUserId(this.sameCityFragment.getContext()), true);
                    // Picks one entry of the table uniformly; 0 gives a simple reply with the
                    // greeting text, 1 a plain hi, and any other value no follow-up.
                    int level = this.sameCityFragment.slotCounts[this.sameCityFragment.random.nextInt(this.sameCityFragment.slotCounts.length)];
                    // Only ids below 1000000 get a websocket follow-up.
                    if (this.sameCityFragment.cachedGirls.get(position).getUserid() < 1000000L) {
                        if (level == 0) {
                            this.sameCityFragment.webSocketClient.sendHiSimple(String.valueOf(this.sameCityFragment.cachedGirls.get(position).getUserid()), reply, Integer.valueOf(delay));
                        } else if (level == 1) {
                            this.sameCityFragment.webSocketClient.sendHi(String.valueOf(this.sameCityFragment.cachedGirls.get(position).getUserid()), Integer.valueOf(delay));
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

}
