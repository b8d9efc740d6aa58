/*
 * Handles a tap on a dynamic item by running a one-time greeting sequence with the item's poster.
 * The sequence is gated by a global "isShowing" flag and a per-user "hi_" flag, both stored
 * through SpUtils. It draws delays and branches from adapter.random and adds chat messages through
 * AppUtils.sendChatMessage. When AppConfig.isAvailable holds for the user, it also schedules
 * follow-ups through adapter.chatSocket. It rewrites the adapter's shared photoWeights table, so
 * one tap changes which follow-up kind later taps pick.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

class DynamicClickListener implements View.OnClickListener {

    final DynamicAdapter adapter;
    final DynamicBean bean;

    DynamicClickListener(DynamicAdapter dynamicAdapter, DynamicBean dynamicBean) {
        this.adapter = dynamicAdapter;
        this.bean = dynamicBean;
    }

    @Override
    public void onClick(View v) {
        // Only users with ids below 1000000 get this handling, and that bound also keeps the later
        // (int) cast of the id lossless.
        if (bean.getUserid() < 1000000) {
            //true显示  false隐藏
            boolean isShow = SpUtils.getBoolean(ChatApplication.getInstance(), "isShowing", true);
            if (isShow) {
                if (adapter.listener != null) {
                    adapter.listener.onChanged(true);
                }
                // If the current user liked this poster, photoWeights becomes a ten-entry table
                // with 2 at indices 6 and 7; only 0 and 1 trigger a send below, so a draw of 6 or
                // 7 sends nothing.
                boolean isLiked = SpUtils.getBoolean(adapter.activity, bean.getUserid() + "liked", false);
                if (isLiked) {
                    adapter.photoWeights = new int[]{0, 0, 0, 0, 0, 0, 2, 2, 0, 0};
                }
                boolean clicked = SpUtils.getBoolean(adapter.activity, "hi_" + bean.getUserid(), false);
                // The "hi_" flag makes the sequence run once per poster. It is set before anything
                // is sent, and it is also set when no reply text is available, so an empty reply
                // still uses up the one attempt.
                if (!clicked) {
                    String msg = ChatMessages.randomReply();
                    if (!TextUtils.isEmpty(msg)) {
                        SpUtils.putBoolean(adapter.activity, "hi_" + bean.getUserid(), true);
                        adapter.notifyDataSetChanged();

                        String state = SpUtils.getString(ChatApplication.getInstance(), "onLineState" + bean.getUserid(), "在线");
                        boolean contains = AppConfig.isAvailable((int) bean.getUserid());
                        // nextInt(100) gives 0 to 99, so values 0 to 30 (31 of 100) take the
                        // question branch and the rest take the greeting branch.
                        int delaySeconds = adapter.random.nextInt(100);
                        // read_delay runs from 5 to 99 and is stored per user under the id plus
                        // "newShowRead".
                        int read_delay = adapter.random.nextInt(95) + 5;
                        SpUtils.putInt(ChatApplication.getInstance(), bean.getUserid() + "newShowRead", read_delay);
                        /**
                         *  已读延迟时间 + 8 到 14
                         * */
                        int delay = read_delay + 8 + adapter.random.nextInt(7);

                        if (delaySeconds <= 30) {
                            // The question branch acts only when the stored state is exactly "在线",
                            // which is also the default when unset; any other state ends the tap
                            // with nothing sent.
                            if ("在线".equals(state)) {
                                int autionType = adapter.random.nextInt(100);
                                int answerType = adapter.random.nextInt(100);
                                int sendMessage = adapter.random.nextInt(100);
                                String question;
                                String answer;
                                // Two independent draws: autionType picks which of the two stored
                                // questions is asked, and answerType picks its first or second
                                // answer, each read through SpUtils with a built-in default.
                                if (autionType < 50) {
                                    question = SpUtils.getString(ChatApplication.getInstance(), "care_quest1", "你是本地人吗？");
                                    answer = SpUtils.getString(ChatApplication.getInstance(), "care_quest1_quest1", "是的");
                                    String answer1 = SpUtils.getString(ChatApplication.getInstance(), "care_quest1_quest2", "不是");
                                    if (answerType >= 50) {
                                        answer = answer1;
                                    }
                                } else {
                                    question = SpUtils.getString(ChatApplication.getInstance(), "care_quest2", "你喜欢直男还是渣男？");
                                    answer = SpUtils.getString(ChatApplication.getInstance(), "care_quest2_quest1", "直男");
                                    String answer2 = SpUtils.getString(ChatApplication.getInstance(), "care_quest2_quest2", "渣男");
                                    if (answerType >= 50) {
                                        answer = answer2;
                                    }
                                }
                                // Records that this question was put to this poster, keyed by id,
                                // question text and "auction".
                                SpUtils.putBoolean(ChatApplication.getInstance(), bean.getUserid() + question + "auction", true);
                                // The question is added whether or not AppConfig.isAvailable holds for the user.
                                // Only sending the answer depends on that.
                                AppUtils.sendChatMessage(adapter.context, question, bean.getUserid() + "", AppUtils.getCurrentUserId((Context) adapter.context), true);

                                if (contains) {
                                    // For an available user, the answer is scheduled with the
                                    // delay only when sendMessage is below 30, which is 30 of 100
                                    // draws.
                                    if (sendMessage < 30) {
                                        adapter.chatSocket.sendChoose(String.valueOf(bean.getUserid()), answer, delay);
                                    }
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (contains) {
                                adapter.notifyDataSetChanged();
                                // Resets the shared "duration" entry in ChatConfig.timeRecords to
                                // 0 before any send.
                                ChatConfig.timeRecords.put("duration", 0);
                                // Both "在线" and "上线" count as online here, unlike the question
                                // branch, which accepts only "在线".
                                if (state.equals("在线") || state.equals("上线")) {
                                    boolean liked = SpUtils.getBoolean(adapter.activity, bean.getUserid() + "liked", false);
                                    if (liked) {
                                        adapter.photoWeights = new int[]{0, 0, 0, 0, 0, 0, 2, 2, 0, 0};
                                    } else {
                                        // Copies likeWeights into photoWeights in place, so
                                        // photoWeights must be at least as long as likeWeights.
                                        for (int y = 0; y < adapter.likeWeights.length; y++) {
                                            adapter.photoWeights[y] = adapter.likeWeights[y];
                                        }
                                    }
                                    AppUtils.sendChatMessage(adapter.context, msg, bean.getUserid() + "", AppUtils.getCurrentUserId((Context) adapter.context), true);
                                    // nextInt(10) picks an index from 0 to 9, so photoWeights
                                    // needs at least ten entries; the value there selects
                                    // sendHiSimple (0), sendHi (1) or no socket call (any other
                                    // value).
                                    int sendMesType = adapter.random.nextInt(10);
                                    int newType = adapter.photoWeights[sendMesType];

                                    if (newType == 0) {
                                        adapter.chatSocket.sendHiSimple(String.valueOf(bean.getUserid()), msg, delay);
                                    } else if (newType == 1) {
                                        adapter.chatSocket.sendHi(String.valueOf(bean.getUserid()), delay);
                                    }
                                } else {
                                    MsgRuleRecord record = new MsgRuleRecord(msg, "word");
                                    // The record's JSON becomes part of the key, so each distinct
                                    // message text gets its own flag per user.
                                    SpUtils.putBoolean(ChatApplication.getInstance(), bean.getUserid() + "onOnLineMessage" + JSON.toJSONString(record), true);
                                    // Users who are not online draw from topicWeights instead,
                                    // copied into photoWeights in place the same way.
                                    for (int y = 0; y < adapter.topicWeights.length; y++) {
                                        adapter.photoWeights[y] = adapter.topicWeights[y];
                                    }
                                    AppUtils.sendChatMessage(adapter.context, msg, bean.getUserid() + "", AppUtils.getCurrentUserId((Context) adapter.context), true);
                                    int sendMesType = adapter.random.nextInt(10);
                                    int newType = adapter.photoWeights[sendMesType];

                                    if (newType == 0) {
                                        adapter.chatSocket.sendHiSimple(String.valueOf(bean.getUserid()), msg, delay);
                                    } else if (newType == 1) {
                                        adapter.chatSocket.sendHi(String.valueOf(bean.getUserid()), delay);
                                    }
                                }
                            } else {
                                // When AppConfig.isAvailable is false the message is only added locally,
                                // and nothing goes through chatSocket.
                                if (state.equals("在线") || state.equals("上线")) {
                                    AppUtils.sendChatMessage(adapter.context, msg, bean.getUserid() + "", AppUtils.getCurrentUserId((Context) adapter.context), true);
                                }
                            }
                        }
                    } else {
                        SpUtils.putBoolean(adapter.activity, "hi_" + bean.getUserid(), true);
                    }
                }
            }
        }
    }
}
