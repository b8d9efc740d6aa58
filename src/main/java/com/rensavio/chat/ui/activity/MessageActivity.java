/*
 * Runs a one-to-one chat screen: history is loaded from a local cache and then from the server,
 * and is shown in a RecyclerView whose adapter shares the messageBeans list. Outgoing text goes
 * straight to the peer over the RTM client, or only after a server online check, and is also
 * posted to the server. Incoming RTM messages and EventBus rule records are appended to that list
 * on the main thread. Rule records that carry answer options replace the input bar with up to
 * three option buttons, and vipMode plus stored preference flags decide which bottom panel is
 * visible. onCreate must call initViews before bindSelectorViews and registerListeners, which use
 * the views and managers it assigns; onResume refreshes the title, options and history each time,
 * and onDestroy undoes the registrations and saves the list.
 */
package com.rensavio.chat.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rensavio.chat.R;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.config.ConfigManager;
import com.rensavio.chat.config.KeyboardVisibilityHelper;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.config.VoiceStateManager;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.model.entity.Message;
import com.rensavio.chat.model.entity.MessageBean;
import com.rensavio.chat.model.entity.MessageListBean;
import com.rensavio.chat.model.send.SendMessageBean;
import com.rensavio.chat.ui.adapter.GalleryPagerAdapter;
import com.rensavio.chat.ui.adapter.MessageAdapter;
import com.rensavio.chat.ui.app.ChatAppComponent;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.EventBusEntity;
import com.rensavio.chat.ui.entity.RealAnchorIdEntity;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.ui.entity.message.MsgRuleRecordAnswerBo;
import com.rensavio.chat.ui.entity.message.MsgStateEntity;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ChatStorage;
import com.rensavio.chat.utils.DelayUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MediaPickListener so the message adapter can hand back a picked image or video, which
 * onMediaPicked opens in the full-screen pager.
 */
public class MessageActivity extends AppCompatActivity implements MessageAdapter.MediaPickListener {

    final String TAG = MessageActivity.class.getSimpleName();
    /**
     * The adapter is built on this same list object, so every add, remove or clear here must be
     * followed by a notify call on the adapter, or the RecyclerView and the list fall out of step.
     */
    List<MessageBean> messageBeans = new ArrayList<>();
    RecyclerView messageList;
    List<Message> messages;
    MessageAdapter adapter;
    String myName;
    String userId = "";
    /**
     * Peer id as a decimal string, which is parsed with Long.valueOf or Long.parseLong in many
     * places, so it must be numeric. initViews may replace it with a mapped id, and all later
     * preference keys and requests use the replaced value.
     */
    String friendId = "";
    /**
     * Empty unless initViews found a mapped id for the intent's friendId, in which case it keeps
     * that intent value and is passed to the adapter along with specialIdFlag.
     */
    private String specialOriginalId = ""; // 保存真实的ID
    private boolean specialIdFlag = false;
    /**
     * Read from the intent extra "chatMode" (default true); false gives the "name(index)" title
     * form and leaves the input container showing when the menu toggles the input line.
     */
    private boolean chatMode = true;
    private String chatName = "";
    /**
     * Only ever set to 1 in this class; refreshTitle appends it in brackets to the name when
     * chatMode is false.
     */
    private int chatIndex = 1;
    String targetName;
    String photoUrl;
    String myPhotoUrl;
    String hiMessage;
    String cachedText;
    TextView titleView;
    private ImageView giftButton;
    /**
     * 图片视频播放界面
     */
    private ViewPager viewPager;

    /**
     * 聊天配置文件
     */
    private AppConfig chatStateManager;

    private VoiceStateManager voiceStateManager;

    private ConfigManager videoStateManager;

    int pageIndex = 0;
    /**
     * True when the stored vip level is above zero or coinShowOff is set. When true, the
     * tap-to-pay chat container is hidden and the input bar stays visible beside the option
     * buttons.
     */
    boolean vipMode = false;
    ImageView showMenuButton;
    PopupWindow menuPopup;
    private RtmClientListener rtmListener;
    RtmClient rtmClient;
    private ChatAppComponent chatComponent;
    boolean skipRuleText;
    private boolean initPending = false;
    private boolean resumePending = false;
    int unreadCount;
    int scrollPosition;
    // "voice" or "video", as the message list reply names the anchor.
    String anchorType;

    /**
     * Last rule record received for the current peer through messageReceiver, whether or not it
     * carried answer options.
     */
    MsgRuleRecord currentRule = new MsgRuleRecord();

    /**
     * True when the stored "coin.show" string is "off", which is also its default when the key is
     * missing. It hides the gift and video buttons, and it makes each send charge the text price
     * from InputContainer.giftInfo.
     */
    private boolean coinShowOff;

    private boolean specialIdApplied;


    /**
     * Only ever cleared, in refreshAnswerButtons and messageReceiver, when a rule record has no
     * answer list.
     */
    private boolean answerPending;
    /**
     * rule用户聊天的选项
     */
    LinearLayout selectorContainer;

    /**
     * 输入框布局
     */
    FrameLayout inputContainer;


    /**
     * 等待回答布局
     */
    TextView waitAnswerView;

    TextView selectorOne;
    TextView selectorTwo;
    TextView selectorThree;
    private FrameLayout chatContainer;
    private FrameLayout selectorThreeContainer;
    LinearLayout inputLine;
    ImageView videoButton;

    /**
     * 选项下面显示的文字
     */
    TextView contentText;
    private long lastOnlineCheck = 0L;
    private long lastPushTime = 0;
    int retryCount = 0;
    /**
     * Most recent rule record decoded by handleMessageEvent for message code 3; its type and
     * reverseId decide whether an older record is removed.
     */
    private MsgRuleRecord lastRule;

    ChatSocketClient robotSocket;

    /**
     * Registered with the chat state manager for peers below 1000000; on the marker value it
     * empties the list and reloads with refresh false, so the cached history is shown again before
     * the server reply arrives.
     */
    public ValueCallback chatListener = new ValueCallback() {
        @Override
        public void onValue(String value) {
            if (value.equals("值已改变了")) {
                MessageActivity.this.messageBeans.clear();
                MessageActivity.this.loadMessageList(false);
            }
        }
    };

    /**
     * On the same marker value it refreshes the title through runOnUiThread, because the caller's
     * thread is not fixed by this class.
     */
    public StateCallback stateListener = new StateCallback() {
        @Override
        public void onState(String value) {
            if (value.equals("值已改变了")) {
                refreshTitleOnUi();
            }
        }
    };

