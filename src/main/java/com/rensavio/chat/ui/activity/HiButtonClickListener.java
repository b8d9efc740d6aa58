/*
 * Handles the greeting button on the image preview screen. The first press for a user id sends a
 * greeting and may queue a delayed follow-up through activity.webSocketClient. Later presses only
 * rebuild stateTable, because a per-user preference flag is set at the start of the first. A
 * random draw chooses between sending a stored question and sending ChatMessages.randomReply(). It
 * shares the activity's userId, random, stateTable, typeTable and codeTable fields and reads and
 * writes preferences through SpUtils.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

class HiButtonClickListener implements View.OnClickListener{
    final ImagePreviewActivity activity;

    HiButtonClickListener(ImagePreviewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // stateTable is rebuilt on every press, starting as ten zeros; the random index 0–9
        // further down selects one of these ten slots.
        activity.stateTable = new int[10];
        // When the user has been liked, slots 6 and 7 hold 2, a value the switch below has no case
        // for, unless typeTable or codeTable later overwrites them.
        if (SpUtils.getBoolean(activity.getApplicationContext(), activity.userId + "liked", false)) {
            activity.stateTable = new int[]{0, 0, 0, 0, 0, 0, 2, 2, 0, 0};

        }
        // The greeting runs once per user id: the 'hi_' flag is written immediately, before the
        // empty-reply check, so even an aborted attempt counts as done.
        if (!SpUtils.getBoolean(activity.getApplicationContext(), "hi_" + activity.userId, false)) {
            AppUtils.showToast(activity, activity.getString(R.string.hai_success));
            SpUtils.putBoolean(activity.getApplicationContext(), "hi_" + activity.userId, true);
            activity.tvText.setText(R.string.sayHi);
            activity.ivTip.setVisibility(View.GONE);
            ChatConfig.timeRecords.put("duration", 0);
            String randomReply = ChatMessages.randomReply();
            long anchorid = activity.userId;
            //发招呼时的在线状态
            String onLineState = SpUtils.getString(ChatApplication.getInstance(), 
                "onLineState"+anchorid, "在线");
            // An empty reply ends the press here, after the label and tip have already been
            // updated.
            if (TextUtils.isEmpty(randomReply)) {
                return;
            }
            boolean isA = AppConfig.isAvailable((int)anchorid);

            // priceIndex is 0–99; values 0–30 (31 of 100) take the question branch, and the rest
            // take the random-reply branch.
            int priceIndex = activity.random.nextInt(100);
            int delayedSeconds = activity.random.nextInt(95) + 5;// 回复延迟时间(5-99) 秒
            // Only the base delay is stored under userId plus 'newShowRead'; the delay sent over
            // the socket is larger.
            SpUtils.putInt(ChatApplication.getInstance(), activity.userId + "newShowRead",
                    delayedSeconds);
            // Adds 8–14 more seconds, e.g. a base of 20 plus 8 plus a draw of 3 gives 31; the full
            // range is 13–113.
            delayedSeconds = delayedSeconds + 8 + activity.random.nextInt(7);
            if (priceIndex <= 30) {
                if ("在线".equals(onLineState)) {
                    // Three independent draws of 0–99 decide which question is sent, which answer
                    // is used and whether an answer is sent.
                    int questionIndex = activity.random.nextInt(100);
                    int answerIndex = activity.random.nextInt(100);
                    int messageIndex = activity.random.nextInt(100);
                    String message;
                    String answer;
                    String otherAnswer;
                    // Each question and its two answers come from preferences, falling back to the
                    // built-in Chinese defaults when unset.
                    if (questionIndex < 50) {
                        message = SpUtils.getString(ChatApplication.getInstance(),
                                "care_quest1",
                                "你是本地人吗？");
                        answer = SpUtils.getString(ChatApplication.getInstance(),
                                "care_quest1_quest1", "是的");
                        otherAnswer = SpUtils.getString(ChatApplication.getInstance(),
                                "care_quest1_quest2", "不是");
                    } else {
                        message = SpUtils.getString(ChatApplication.getInstance(),
                                "care_quest2", "你喜欢直男还是渣男？");
                        answer = SpUtils.getString(ChatApplication.getInstance(),
                                "care_quest2_quest1", "直男");
                        otherAnswer = SpUtils.getString(ChatApplication.getInstance(),
                                "care_quest2_quest2", "渣男");
                    }
                    // An answerIndex of 50 or more swaps in the second answer, so each answer is
                    // picked for half the draws.
                    if (answerIndex >= 50) {
                        answer = otherAnswer;
                    }
                    // Records that this question was sent to this user, under a key joining
                    // userId, the question text and 'auction'.
                    SpUtils.putBoolean(ChatApplication.getInstance(), activity.userId + message + "auction"
                            , true);
                    AppUtils.sendChatMessage(activity, message, activity.userId + "",
                            AppUtils.getCurrentUserId(activity), true);
                    if (isA) {//A用户发消息
                        //30%概率回复答案
                        if (messageIndex < 30) {
                            // sendChoose receives the user id, the chosen answer and the total
                            // delay.
                            activity.webSocketClient.sendChoose(String.valueOf(activity.userId)
                                    , answer, delayedSeconds);
                        }
                    } else {//B用户发消息
                        activity.tvText.setText(R.string.sayHi);
                        activity.ivTip.setVisibility(View.GONE);
                        ChatConfig.timeRecords.put("duration", 0);
                    }
                }
            } else {
                if (isA) {//A用户
                    if ("在线".equals(onLineState)) {
                        // Copies typeTable into the leading slots of stateTable; slots past
                        // typeTable's length keep the zero or liked values set above.
                        for (int i = 0; i < activity.typeTable.length; i++) {
                            activity.stateTable[i] = activity.typeTable[i];
                        }
                    } else {
                        // When the state is not online, the reply is recorded under a key built
                        // from userId, 'onOnLineMessage' and the JSON of a MsgRuleRecord of the
                        // reply and 'word', and codeTable then supplies the slots.
                        SpUtils.putBoolean(ChatApplication.getInstance(), 
                                activity.userId + "onOnLineMessage" + JSON.toJSONString(new MsgRuleRecord(randomReply, "word")), 
                                true);
                        for (int i = 0; i < activity.codeTable.length; i++) {
                            activity.stateTable[i] = activity.codeTable[i];
                        }
                    }
                    // The reply is sent before the follow-up is chosen.
                    AppUtils.sendChatMessage(activity, randomReply, activity.userId + "",
                            AppUtils.getCurrentUserId(activity), true);
                    // 按状态表随机决定后续动作
                    int index = activity.random.nextInt(10);
                    // Value 0 calls sendHiSimple with the reply text, 1 calls sendHi without it,
                    // and any other value, such as the liked 2, sends nothing.
                    switch (activity.stateTable[index]) {
                        case 0:
                            activity.webSocketClient.sendHiSimple(String.valueOf(activity.userId),
                                    randomReply, delayedSeconds);
                            break;
                        case 1:
                            activity.webSocketClient.sendHi(String.valueOf(activity.userId), delayedSeconds);
                            break;
                    }
                } else {//B用户发消息
                    AppUtils.showToast(activity, activity.getString(R.string.hai_success));
                    activity.tvText.setText(R.string.sayHi);
                    activity.ivTip.setVisibility(View.GONE);
                    ChatConfig.timeRecords.put("duration", 0);
                    // In this branch the reply is sent only when the saved state is online;
                    // otherwise only the toast and the UI updates happen.
                    if ("在线".equals(onLineState)) {
                        AppUtils.sendChatMessage(activity, randomReply, activity.userId + "",
                                AppUtils.getCurrentUserId(activity), true);
                    }
                }
            }
        }
    }

}
