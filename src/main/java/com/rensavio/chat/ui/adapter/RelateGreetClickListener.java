/*
 * Sends a first greeting to the user in bean when a related-user row's greet control is clicked,
 * then records the user as greeted and swaps the row's views. A user already in
 * AppConfig.greetedUsers, or an empty random reply, stops it early. Otherwise random draws choose
 * between a stored question/answer pair and the plain reply text. When replies are enabled for the
 * uid, a socket message may also be scheduled with a random delay. The adapter's random, its
 * counts table and its socketClient are shared with the adapter and used here.
 */
package com.rensavio.chat.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.model.entity.CommonBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

class RelateGreetClickListener implements View.OnClickListener {

    final RelateAdapter adapter;

    final RelateAdapter.BlackListViewHolder holder;

    final CommonBean bean;


    RelateGreetClickListener(RelateAdapter adapter, RelateAdapter.BlackListViewHolder holder, CommonBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The holder's views are stored on the adapter before any early return; the last lines
        // change visibility through these adapter fields.
        adapter.titleView = holder.hi;
        adapter.subtitleView = holder.tvSayHi;

        String content = ChatMessages.randomReply();
        // Already greeted: leave without sending or touching visibility, so repeated clicks do
        // nothing.
        if (AppConfig.greetedUsers.containsKey(bean.getUid())) {
            return;
        }
        // With no stored state, the default is the same literal the branches below test for, so an
        // unknown user takes those branches.
        String onLineState = SpUtils.getString(ChatApplication.getInstance(), "onLineState" + bean.getUid(), "在线");
        // An empty reply returns before anything is recorded, so the user is not marked greeted
        // and a later click tries again.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        boolean replyEnabled = AppConfig.isAvailable((int) bean.getUid());
        // randomInt is 0 to 99 and showRead is 5 to 99; delay adds 8 plus 0 to 6, so it runs from
        // 13 to 113. For example, showRead 20 and a draw of 3 give 31.
        int randomInt = adapter.random.nextInt(100);
        int showRead = adapter.random.nextInt(95) + 5;
        SpUtils.putInt(ChatApplication.getInstance(), bean.getUid() + "newShowRead", showRead);
        int delay = showRead + 8 + adapter.random.nextInt(7);
        // Draws 0 to 30 pass, so the question path is taken on 31 of 100 draws, and only in the
        // tested state; every other case goes to the plain reply.
        if (randomInt <= 30 && "在线".equals(onLineState)) {   //常见问题
            if ("在线".equals(onLineState)) {
                int quest = adapter.random.nextInt(100);
                int response = adapter.random.nextInt(100);
                int referral = adapter.random.nextInt(100);
                String questValue;
                String responseValue;
                String referralKey;
                String referralDefault;
                // Each draw splits at 50. quest picks which stored question and answers are read,
                // with the literals as defaults when nothing is stored. A response of 50 or above
                // swaps the first answer for the second.
                if (quest < 50) {
                    questValue = SpUtils.getString(ChatApplication.getInstance(), "care_quest1", "你是本地人吗？");
                    responseValue = SpUtils.getString(ChatApplication.getInstance(), "care_quest1_quest1", "是的");
                    referralKey = "care_quest1_quest2";
                    referralDefault = "不是";
                } else {
                    questValue = SpUtils.getString(ChatApplication.getInstance(), "care_quest2", "你喜欢直男还是渣男？");
                    responseValue = SpUtils.getString(ChatApplication.getInstance(), "care_quest2_quest1", "直男");
                    referralKey = "care_quest2_quest2";
                    referralDefault = "渣男";
                }
                String referralValue = SpUtils.getString(ChatApplication.getInstance(), referralKey, referralDefault);
                if (response >= 50) {
                    responseValue = referralValue;
                }
                boolean isRefresh = true;
                // Flag keyed by uid, question text and a fixed suffix, set before the question is
                // sent.
                String msgKey = bean.getUid() + questValue + "auction";
                SpUtils.putBoolean(ChatApplication.getInstance(), msgKey, isRefresh);
                AppUtils.sendChatMessage(adapter.context, questValue, "" + bean.getUid(), AppUtils.getCurrentUserId(adapter.context), true);
                // Only referral draws below 30, that is 30 of 100, schedule the chosen answer, and
                // only when replies are enabled.
                if (replyEnabled && referral < 30) {
                    adapter.socketClient.sendChoose(String.valueOf(bean.getUid()), responseValue, delay);
                }
            }
        } else {
            // With replies disabled, only the text is sent, and only in the tested state;
            // otherwise nothing is sent, yet the user is still marked greeted below.
            if (!replyEnabled) {
                if ("在线".equals(onLineState)) {
                    AppUtils.sendChatMessage(adapter.context, content, "" + bean.getUid(), AppUtils.getCurrentUserId(adapter.context), true);
                }
            } else {
                if ("在线".equals(onLineState)) {
                    // Which array is copied into counts depends on the state; counts must be at
                    // least as long as the source, and must also cover indices 0 to 9 for the
                    // lookup below.
                    for (int i = 0; i < adapter.types.length; i++) {
                        adapter.counts[i] = adapter.types[i];
                    }
                } else {
                    for (int i = 0; i < adapter.levels.length; i++) {
                        adapter.counts[i] = adapter.levels[i];
                    }
                    // The key ends in the JSON form of a MsgRuleRecord holding the reply and
                    // "word".
                    String msgKey = bean.getUid() + "onOnLineMessage" + JSON.toJSONString(new MsgRuleRecord(content, "word"));
                    SpUtils.putBoolean(ChatApplication.getInstance(), msgKey, true);
                }
                String translationLan = AppUtils.getCurrentUserId(adapter.context);
                AppUtils.sendChatMessage(adapter.context, content, "" + bean.getUid(), translationLan, true);
                // pick a reply behaviour from the table copied above
                int msgType = adapter.random.nextInt(10);
                // Example: a draw of 3 reads counts[3]. A value of 1 schedules sendHi, 0 schedules
                // sendHiSimple with the text, and any other value sends nothing.
                msgType = adapter.counts[msgType];
                // uids of 1000000 and above get no socket message on this path.
                if (bean.getUid() < 1000000) {
                    switch (msgType) {
                        case 0:
                            adapter.socketClient.sendHiSimple(String.valueOf(bean.getUid()), content, delay);
                            break;
                        case 1:
                            adapter.socketClient.sendHi(String.valueOf(bean.getUid()), delay);
                            break;
                    }
                }
            }
        }
        // Reached on every path past the two early returns, including those that sent nothing, so
        // the user is marked greeted both in SpUtils and in greetedUsers.
        SpUtils.putBoolean(adapter.context, "hi_" + bean.getUid(), true);
        AppConfig.greetedUsers.put(bean.getUid(), "greeting");
        // Shows the subtitle and hides the title through the views stored at the start.
        adapter.subtitleView.setVisibility(View.VISIBLE);
        adapter.titleView.setVisibility(View.GONE);
    }
}