    /**
     * Reloads the shared gift and price info only for the REFRESH_PRICE_VIDEO type; the send
     * button reads its text price from that object when coinShowOff is set.
     */
    public DataCallback resultListener = new DataCallback() {
        @Override
        public void onData(String type) {
            if (CallConfig.REFRESH_PRICE_VIDEO.equals(type)) {
                InputContainer.giftInfo = ConfigManager.getCurrentInfo(MessageActivity.this,
                        userId, friendId);
            }
        }
    };
    String pendingText = "";
    Random random = new Random();

    /**
     * Asks the server whether the anchor is online and then always opens the call screen on the UI
     * thread: video when type is true, voice otherwise. If the anchor is online, a push is sent
     * first. The friendId parameter here is a long and hides the string field of the same name.
     */
    private void requestAnchorOnlineState(long friendId, EventBean eventBean, Boolean type) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", friendId + "");
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/anchor/online/state")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                java.lang.System.out.println("post request error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {

                    String jsonData = response.body().string();
                    final OnlineResp onlineResp = JSON.parseObject(jsonData, OnlineResp.class);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The anchor counts as online only when the reply code is 1 and its
                            // data flag is true. Any other reply sets result code 0 and stores the
                            // server's message under "onlineState1", and the call screen still
                            // opens.
                            if (onlineResp.getCode() == 1 && onlineResp.getData()) {
                                pushMessage(friendId + "", eventBean);
                            } else {
                                setResult(0);
                                SpUtils.putString(getApplicationContext(), "onlineState1", onlineResp.getMessage());
                            }
                            /**
                             * 跳转 去视频 语音。
                             */
                            Intent intent = new Intent(MessageActivity.this, type ? VideoChatViewActivity.class : VoiceChatViewActivity.class);
                            String friendId1 = "" + friendId;
                            //要传给客户端的参数
                            intent.putExtra("channelName", SpUtils.getString(getApplicationContext(), "userid", ""));
                            intent.putExtra("isSelfCall", true);
                            intent.putExtra("friendid", friendId1);
                            intent.putExtra("name", targetName);
                            intent.putExtra("peerPhoto", photoUrl);
                            ChatConfig.currentPeerId = friendId1;
                            intent.putExtra("friendCount", 1);
                            intent.putExtra("isCallBack", false);
                            intent.putExtra("callid", 0);
                            // The "audio" extra is the inverse of type: a video call (true) sends
                            // audio=false and a voice call sends audio=true.
                            if (true == type) {
                                intent.putExtra("audio", false);
                            } else {
                                intent.putExtra("audio", true);
                            }
                            startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    java.lang.System.out.println("onFailure: 解析response数据失败");
                    // Reaching this point means reading or parsing the reply threw, for example
                    // when the body is not valid JSON. The user gets a network toast and no call
                    // screen opens, while a plain network failure above only prints a line.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("网络异常，请稍后重试");
                        }
                    });
                }
            }
        });
    }

    /**
     * A null token is ignored. HIDE_NOT_ALWAYS lets the input method stay open if it was shown
     * explicitly by the user.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Applies rule records queued by messageReceiver on the main thread. Code 4 only appends, and
     * code 3 appends and may also remove the record named by reverseId. Any other code returns
     * before the notify and scroll at the end, so the list is untouched.
     */
    void handleMessageEvent(android.os.Message messagesss) {
        switch(messagesss.what) {
            case 4:
                MessageBean messageBean = new MessageBean(friendId, JSON.toJSONString(messagesss.obj), false, getNowTimeText());
                messageBeans.add(messageBean);
                break;
            case 3:
                MessageBean messageBean2 = new MessageBean(friendId, JSON.toJSONString(messagesss.obj), false, getNowTimeText());
                messageBeans.add(messageBean2);
                lastRule = JSON.parseObject(messageBean2.getMessage(),MsgRuleRecord.class);
                // A "reverse" record removes the first earlier entry whose JSON id equals its
                // reverseId, compared as strings. For example, a reverseId of 17 drops the first
                // stored record with id 17, and the adapter is then fully refreshed.
                if (lastRule.getType().equals("reverse")) {
                    int removeIndex = -1;
                    for (int i = 0; i< messageBeans.size(); i++) {
                        // Only entries that look like JSON objects (starting with { and ending
                        // with }) are parsed, so plain text messages never reach JSON.parseObject
                        // here.
                        if (!(messageBeans.get(i).getMessage().startsWith("{") && messageBeans.get(i).getMessage().endsWith("}"))) {
                            continue;
                        }
                        if(String.valueOf(JSON.parseObject(messageBeans.get(i).getMessage(),MsgRuleRecord.class).getId()).equals(String.valueOf(lastRule.getReverseId()))) {
                            removeIndex = i;
                            break;
                        }
                    }
                    if (removeIndex != -1) {
                        messageBeans.remove(removeIndex);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                return;
        }
        // The new record is always the last item, so the insert is reported at size-1 and the list
        // is scrolled to it.
        adapter.notifyItemInserted(messageBeans.size() - 1);
        messageList.scrollToPosition(messageBeans.size() - 1);
    }

    /**
     * Checks the stored coin balance before starting a call: video needs at least 500 and voice at
     * least 300. With 400 coins, a video attempt shows the balance toast and stops, while a voice
     * attempt goes on to the online check.
     */
    void prepareCall(Boolean type) {
        int coin = SpUtils.getInt(getApplicationContext(), "coin", 0);
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        String userName = SpUtils.getString(getApplicationContext(), "userName", "");
        String photo = SpUtils.getString(getApplicationContext(), "photoUrl", "");
        String friendId1 = "" + friendId;
        EventBean eventBean = new EventBean();
        eventBean.setSenderid(userid);
        eventBean.setSenderName(userName);
        eventBean.setSenderPhoto(photo);
        if (type) {
            eventBean.setType("视频");
            if (coin < 500) {
                showToast("您的余额不足");
                return;
            }
        } else {
            eventBean.setType("语音");
            if (coin < 300) {
                showToast("您的余额不足");
                return;
            }
        }
        eventBean.setContent("");
        eventBean.setFriendid(friendId1);
        // Long.parseLong throws on a non-numeric friendId, so this path depends on the id being a
        // plain number.
        requestAnchorOnlineState(Long.parseLong(friendId), eventBean, type);

    }

    /**
     * Sends a call push for the anchor, with the sender fields taken from the EventBean. The reply
     * is only logged, and failures are dropped.
     */
    void pushMessage(String friendId,EventBean eventBean) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchorId", friendId);
        builder.add("senderName", eventBean.getSenderName());
        builder.add("senderid", eventBean.getSenderid());
        builder.add("senderPhoto", eventBean.getSenderPhoto());
        // The content field is filled from the stored "address" preference, not from the EventBean
        // content, which prepareCall leaves empty.
        builder.add("content",SpUtils.getString(getApplicationContext(), "address",""));
        builder.add("type", eventBean.getType());
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/msg/push")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String jsonData = response.body().string();
                    android.util.Log.d("push-------", "jsonData:" + jsonData);
                } catch (Exception e) {
                    return;
                }
            }
        });
    }

    /**
     * 聊天记录
     */
    void loadMessageList(boolean refresh) {

        // When refresh is false, the history cached under friendId+"messageList" is shown at once,
        // before the network request below replaces it.
        if (!refresh) {
            String messageListStr = SpUtils.getString(ChatApplication.getInstance(), friendId + "messageList", "");
            if (!TextUtils.isEmpty(messageListStr)) {
                messageBeans.clear();
                messageBeans.addAll(JSON.parseArray(messageListStr, MessageBean.class));
                // 显示缓存中的题干
                String questionString = SpUtils.getString(ChatApplication.getInstance(), friendId + "msgRuleRecord", "");
                // The cached question text is shown under the options only when all of these hold:
                // the first message is not an .mp3, skipRuleText is false, a question is cached,
                // the peer id lies strictly between 2 and 1000000, and the question itself is not
                // an .mp3.
                if (!(messageBeans.get(0)).getMessage().contains(".mp3")
                        && !skipRuleText
                        && !TextUtils.isEmpty(questionString)
                        && Long.valueOf(friendId) < 1000000
                        && Long.valueOf(friendId) > 2
                        && !JSON.parseObject(questionString, MsgRuleRecord.class ).getContent().contains(".mp3")) {
                    contentText.setText(JSON.parseObject(questionString, MsgRuleRecord.class ).getContent());
                }

                // Drops cached JSON records whose id has an "isBackMessage" flag set in
                // preferences. Removal goes through the iterator so the list is not changed under
                // a for-each loop.
                Iterator<MessageBean> iterator = messageBeans.iterator();
                while(iterator.hasNext()) {
                    MessageBean messageRecord = iterator.next();
                    if (!(messageRecord.getMessage().startsWith("{") && messageRecord.getMessage().endsWith("}"))) {
                        continue;
                    }
                    String idtmp = String.valueOf(JSON.parseObject(messageRecord.getMessage(),MsgRuleRecord.class).getId());
                    if (SpUtils.getBoolean(ChatApplication.getInstance(), idtmp + "isBackMessage", false)) {
                        iterator.remove();
                    }
                }
                adapter.notifyDataSetChanged();
                messageList.scrollToPosition(messageBeans.size() - 1);
            }
        }
        // The server request runs for both refresh values; only the cache preview above depends on
        // the flag.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();

        builder.add("userid", userId);
        builder.add("friendid", friendId);
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/message/list")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                java.lang.System.out.println("post request error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String jsonData = response.body().string();
                    anchorType = JSON.parseObject(jsonData).getString("anchorType");
                    final List<MessageBean> jsonResp = JSON.parseObject(jsonData, new TypeReference<MessageListResp<MessageBean>>(){}).getData();
                    // Only a non-empty reply overwrites the cache, so an empty server list leaves
                    // the previous cached history for the next open.
                    if (null != jsonResp && jsonResp.size() > 0) {
                        String messageStr = JSON.toJSONString(jsonResp);
                        SpUtils.putString(ChatApplication.getInstance(), friendId + "messageList", messageStr);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null data list leaves whatever is on screen, including the cache
                            // preview, untouched.
                            if (null == jsonResp) {
                                return;
                            }
                            // On a non-null reply the visible list is cleared and replaced by the
                            // filtered server list, so the server copy wins over the cache
                            // preview.
                            messageBeans.clear();
                            //过滤掉isBackMessage 为true的消息。

                            Iterator<MessageBean> iterator = jsonResp.iterator();
                            while(iterator.hasNext()) {
                                MessageBean messageRecord = iterator.next();
                                if (!(messageRecord.getMessage().startsWith("{") && messageRecord.getMessage().endsWith("}"))) {
                                    continue;
                                }
                                String idtmp = String.valueOf(JSON.parseObject(messageRecord.getMessage(),MsgRuleRecord.class).getId());
                                if (SpUtils.getBoolean(ChatApplication.getInstance(), idtmp + "isBackMessage", false)) {
                                    iterator.remove();
                                }
                            }
                            messageBeans.addAll(jsonResp);
                            adapter.notifyDataSetChanged();
                            messageList.scrollToPosition(messageBeans.size() - 1);
                        }
                    });
                } catch (Exception e) {

                    java.lang.System.out.println("onFailure: 解析response数据失败");
                }
            }
        });
    }

    /**
     * Returns true only when the view is an EditText and the touch's y lies above the view's top
     * edge in window coordinates; any other view, or null, gives false.
     */
    private boolean isTouchAboveEditText(View v, MotionEvent ev) {
        if (null != v && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int x = l[0], y = l[1], h = v.getHeight(), w = v.getWidth();

            if (ev.getY() < y) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * 将消息发送给服务器
     *
     * @param message
     */
    final void addMessage(String message) {
        // Posts one outgoing message to the server. A network failure shows a toast on the UI
        // thread, while the reply body is read and not used.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();

        builder.add("userid", userId);
        builder.add("friendid", friendId);
        builder.add("content", message);
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/message/add")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("消息发送失败，请检查网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String jsonData = response.body().string();

                } catch (Exception e) {
                    java.lang.System.out.println("onFailure: 解析response数据失败");
                }
            }
        });
    }

    /**
     * Sends text over RTM only after the server reports the anchor as online. An offline reply, a
     * parse error or an RTM send failure ends without any message to the user.
     */
    private void requestRtmState(String message) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", friendId + "");
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/anchor/rtm/state")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                java.lang.System.out.println("post request error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {

                    String jsonData = response.body().string();
                    final OnlineResp onlineResp = JSON.parseObject(jsonData, OnlineResp.class);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same online test as requestAnchorOnlineState: the code must be 1 and
                            // the data flag true. The raw text is sent as is, not wrapped in a
                            // SendMessageBean.
                            if (onlineResp.getCode() == 1 && onlineResp.getData()) {
                                RtmMessage rtmMessage = rtmClient.createMessage();
                                rtmMessage.setText(message);
                                rtmClient.sendMessageToPeer(friendId, rtmMessage, new ResultCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void responseInfo) {
                                    }

                                    @Override
                                    public void onFailure(ErrorInfo errorInfo) {
                                    }
                                });
                            }
                        }
                    });
                } catch (Exception e) {
                    java.lang.System.out.println("onFailure: 解析response数据失败");

                }
            }
        });
    }

    /**
     * Records a spend of count coins of the gift type for the current user. The reply is closed
     * unread, which releases the connection.
     */
    void insertConsumeRecord(int count) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userId);
        builder.add("consumeAmount", count + "");
        builder.add("consumeType", "礼物");
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/user/consume/record/insert")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    void showToast(String msg) {
        Toast toast = Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Records a gift of giftCoin coins from the user to the anchor, with callid "0", as the charge
     * for a text message. Its result is never shown to the user.
     */
    final void sendGift(final int giftCoin) {

        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchorUserid", friendId);
        builder.add("userid", userId);
        builder.add("giftType", "文字聊天赠送");
        builder.add("coin", giftCoin + "");
        builder.add("callid", "0");
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/anchor/gift/insert")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                android.util.Log.d("+++++++", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {

                    String jsonData = response.body().string();

                } catch (Exception e) {
                    android.util.Log.d("+++++++", "onFailure: 解析response数据失败");

                }
            }
        });
    }

    /**
     * 更新消息列表 读取状态
     */
    final void updateMessageRecord() {
        // Asks the server to update the stored record for this user and peer pair, and ignores the
        // reply and any failure.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userId);
        builder.add("friendid", friendId);
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/message/record/update")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {

                    String jsonData = response.body().string();

                } catch (Exception e) {

                    java.lang.System.out.println("onFailure: 解析response数据失败");

                }
            }
        });
    }

    /**
     * Builds a new formatter on each call, so the method can be used from callback threads without
     * sharing a SimpleDateFormat. The output is a 24-hour timestamp down to seconds.
     */
    final String getNowTimeText() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Uses the application-wide RTM client instead of a new one and adds this screen's listener to
     * it; onDestroy removes the same listener instance.
     */
    private void initRtm() {
        chatComponent = ChatApplication.getInstance().getChatComponent();
        rtmClient = chatComponent.getRtmClient();
        rtmListener = new MessageRtmListener();
        chatComponent.addRtmListener(rtmListener);
    }

    /**
     * Receives connection state changes and peer messages from the shared RTM client on its own
     * thread, and posts every view or list change to the UI thread.
     */
    class MessageRtmListener implements RtmClientListener {
        final MessageActivity activity = MessageActivity.this;

        @Override
        public void onConnectionStateChanged(final int state, int reason) {
            MessageActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Maps the RTM connection state to title text. State 1 shows the peer's name,
                    // and states outside 0 to 4 leave the title unchanged.
                    switch (state) {
                        case 0:
                            titleView.setText("聊天");
                            break;
                        case 1:
                            titleView.setText(targetName);
                            break;
                        case 2:
                            titleView.setText("连接对方中...");
                            break;
                        case 3:
                            titleView.setText("对方正在重连中...");
                            break;
                        case 4:
                            titleView.setText("请检查网络...");
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onTokenExpired() {

        }

        @Override
        public void onMessageReceived(final RtmMessage rtmMessage, final String peerId) {
            MessageActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    android.util.Log.d("--------", "run: " + rtmMessage.getText());
                    android.util.Log.d("--------", "peerId: " + peerId);
                    // The peer's raw RTM text is stored as an incoming message, stamped with the
                    // local time, and appended at the end of the list.
                    MessageBean messageBean = new MessageBean(peerId, rtmMessage.getText(), false, getNowTimeText());
                    messageBeans.add(messageBean);
                    adapter.notifyItemInserted(messageBeans.size() - 1);
                    messageList.scrollToPosition(messageBeans.size() - 1);
                }
            });
        }

    }

    @SuppressLint("WrongConstant")
    private void initViews() {
        // The robot socket URL ends with the current user's id, and getInstance is given that URL;
        // sendText saves each outgoing message through it.
        robotSocket = ChatSocketClient.getInstance("ws://chat.example/chatserver/robot/chat/" + AppUtils.getCurrentUserId(ChatApplication.getInstance()));
        chatStateManager = AppConfig.getInstance(this);
        voiceStateManager = VoiceStateManager.getInstance(this);
        videoStateManager = ConfigManager.getInstance(this);
        videoButton = findViewById(R.id.video);
        giftButton = findViewById(R.id.gift);

        titleView = (TextView) findViewById(R.id.message_title);
        chatContainer = findViewById(R.id.fl_chat);
        messageList = findViewById(R.id.message_list);
        selectorContainer = findViewById(R.id.selectorContainer);
        inputContainer = findViewById(R.id.inputContainer);
        waitAnswerView =findViewById(R.id.waitAnswer);
        showMenuButton = findViewById(R.id.show_menu);
        contentText = findViewById(R.id.message_contentTv);
        Intent intent = getIntent();
        // userId and friendId come from the intent without defaults, so a missing extra leaves
        // them null, and later Long.valueOf calls would throw.
        chatMode = intent.getBooleanExtra("chatMode", true);
        userId = intent.getStringExtra("userId");
        friendId = intent.getStringExtra("friendId");

        photoUrl = intent.getStringExtra("photoUrl");
        // A mapped id may be stored under friendId+"MessageSpecialIds". The lookup defaults to
        // friendId itself, so equality means there is no mapping.
        String specialId = SpUtils.getString(getApplicationContext(), friendId + "MessageSpecialIds", friendId);

        if (!TextUtils.equals(specialId, friendId)) {
            specialIdFlag = true;
            specialOriginalId = friendId;
            // With a mapping such as 7 to 42, friendId becomes "42" and specialOriginalId keeps
            // "7". The photo URL is then looked up under the new id, falling back to the intent
            // photo.
            friendId = SpUtils.getString(getApplicationContext(), friendId + "MessageSpecialIds", friendId);
            SpUtils.putBoolean(getApplicationContext(),friendId + "MessageSpecialIdsboolean", true);
            specialIdApplied = true;
            photoUrl = SpUtils.getString(getApplicationContext(), friendId + "MessageSpecialIdsUrl", photoUrl);
        }
        targetName = intent.getStringExtra("targetName");

        myPhotoUrl = SpUtils.getString(getApplicationContext(), "photoUrl", "");
        myName = SpUtils.getString(getApplicationContext(), "userName", "");
        // Publishes the open peer in preferences; onDestroy resets it to an empty string.
        SpUtils.putString(getApplicationContext(), "currentChatFriendId", friendId);

        // 设置聊天对象名称
        refreshTitle();
        // The project's own LinearLayoutManager subclass is used for the list, with vertical
        // orientation and no over-scroll effect.
        LinearLayoutManager layoutManager = new RecyclerViewBugLayoutManager(this);
        messageList.setLayoutManager(layoutManager);
        messageList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // The adapter gets the shared messageBeans list and both ids, so it can tell a mapped peer
        // from the intent's original id.
        adapter = new MessageAdapter(this, messageBeans, photoUrl, targetName, friendId,
                myPhotoUrl, SpUtils.getBoolean(ChatApplication.getInstance(), "isShowJump", false), specialIdFlag, specialOriginalId);
        adapter.setActionListener(this);
        messageList.setAdapter(adapter);
        adapter.setCallListener(new MessageCallbackListener(this));
        menuPopup = new PopupWindow(this);
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_menu_show, null, false);
        menuPopup.setContentView(popupView);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setWidth(200);
        menuPopup.setHeight(320);
        menuPopup.setBackgroundDrawable(null);
        // Blocking only sets friendId+"isMarker" in preferences. A second tap just reports that
        // the peer is already blocked, and the menu button later checks the same flag.
        popupView.findViewById(R.id.menu_block).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtils.getBoolean(ChatApplication.getInstance(), friendId + "isMarker", false)) {
                    showToast("已拉黑主播");
                } else {
                    SpUtils.putBoolean(ChatApplication.getInstance(), friendId + "isMarker", true);
                    showToast("拉黑主播成功");
                }
                menuPopup.dismiss();
            }
        });
        popupView.findViewById(R.id.menu_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tmp_tag = "";
                ImageView toastImage;
                String imageUrl;
                // Builds a custom toast by hiding the first child of the default toast layout,
                // inserting an asset image at index 0, and then restyling the text view, which
                // that insert shifts to index 1.
                Toast toast = Toast.makeText(MessageActivity.this, null, Toast.LENGTH_SHORT);

                LinearLayout singleToast = (LinearLayout) toast.getView();
                (singleToast.getChildAt(0)).setVisibility(View.GONE);
                toastImage = new ImageView(getApplicationContext());
                // The dark report image and its text are chosen while EditInfoActivity is running;
                // otherwise the light image and the other text are used.
                if (ChatApplication.getInstance().isActivityRunningViews(EditInfoActivity.class)) {
                    imageUrl = "ic_report_success_dark.png";
                    tmp_tag = "通话举报成功";
                } else {
                    imageUrl = "ic_report_success.png";
                    tmp_tag = "特征消息，分辨截图";
                }
                try {
                    Bitmap src = BitmapFactory.decodeStream(getAssets().open(imageUrl));
                    toastImage.setImageBitmap(src);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                singleToast.addView(toastImage, 0);
                TextView toastTextView = (TextView) singleToast.getChildAt(1);
                toastTextView.setText(tmp_tag);
                toastTextView.setTextColor(Color.parseColor("#dd6428"));
                toast.show();
                menuPopup.dismiss();
            }
        });


        messageList.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
            }
        });

        // Tapping the list background hides the soft keyboard for the window that holds the list.
        messageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        ImageView giftButton = findViewById(R.id.gift);
        giftButton.setOnClickListener(new DialogClickListener(this));

        // A blocked peer only gets a toast. Otherwise the menu button acts only while the input
        // line is visible: it hides the line and the option row, then chooses which bottom panel
        // to show.
        showMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtils.getBoolean(ChatApplication.getInstance(), friendId + "isMarker", false)) {
                    showToast("已拉黑主播");
                } else {
                    // With coinShowOff, a set friendId+"auction" flag brings the option row back
                    // and hides the pay container. Without it, the pay container shows unless
                    // vipMode is set.
                    if (coinShowOff) {
                        if (inputLine.getVisibility() == View.VISIBLE) {
                            inputLine.setVisibility(View.GONE);
                            selectorContainer.setVisibility(View.GONE);
                            if (chatMode) {
                                // This path is used when coinShowOff is false; here the auction
                                // flag never reopens the option row, so the only change is the pay
                                // container's visibility, decided by vipMode.
                                if (SpUtils.getBoolean(ChatApplication.getInstance(), friendId + "auction", false)) {
                                    selectorContainer.setVisibility(View.VISIBLE);
                                    chatContainer.setVisibility(View.GONE);
                                    if (!vipMode) {
                                        inputContainer.setVisibility(View.GONE);
                                    }
                                } else {
                                    inputContainer.setVisibility(View.GONE);

                                    if (vipMode) {
                                        chatContainer.setVisibility(View.GONE);
                                    } else {
                                        chatContainer.setVisibility(View.VISIBLE);
                                        waitAnswerView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                inputContainer.setVisibility(View.VISIBLE);
                                inputLine.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        //显示自己
                        if (inputLine.getVisibility() == View.VISIBLE) {
                            inputLine.setVisibility(View.GONE);
                            selectorContainer.setVisibility(View.GONE);
                            if (chatMode) {
                                if (SpUtils.getBoolean(ChatApplication.getInstance(), friendId + "auction", false)) {
                                    if (vipMode) {
                                        chatContainer.setVisibility(View.GONE);
                                    } else {
                                        chatContainer.setVisibility(View.VISIBLE);
                                        waitAnswerView.setVisibility(View.GONE);
                                    }
                                } else {
                                    inputContainer.setVisibility(View.GONE);
                                    if (vipMode) {
                                        chatContainer.setVisibility(View.GONE);
                                    } else {
                                        chatContainer.setVisibility(View.VISIBLE);
                                        waitAnswerView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                inputContainer.setVisibility(View.VISIBLE);
                                inputLine.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }
        });
        // Visibility is set from coinShowOff here, but bindSelectorViews hides both buttons again
        // whenever vipMode is false, so they show only for a vip user with "coin.show" not off.
        giftButton.setVisibility(coinShowOff ? View.GONE : View.VISIBLE);
        videoButton.setVisibility(coinShowOff ? View.GONE : View.VISIBLE);
    }



    /**
     * Rebuilds the option row from the rule record cached under friendId+"msgRuleRecord". A record
     * with answers shows up to three options, unless vipMode hides the row, and records its
     * content flags. With no record, or one without answers, the pay container is shown unless
     * vipMode is set.
     */
    private void refreshAnswerButtons() {
        waitAnswerView.setVisibility(View.GONE);
        MsgRuleRecord m;
        String bean = SpUtils.getString(ChatApplication.getInstance(), friendId +"msgRuleRecord", "");
        if (!TextUtils.isEmpty(bean)) {
            m = JSON.parseObject(bean, MsgRuleRecord.class);
            if (null != m.getAnswer()) {
                selectorContainer.setVisibility(vipMode ? View.GONE : View.VISIBLE);
                SpUtils.putBoolean(ChatApplication.getInstance(), friendId + m.getContent() + "auction", true);
                SpUtils.putBoolean(ChatApplication.getInstance(), friendId + m.getContent(), true);
                // Answers beyond the third are ignored. The third slot's container is only made
                // visible when a third answer exists, while slots one and two keep their old text
                // if the list is shorter.
                for (int i = 0; i < m.getAnswer().size(); i++) {
                    switch (i) {
                        case 0:
                            selectorOne.setText(m.getAnswer().get(i).getOption());
                            break;
                        case 1:
                            selectorTwo.setText(m.getAnswer().get(i).getOption());
                            break;
                        case 2:
                            selectorThreeContainer.setVisibility(View.VISIBLE);
                            selectorThree.setText(m.getAnswer().get(i).getOption());
                            break;
                    }
                }
            } else {
                selectorContainer.setVisibility(View.GONE);
                answerPending = false;
                if (vipMode) {
                    chatContainer.setVisibility(View.GONE);
                } else {
                    chatContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            selectorContainer.setVisibility(View.GONE);
            chatContainer.setVisibility(vipMode ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sets the title from the vip level, chatMode and the peer's stored typing or speaking state,
     * and hides the gift and video buttons for peer id "1". It must run after initViews has
     * assigned titleView, giftButton and chatContainer.
     */
    private void refreshTitle() {
        if (SpUtils.getInt(getApplicationContext(), "vip", 0) > 0) {
            if (!chatMode) {
                chatName = targetName;
                chatIndex = 1;
                titleView.setText(chatName + "(" + chatIndex + ")");
            } else {
                titleView.setText(targetName);
            }
        } else {
            if (!chatMode) {
                chatName = targetName;
                chatIndex = 1;
                titleView.setText(chatName + "(" + chatIndex + ")");
            } else {
                // The stored state defaults to targetName, which means no state is stored. The
                // codes 语 and 输 show the speaking and typing texts, 名 and 读 show the name, and any
                // other code leaves the title as it was.
                String chatState1 = SpUtils.getString(ChatApplication.getInstance(), friendId + "ChatState", targetName);
                if (!chatState1.equals(targetName)) {
                    switch (chatState1) {
                        case "语":
                            titleView.setText("对方正在讲话中...");
                            break;
                        case "输":
                            titleView.setText("对方正在输入中...");
                            break;
                        case "名":
                        case "读":
                            titleView.setText(targetName);
                    }
                } else {
                    titleView.setText(targetName);
                }
            }
        }
        // Peer "1" never shows the gift or video buttons; its pay container follows vipMode just
        // as in the other panel rules.
        if (TextUtils.equals("1", friendId)) {
            giftButton.setVisibility(View.GONE);
            videoButton.setVisibility(View.GONE);
            if (vipMode) {
                chatContainer.setVisibility(View.GONE);
            } else {
                chatContainer.setVisibility(View.VISIBLE);
                waitAnswerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps refreshTitle so listeners that may be called off the main thread can update the title.
     */
    private void refreshTitleOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshTitle();
            }
        });
    }

    RealAnchorIdEntity.DataBean realAnchorInfo = new RealAnchorIdEntity.DataBean();
    /**
     * Queues a lookup of the real anchor behind the virtual id tmp for the current user.
     */
    RealAnchorIdEntity.DataBean fetchRealAnchorId(String tmp) {

        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userId);
        builder.add("virtualAnchorid", tmp);
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/voice/real/anchor")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        // The answer arrives later: MessageAnchorIdCallback records the real anchor and starts the call.
        call.enqueue(new MessageAnchorIdCallback(this));

        // Returns the realAnchorInfo field as it stands when the request is queued, because the
        // reply is handled asynchronously by MessageAnchorIdCallback.
        return realAnchorInfo;
    }

    @Override
    public void onMediaPicked(String url, int x, int y, int w, int h, int index, boolean showProgress) {
        viewPager.setVisibility(View.VISIBLE);
        GalleryPagerAdapter pagerAdapter = new GalleryPagerAdapter(MessageActivity.this, new String[]{url}, x, y, w, h, index, showProgress, viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(index);
        viewPager.setOffscreenPageLimit(0);
    }

    /**
     * Saves the text through the robot socket under key t and resets the "duration" time record to
     * 0, even when text is empty. Only non-empty text is shown locally, sent to the peer and
     * posted to the server.
     */
    public void sendText(String text, String t) {
        robotSocket.saveMessage(JSON.toJSONString(new MsgRuleRecord(text, "word")), t, true);
        ChatConfig.timeRecords.put("duration", 0);
        String now_time = getNowTimeText();
        if (!text.equals("")) {
            // For peer ids strictly between 2 and 1000000, the text is wrapped as a "word" rule
            // record in JSON. For peer "5" the stored and sent message is that JSON, while for
            // peer "2000000" it stays plain text.
            if (Long.valueOf(friendId) < 1000000 && Long.valueOf(friendId) > 2) {
                text = JSON.toJSONString(new MsgRuleRecord(text, "word"));
            }
            MessageBean messageBean = new MessageBean(userId, text, true, now_time);
            messageBeans.add(messageBean);
            adapter.notifyItemInserted(messageBeans.size() - 1);
            messageList.scrollToPosition(messageBeans.size() - 1);
            // Peers below 3000 get the message at once over RTM, wrapped in a SendMessageBean with
            // the sender's name and photo. Higher ids go through requestRtmState, which sends only
            // if the server reports the anchor online.
            if (Long.parseLong(friendId) < 3000) {
                RtmMessage rtmMessage = rtmClient.createMessage();
                SendMessageBean sendMessageBean = new SendMessageBean();
                sendMessageBean.setContent(text);
                sendMessageBean.setSenderid(userId);
                sendMessageBean.setSenderPhoto(myPhotoUrl);
                sendMessageBean.setType("文字");
                sendMessageBean.setSenderName(myName);
                rtmMessage.setText(JSON.toJSONString(sendMessageBean));
                rtmClient.sendMessageToPeer(friendId, rtmMessage, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {

                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {

                    }
                });
            } else {
                requestRtmState(text);
            }
            // The server copy is posted in both branches, independent of whether the RTM send
            // succeeds.
            addMessage(text);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only the initial touch down is checked: pressing above the focused text field hides the
        // keyboard, and the event is still passed on to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchAboveEditText(v, ev))
                hideKeyboard(v.getWindowToken());
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Binds the option row, input line and pager, sets their first visibility from vipMode, wires
     * the option and send buttons, and sends any greeting from the intent. It reads views assigned
     * in initViews, so it must run after it.
     */
    public void bindSelectorViews() {


        chatContainer = findViewById(R.id.fl_chat);
        selectorThreeContainer = findViewById(R.id.fl_selector_3);
        selectorOne = findViewById(R.id.selectorOne);
        selectorTwo = findViewById(R.id.selectorTwo);
        selectorThree = findViewById(R.id.selectorThree);
        inputLine = findViewById(R.id.ll_input_line);
        viewPager = findViewById(R.id.vp);

        // With vipMode false, the gift and video buttons are hidden. With vipMode true, the pay
        // container and waiting text are hidden and the option row, input container and input line
        // are shown, before refreshAnswerButtons applies the cached rule.
        if (!vipMode) {
            giftButton.setVisibility(View.GONE);
            videoButton.setVisibility(View.GONE);
        } else {
            chatContainer.setVisibility(View.GONE);
            waitAnswerView.setVisibility(View.GONE);
            selectorContainer.setVisibility(View.GONE);
            selectorContainer.setVisibility(View.VISIBLE);
            inputContainer.setVisibility(View.VISIBLE);
            inputLine.setVisibility(View.VISIBLE);
        }
        refreshAnswerButtons();


        // Each option button gets its own listener class, constructed with this activity.
        selectorOne.setOnClickListener(new SendWordClickListener(this));
        selectorTwo.setOnClickListener(new SendTextClickListener(this));
        selectorThree.setOnClickListener(new MessageSendClickListener(this));
        // Tapping the pay container shows a custom toast built the same way as the report toast,
        // with an image from the assets inserted above the text.
        chatContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast toast = Toast.makeText(MessageActivity.this, null, Toast.LENGTH_SHORT);
                LinearLayout linearLayout = (LinearLayout) toast.getView();
                (linearLayout.getChildAt(0)).setVisibility(View.GONE);
                ImageView imageView = new ImageView(getApplicationContext());
                try {
                    Bitmap newbitmap = BitmapFactory.decodeStream(getAssets().open("ic_pay.png"));
                    imageView.setImageBitmap(newbitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                linearLayout.addView(imageView, 0);
                TextView textView = (TextView) linearLayout.getChildAt(1);
                textView.setText("再次支付提示123");
                textView.setTextColor(Color.parseColor("#dd6428"));
                toast.show();
            }
        });
        hiMessage = getIntent().getStringExtra("hi");
        // A non-empty "hi" extra is sent to the peer through the online check and posted to the
        // server, but it is not added to the local list.
        if (hiMessage != null && hiMessage.length() > 0) {
            requestRtmState(hiMessage);
            addMessage(hiMessage);
        }
        final EditText editText = (EditText) findViewById(R.id.bar_edit_text);
        KeyboardVisibilityHelper.observe(this, new MessageKeyboardListener(this));
        findViewById(R.id.bar_btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (content.equals("")) {
                    showToast("请输入内容");
                    return;
                }

                // With coinShowOff, each send charges a text price: the voice text price in
                // chatMode, otherwise the video text price. The same amount goes to both the gift
                // and the consume record, and InputContainer.giftInfo must already be loaded.
                if (coinShowOff) {
                    int price;
                    if (chatMode) {
                        price = InputContainer.giftInfo.getData().getPrice().getVoiceTextPrice();
                    } else {
                        price = InputContainer.giftInfo.getData().getPrice().getVideoTextPrice();
                    }
                    sendGift(price);
                    insertConsumeRecord(price);
                }
                // friendId is passed as the key for the robot socket save. The field is cleared
                // only after sendText returns, so the text is read before it is reset.
                sendText(content, friendId);
                editText.setText("");
            }
        });
    }

    /**
     * State listeners are only registered for peer ids below 1000000; for larger ids the title and
     * history are not refreshed by these managers.
     */
    public void registerListeners() {
        if (Long.parseLong(friendId) < 1000000) {
            chatStateManager.setMessageListener(friendId, chatListener);
            voiceStateManager.setListener(friendId, stateListener);
            videoStateManager.setCallbackAndCode(friendId, resultListener);
        }
    }

    /**
     * EventBus delivers this on the main thread. An event for a user other than the open peer
     * triggers a 300 ms vibration, and nothing else changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleData(EventBusEntity entity) {

        if (!TextUtils.isEmpty(friendId)) {
            if (Integer.valueOf(friendId) != entity.getUserid()) {
                DelayUtils.startVibrate(this, 300);
            }
        }
    }

    /**
     * Handles rule records from EventBus on the main thread. For peer ids strictly between 1 and
     * 1000000, a record from another anchor only vibrates, while a matching one updates the option
     * row and queues message code 3. For other peers, only a matching record queues code 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageReceiver(MsgRuleRecord m) {
        if (Long.valueOf(friendId) < 1000000 && Long.valueOf(friendId) > 1) {
            if (!TextUtils.equals(String.valueOf(m.getAnchorid()), friendId)) {
                DelayUtils.startVibrate(this, 300);
            } else {
                currentRule = m;
                // A record with answers caches its question under friendId+"questions", shows the
                // option row instead of the pay container, hides the input container unless
                // vipMode, and fills up to three option texts.
                if (null != m.getAnswer()) {
                    // 缓存题干
                    SpUtils.putString(ChatApplication.getInstance(), friendId + "questions", m.getContent());
                    selectorContainer.setVisibility(View.VISIBLE);
                    chatContainer.setVisibility(View.GONE);
                    if (!vipMode) {
                        inputContainer.setVisibility(View.GONE);
                    }
                    SpUtils.putBoolean(ChatApplication.getInstance(), friendId + m.getContent() + "auction", true);
                    SpUtils.putBoolean(ChatApplication.getInstance(), friendId + m.getContent(), true);
                    for (int i = 0; i < m.getAnswer().size(); i++) {
                        switch (i) {
                            case 0:
                                selectorOne.setText(m.getAnswer().get(i).getOption());
                                break;
                            case 1:
                                selectorTwo.setText(m.getAnswer().get(i).getOption());
                                break;
                            case 2:
                                selectorThree.setText(m.getAnswer().get(i).getOption());
                                break;
                        }
                    }
                } else {
                    selectorContainer.setVisibility(View.GONE);
                    answerPending = false;
                    if (!vipMode) {
                        inputContainer.setVisibility(View.GONE);
                    }

                    if (vipMode) {
                        chatContainer.setVisibility(View.GONE);
                    } else {
                        chatContainer.setVisibility(View.VISIBLE);
                        waitAnswerView.setVisibility(View.GONE);
                    }
                }
                // Even with zero delay, the message is queued behind the current EventBus
                // dispatch, so the list append in handleMessageEvent runs after these visibility
                // changes.
                android.os.Message msg = new android.os.Message();
                msg.what = 3;
                msg.obj = m;
                handler.sendMessageDelayed(msg, 0);
            }
        } else {
            // For peers outside that id range, records from other anchors are dropped silently,
            // with no vibration.
            if (!TextUtils.equals(String.valueOf(m.getAnchorid()), friendId)) {
            } else {
                android.os.Message msg = new android.os.Message();
                msg.what = 4;
                msg.obj = m;
                handler.sendMessageDelayed(msg, 0);
            }
        }
    }

    /**
     * A Handler built with no looper argument, so it binds to the thread creating the activity;
     * messageReceiver posts codes 3 and 4 here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            handleMessageEvent(msg);
        }
    };

    /**
     * Returns false after handling, so Handler still calls its own handleMessage afterwards, which
     * does nothing for the base class.
     */
    Handler callbackHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(android.os.Message msg) {
            handleMessageEvent(msg);
            return false;
        }
    });

    /**
     * Returns result code 66 with the current friendId, which may be the mapped id, just as the
     * back key does in onKeyDown.
     */
    public void onClickFinish(View v) {
        Intent intent = new Intent();
        intent.putExtra("userid", friendId);
        setResult(66, intent);
        finish();
    }

    /**
     * vipMode and coinShowOff are computed before initViews because initViews, refreshTitle and
     * bindSelectorViews read them. EventBus is registered before the views exist, so events
     * arriving early would reach handlers whose views are still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyWindowFlags(this);
        setTheme(R.style.mychat);
        getWindow().getDecorView().setBackgroundColor(0);

        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_message);

        int vip = SpUtils.getInt(getApplicationContext(), "vip", 0);

        // A missing "coin.show" value defaults to "off", so coinShowOff, and with it vipMode, are
        // true unless the preference holds some other string.
        coinShowOff = SpUtils.getString(ChatApplication.getInstance(), "coin.show",  "off").equals("off");

        // For example, vip 0 with "coin.show" set to "on" leaves vipMode false, while vip 2 or a
        // missing "coin.show" both set it to true.
        if (vip > 0 || coinShowOff) {
            vipMode = true;
        }

        // initViews assigns the ids, views and managers; initRtm supplies the RTM client that
        // sendText uses; bindSelectorViews needs the views; and registerListeners needs the
        // managers.
        initViews();
        initRtm();
        bindSelectorViews();
        registerListeners();
    }

    /**
     * Undoes the listener and EventBus registrations, clears the "page showing" flag and the
     * current peer preference, saves the list when chatMode is set, and releases the adapter's
     * player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        chatStateManager.clearMessageListener();

        EventBus.getDefault().unregister(this);

        ChatConfig.isMessagePageShowing = false;

        SpUtils.putString(getApplicationContext(), "currentChatFriendId", "");

        // Only chatMode screens persist their list through ChatStorage, keyed by the current,
        // possibly mapped, friendId.
        if (chatMode) {
            ChatStorage.save(new MessageListBean(friendId, messageBeans));
        }
        // Removes the same listener instance that initRtm added, so the shared client stops
        // calling into this destroyed activity.
        chatComponent.removeListener(rtmListener);
        // Destroy the adapter, and release resources
        if (adapter != null) {
            adapter.releasePlayer();
        }
    }

    /**
     * The back key finishes with result code 66 and the peer id instead of the default back
     * handling; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("userid", friendId);
            setResult(66, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Type of stateListener, which is registered with the voice state manager and called with a
     * state string.
     */
    public interface StateCallback {
        void onState(String value);
    }

    /**
     * Type of chatListener, which is registered with the chat state manager.
     */
    public interface ValueCallback {
        void onValue(String type);
    }

    /**
     * Type of resultListener, which is registered with the video state manager and called with a
     * type code.
     */
    public interface DataCallback {
        void onData(String type);
    }
    /**
     * Runs on every return to the screen: it marks the page as showing, redraws the title and
     * option row from preferences, and reloads the history.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ChatConfig.isMessagePageShowing = true;
        refreshTitle();
        refreshAnswerButtons();
        // refresh is true for ids of 1000000 or more, or 1 or less, so those peers skip the cache
        // preview. For example, peer "10" shows its cached history first, while peer "1" waits for
        // the server.
        loadMessageList(Long.valueOf(friendId) >= 1000000 || Long.valueOf(friendId) <= 1);
    }

    /**
     * Mirrors the state codes used in refreshTitle, but for the 读 code it rebuilds the whole
     * title, which may also show the vip name form or hide the buttons for peer "1". States for
     * other users are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStateChanged(MsgStateEntity msg) {
        if (msg.getUserid().equals(friendId)) {
            switch (msg.getState()) {
                case "语":
                    titleView.setText("对方正在讲话中...");
                    break;
                case "输":
                    titleView.setText("对方正在输入中...");
                    break;
                case "名":
                    titleView.setText(targetName);
                    break;
                case  "读":
                    refreshTitleOnUi();
                    break;
            }
        }
    }

    public interface MarkerCallback {

    }

    public interface EmptyCallback {

    }
}
