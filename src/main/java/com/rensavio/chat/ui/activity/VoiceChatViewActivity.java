/*
 * Runs one-to-one voice calls on an Agora RtcEngine: outgoing calls, incoming calls, calls started
 * from a push, and calls started by request. onCreate reads intent extras and preferences into
 * fields, creates the engine and joins the channel. The flags isSelfCall, isBeg, isFromPush and
 * isFromServer then decide which ring, answer and cancel paths run. Call progress arrives as
 * EventBus messages handled in voiceReceiver and as RTC callbacks. ringTimeoutTask and battleTask
 * share the countdownSeconds field to end calls nobody answers. Call, gift, message and consume
 * records are posted to a chat server asynchronously with OkHttp.
 */
package com.rensavio.chat.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.ui.dialog.GiftDialog;
import com.rensavio.chat.ui.dialog.chat.ChargeChattingDialog;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.TimeUtils;
import com.rensavio.chat.utils.DelayUtils;
import com.rensavio.chat.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.wang.avi.AVLoadingIndicatorView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own four buttons through onClick, so onCreate registers each of them with this.
 */
public class VoiceChatViewActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Speaker toggle; onClick passes its selected state to setEnableSpeakerphone.
     */
    @BindView(R.id.ivScaleVoice)
    ImageView ivScaleVoice;
    /**
     * Red button whose action depends on the tvRefuseText label, as decided in onCancelButton.
     */
    @BindView(R.id.ivCancleVoice)
    ImageView ivCancleVoice;
    @BindView(R.id.ivAnswerVoice)
    ImageView ivAnswerVoice;
    @BindView(R.id.ivGift)
    ImageView ivGift;

    @BindView(R.id.ivBigPhoto)
    ImageView ivBigPhoto;
    @BindView(R.id.ivSmallPhoto)
    ImageView ivSmallPhoto;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.voiceAddress)
    TextView voiceAddress;
    @BindView(R.id.llRefuse)
    LinearLayout llRefuse;
    @BindView(R.id.llCloseVoice)
    LinearLayout llCloseVoice;
    @BindView(R.id.llAnswerVoice)
    LinearLayout llAnswerVoice;
    @BindView(R.id.voiceTime)
    TextView voiceTime;
    /**
     * onCancelButton compares this label with the literal strings 取消, 拒绝 and 挂断, so the text shown
     * here is also the state that picks the cancel button's action.
     */
    @BindView(R.id.tvRefuseText)
    TextView tvRefuseText;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.tipFrameLayout)
    FrameLayout tipFrameLayout;
    @BindView(R.id.loadingTips)
    TextView loadingTips;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.noMoneyTip)
    ImageView noMoneyTip;//余额不足提示

    ChargeChattingDialog chargeChattingDialog;

    private SoundPool soundPool;
    /**
     * Created in initAndJoin and set back to null only in onDestroy after RtcEngine.destroy;
     * leaveChannel assumes it is non-null.
     */
    private RtcEngine rtcEngine;
    /**
     * Name of the RTC channel to join; on incoming calls it is also sent as the caller's user id
     * in sendMessageToPeer, sendGift and insertCallRecord.
     */
    private String channelName = "";
    /**
     * Peer id as a decimal string. Several methods parse it and skip network or RTC work when it
     * lies strictly between 2 and 1000000, and those parses throw NumberFormatException if the
     * extra is missing.
     */
    String friendId = "";
    private String peerPhoto = "";
    private String state = "";
    private int vip;
    /**
     * Balance read from preferences in loadIntentData and overwritten from the server reply in
     * insertConsumeRecord; answerCall needs at least 300 to answer.
     */
    int coin;
    private boolean isZid;
    private String zid;

    /**
     * Sample id returned by soundPool.load; the load-complete listener plays this id on loop.
     */
    int ringtoneSoundId;//铃声
    long callStartTime;
    /**
     * True when the call was started from a push. It switches ringTimeoutTask to a 60-second
     * period and makes answerCall take the anchor-online path with battleTask.
     */
    boolean isFromPush = false;
    private boolean isFromServer = false;
    /**
     * True when the local user placed the call. answerCall also sets it on the push path, after
     * which records and messages name friendId as the peer.
     */
    boolean isSelfCall = false;
    /**
     * Set by the 挂断 button; when set, endCall posts the 回复挂断 event.
     */
    private boolean hangUp = false;
    /**
     * When set, no ringtone is loaded and startVoiceChat joins and starts at once instead of
     * waiting for an answer.
     */
    private boolean isBeg = false;
    /**
     * Set by the local 挂断 button or a 挂断 event; onUserOffline ends the call only once this is
     * true.
     */
    boolean peerHangingUp = false;
    private boolean noMoneyShown = false;
    private boolean moneyTipEnabled = true;

    /**
     * Two-digit strings for the running call time; insertCallRecord parses minutes and seconds,
     * and hours is not part of its sum.
     */
    String minutes = "00", seconds = "00", hours = "00";

    /**
     * While this stays 0, ringTimeoutTask keeps counting down toward a timeout; once it is
     * non-zero, each tick returns early.
     */
    int elapsed = 0;//通话时长
    Timer callTimer;
    int timerTick;
    int tickCount = 0;
    int tipCount = 0;
    /**
     * Main-thread handler created with the activity, used for ringTimeoutTask, battleTask and the
     * delayed finish in cancelCall; onDestroy removes the repeating tasks from it.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_chat_view);
        AppConfig.stopSimulatedCall = true;
        AppUtils.applyWindowFlags(this);
        // Views must be bound before loadIntentData, which writes to name, tips and the button
        // rows.
        ButterKnife.bind(this);
        // Registered before any call event can arrive; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Extras are loaded before initAndJoin, since joining needs channelName and friendId.
        loadIntentData();
        initAndJoin();
        ivScaleVoice.setOnClickListener(this);
        ivCancleVoice.setOnClickListener(this);
        ivGift.setOnClickListener(this);
        ivAnswerVoice.setOnClickListener(this);

        ChatConfig.inCall = true;//语聊
        // Resets the shared duration entry before the call starts; onDestroy resets it again.
        ChatConfig.timeRecords.put("duration", 0);
        // Does nothing unless the intent set isBeg, in which case the call starts without ringing.
        startVoiceChat();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatConfig.inCall = false;//通话页面销毁
        ChatConfig.timeRecords.put("duration", 0);
        EventBus.getDefault().unregister(this);
        // Stops the ringtone stream and frees the pool.
        soundPool.autoPause();
        soundPool.release();
        DelayUtils.stopVibrate(this);
        // With no engine there is no channel to leave, so only the cancel marker is sent to the
        // peer; otherwise the channel is left.
        if (rtcEngine == null) {
            sendMessageToPeer("#取消y#");
        } else {
            leaveChannel();
        }
        // Destroys the engine after leaving; the field is then nulled so nothing later uses the
        // destroyed instance.
        RtcEngine.destroy();
        rtcEngine = null;
        // Both tasks reschedule themselves, so they must be removed here or they would keep
        // posting to the handler after the screen is gone.
        if (isFromPush) handler.removeCallbacks(battleTask);
        handler.removeCallbacks(ringTimeoutTask);
        // The timer thread exists only if startCallTimer ran, hence the null check.
        if (callTimer != null) callTimer.cancel();
        AppConfig.stopSimulatedCall = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On an outgoing call, Back is consumed: the call state is reported and the activity stays
        // open. Other keys and other calls get the default handling.
        if (isSelfCall && keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.reportCallState(friendId, AppUtils.getCurrentUserId(this), true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void setVoiceStatus(int coin, int state) {
    }

    /**
     * 消费记录插入
     *
     * @param content
     * @param teachertype
     */
    void insertConsumeRecord(int content, String teachertype) {
        final String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("userid", userid);
        formBuilder.add("consumeAmount", "" + content);
        formBuilder.add("consumeType", teachertype);
        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder().url("http://api.example/chatserver//api/user/consume/record/insert").post(formBody).build();
        Call call = okHttpClient.newCall(request);
        // The callback runs on an OkHttp worker thread; on failure coin keeps its previous value.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // A reply with code 0 carries the new balance, which replaces coin; other
                        // codes and malformed JSON leave it unchanged.
                        if (jsonObject.getInt("code") == 0) {
                            coin = jsonObject.getInt("coin");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    void updateCallFlags(int teachertype, boolean videoStartEnd) {
    }

    /**
     * 与服务端交互-判断主播是否在线
     */
    private void checkAnchorOnline(final long anchorUserid, final EventBean bean) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("userid", anchorUserid + "");
        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder().url("http://api.example/chatserver//api/anchor/online/state").post(formBody).build();
        Call call = okHttpClient.newCall(request);
        // If this request fails nothing happens, so on the push path the wait ends only when
        // battleTask runs out.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // State 1 means online, and the push is sent with the bean built in
                        // answerCall; any other state shows 对方忙碌 and closes the screen.
                        if (jsonObject.getInt("state") == 1) {
                            pushMessage("" + anchorUserid, bean);
                        } else {
                            // The toast and finish are posted to the main thread because this
                            // callback runs off it.
                            runOnUiThread(() -> {
                                Toast.makeText(VoiceChatViewActivity.this, "对方忙碌", Toast.LENGTH_SHORT).show();
                                VoiceChatViewActivity.this.finish();
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    /**
     * 加入RTC频道
     *
     * @param channelName
     */
    private void joinChannel(String channelName) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        String accessToken = null;
        // The token stays null, so the engine joins the channel without a token.
        if (TextUtils.isEmpty(accessToken) || TextUtils.equals(accessToken, "#YOUR ACCESS TOKEN#")) {
            accessToken = null;
        }
        // The saved user id is parsed as the RTC uid, so an empty or non-numeric id throws
        // NumberFormatException here; onUserJoined compares against the same parsed id.
        rtcEngine.joinChannel(accessToken, channelName, "Extra Optional Data", Integer.parseInt(userid));
    }

    /**
     * 推送
     *
     * @param anchorUserid
     */
    void pushMessage(String anchorUserid, EventBean bean) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("anchorId", anchorUserid);
        formBuilder.add("senderName", bean.getSenderName());
        formBuilder.add("senderid", bean.getSenderid());
        formBuilder.add("senderPhoto", bean.getSenderPhoto());
        // The push content is the address saved in preferences, not the bean's content.
        String address = SpUtils.getString(getApplicationContext(), "address", "");
        formBuilder.add("content", address);
        formBuilder.add("type", bean.getType());
        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder()
                .url("http://api.example/chatserver//api/msg/push")
                .post(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only closes the response; the push result is not checked.
                response.close();
            }
        });
    }

    /**
     * 通话记录插入
     */
    void insertCallRecord(boolean isCancel) {
        final String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        // Duration is built from the minutes and seconds strings only, so hours do not count.
        int continueTime = 0;
        if (!minutes.equals("00")) {
            continueTime += Integer.parseInt(minutes) * 60;
        }
        if (!seconds.equals("00")) {
            continueTime += Integer.parseInt(seconds);
        }
        int callType = 1;
        //通话时长按秒计，另加1秒
        continueTime += 1;
        // Outgoing and push calls name friendId as anchor with callType 1; incoming calls name
        // channelName with callType 3.
        if (isSelfCall || isFromPush) {
            formBuilder.add("anchorUserid", friendId);
        } else {
            formBuilder.add("anchorUserid", channelName);
            callType = 3;
        }
        Log.e("语音聊天：", "userid : " + userid + " callTime:" + TimeUtils.getCurrentTime() + " continueTime :" + continueTime);
        formBuilder.add("userid", userid);
        formBuilder.add("callTime", TimeUtils.getCurrentTime());
        formBuilder.add("type", "语音");
        String teachercoin;
        // A cancelled call is stored with zero duration, zero coins and callType 2, whatever the
        // timer showed.
        if (isCancel) {
            teachercoin = "0";
            formBuilder.add("continueTime", "0");
            formBuilder.add("callType", "2");
        } else {
            formBuilder.add("continueTime", "" + continueTime);
            formBuilder.add("callType", "" + callType);
            // The charge is 300 coins per counted second. For example, minutes 02 and seconds 15
            // give 120 + 15 + 1 = 136 seconds and coin 40800.
            teachercoin = "" + continueTime * 300;
        }
        formBuilder.add("coin", teachercoin);
        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder().url("http://api.example/chatserver//api/anchor/call/record/insert").post(formBody).build();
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

    /**
     * 消息插入好友
     *
     * @param content
     */
    final void sendMessageToFriend(String content) {
        // Always sends from the local user to friendId, whatever the call direction; battleTask
        // uses it to send the cancel marker.
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userid);
        builder.add("friendid", friendId);
        builder.add("content", content);
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url("http://api.example/chatserver//api/message/add").post(formBody).build();
        Call call = client.newCall(request);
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

    /**
     * 接口--消息插入对方
     *
     * @param content
     */
    final void sendMessageToPeer(String content) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // Peers with ids strictly between 2 and 1000000 get no message: 500 returns here, while
        // 1000001 is sent.
        if (Long.valueOf(friendId) < 1000000L && Long.valueOf(friendId) > 2L) {
            return;
        }
        // Sender and receiver follow the call direction: outgoing or push calls send from the
        // local user to friendId, incoming calls send from channelName to the local user.
        if (isSelfCall || isFromPush) {
            builder.add("userid", userid);
            builder.add("friendid", friendId);
        } else {
            Log.e("语音聊天：", "channelName : " + channelName);
            builder.add("userid", channelName);
            builder.add("friendid", userid);
        }
        // Callers pass markers such as #取消y# and #拒绝y# as the content.
        builder.add("content", content);
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url("http://api.example/chatserver//api/message/add").post(formBody).build();
        Call call = client.newCall(request);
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

    /**
     * 接口--发送扣费礼物记录
     *
     * @param coin
     */
    final void sendGift(int coin) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // The anchor is chosen the same way as in insertCallRecord.
        if (isSelfCall || isFromPush) {
            //主播id
            builder.add("anchorUserid", friendId);
        } else {
            builder.add("anchorUserid", channelName);
        }
        //用户id
        builder.add("userid", userid);
        builder.add("giftType", "语音聊天赠送");
        builder.add("coin", coin + "");

        // The call id is always sent as 0.
        builder.add("callid", "0");
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url("http://api.example/chatserver//api/anchor/gift/insert").post(formBody).build();
        Call call = client.newCall(request);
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

    /**
     * 取消键按钮事件相应事件，主要处理拒绝和取消通话
     */
    private void onCancelButton() {
        // Any friendId below 1000000, including 0 to 2, just closes the screen. This check parses
        // an int, so ids past the int range throw.
        if (Integer.valueOf(friendId) < 1000000) {
            finish();
            return;
        }
        // The action follows the label: 取消 cancels an outgoing call and 拒绝 refuses an incoming
        // one.
        if (TextUtils.equals("取消", tvRefuseText.getText().toString())) {
            cancelCall();
            return;
        }
        if (TextUtils.equals("拒绝", tvRefuseText.getText().toString())) {
            refuseCall();
            return;
        }
        // 挂断 only sets the flags; the call ends when onUserOffline sees peerHangingUp, so nothing
        // closes here directly.
        if (TextUtils.equals("挂断", tvRefuseText.getText().toString())) {
            hangUp = true;
            peerHangingUp = true;
        }
    }


    private void startCallTimer() {
        // Records the start on the monotonic clock, then runs VoiceChatTimerTask at once and every
        // 1000 ms on its own timer thread until onDestroy cancels it.
        callStartTime = SystemClock.elapsedRealtime();
        callTimer = new Timer("开机计时器");
        callTimer.scheduleAtFixedRate(new VoiceChatTimerTask(this), 0L, 1000L);

    }


    /**
     * 挂断
     */
    final void endCall() {
        // Leaves the channel and stops the ring timeout before closing the screen.
        leaveChannel();
        handler.removeCallbacks(ringTimeoutTask);
        // The 回复挂断 event is posted only after a local hang-up or on push calls.
        if (hangUp || isFromPush) {
            EventBean eventBean = new EventBean();
            eventBean.setSenderid(SpUtils.getString(getApplicationContext(), "userid", ""));
            eventBean.setFriendid(friendId);
            eventBean.setType("回复挂断");
            EventBus.getDefault().post(eventBean);
        }
        finish();
    }

    private void startVoiceChat() {
        if (!isBeg) {
            return;
        }
        // Without RECORD_AUDIO the permission is requested with code 22 and the method returns;
        // onRequestPermissionsResult calls it again once the permission is granted.
        if (!checkPermission(Manifest.permission.RECORD_AUDIO, 22)) {
            return;
        }
        ivGift.setVisibility(View.VISIBLE);
        handler.removeCallbacks(ringTimeoutTask);
        joinChannel(channelName);
        loading.setVisibility(View.VISIBLE);
        showLoading();
        // nextInt(2) yields 0 or 1, so the spinner stays for 2 or 3 seconds before loadingHandler
        // hides it.
        int randomTime = new Random().nextInt(2) + 2;//2-3s随机时间
        loadingHandler.sendEmptyMessageDelayed(0, randomTime * 1000);
    }

    /**
     * 初始化加入RTC
     */
    private void initAndJoin() {
        createRtcEngine();
        // Peers with ids strictly between 2 and 1000000 get an engine but no channel join.
        if (Long.valueOf(friendId) < 1000000L && Long.valueOf(friendId) > 2L) {
            return;
        }
        joinChannel(channelName);
    }

    /**
     * 语音池
     */
    private void initSoundPool() {
        // API 21 and later use the builder; older versions use the constructor with the same
        // single music stream, so a new play takes over the only stream.
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(1);
            //AudioAttributes是一个封装音频各种属性的方法
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            //加载一个AudioAttributes
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            /**
             * 第一个参数：同时播放数量
             * 第二个参数： 铃声类型
             * 第三个参数：  音质
             */
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
    }


    private void createRtcEngine() {
        try {
            // The handler field is passed at creation, so all engine callbacks go to
            // rtcEventHandler.
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), rtcEventHandler);
            rtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_COMMUNICATION);
        } catch (Exception e) {
            Log.e("语音聊天：", Log.getStackTraceString(e));
            // A creation failure is rethrown unchecked, so onCreate fails instead of carrying on
            // without an engine.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Calls the engine without a null check; onDestroy checks for null before calling this.
     */
    final void leaveChannel() {
        rtcEngine.leaveChannel();
    }

    /**
     * Engine event callbacks; any work from them that touches views is posted with runOnUiThread.
     */
    private final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            Log.d("语音聊天：", "vid " + uid);
        }

        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, int elapsed) {
            Log.d("语音聊天：", "channel " + channel + " " + uid);
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            // Skips the local uid and peers with ids between 2 and 1000000. && binds tighter than
            // ||, so the id range forms one condition and the own-uid test the other.
            if (uid == Integer.parseInt(SpUtils.getString(getApplicationContext(), "userid", ""))
                    || Integer.valueOf(friendId) < 1000000
                    && Integer.valueOf(friendId) > 2) {
                return;
            }
            //对方加入频道后开始通话
            runOnUiThread(() -> startVoiceChat());
        }

        // Peers with ids strictly between 2 and 1000000 are ignored. Otherwise the call ends only
        // if peerHangingUp is already set, so a peer going offline does not end it on its own.
        @Override
        public void onUserOffline(int uid, int reason) {
            //离开频道
            if (Integer.valueOf(friendId) < 1000000 && Integer.valueOf(friendId) > 2) {
                return;
            }
            //再次检测对方挂断
            if (peerHangingUp) runOnUiThread(() -> endCall());

        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivScaleVoice:
                // The selected state flips on each tap and is passed to setEnableSpeakerphone, so
                // selected means speakerphone on.
                if (ivScaleVoice.isSelected()) {
                    ivScaleVoice.setSelected(false);
                    ivScaleVoice.setImageResource(R.drawable.btn_speaker);
                } else {
                    ivScaleVoice.setSelected(true);
                    ivScaleVoice.setImageResource(R.drawable.btn_mute);
                }
                rtcEngine.setEnableSpeakerphone(ivScaleVoice.isSelected());
                break;
            case R.id.ivCancleVoice:
                onCancelButton();
                break;
            case R.id.ivAnswerVoice:
                answerCall();
                break;
            case R.id.ivGift:
                showGiftDialog();
                break;
        }
    }

    /**
     * 余额不足提示
     */
    final void showNoMoneyTip() {
        // Returns if the tip is already up or disabled; otherwise it marks the tip shown and
        // reveals it, and a tap on the tip hides it again.
        if (noMoneyTip.getVisibility() == View.VISIBLE) return;
        if (!moneyTipEnabled) return;//控制显示
        noMoneyShown = true;
        // 显示余额不足提示
        noMoneyTip.setVisibility(View.VISIBLE);
        noMoneyTip.setOnClickListener(v -> {
            noMoneyTip.setVisibility(View.GONE);
        });
    }


    /**
     * 权限处理
     *
     * @param permission
     * @param requestCode
     * @return
     */
    public boolean checkPermission(String permission, int requestCode) {
        // Returns true only when the permission is already granted. Otherwise the request starts
        // and false is returned, and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        else return true;
        return false;
    }

    public void refuseCall() {
        // Push and server calls close without notifying the caller; other calls post 回复拒绝 with
        // channelName as the friend and send the #拒绝y# marker.
        if (!isFromPush && !isFromServer) {
            EventBean eventBean = new EventBean();
            eventBean.setSenderid(SpUtils.getString(getApplicationContext(), "userid", ""));
            eventBean.setFriendid(channelName);
            eventBean.setType("回复拒绝");
            EventBus.getDefault().post(eventBean);
            sendMessageToPeer("#拒绝y#");
        }
        // The ring timeout, ringtone and vibration are all stopped before finishing.
        handler.removeCallbacks(ringTimeoutTask);
        soundPool.autoPause();
        soundPool.release();
        DelayUtils.stopVibrate(this);

        finish();
    }

    public void cancelCall() {
        leaveChannel();
        handler.removeCallbacks(ringTimeoutTask);
        // Stored as a cancelled record with zero duration and no coins.
        insertCallRecord(true);
        sendMessageToPeer("#取消y#");
        EventBean eventBean = new EventBean();
        eventBean.setSenderid(SpUtils.getString(getApplicationContext(), "userid", ""));
        eventBean.setFriendid(friendId);
        eventBean.setType("回复取消");
        EventBus.getDefault().post(eventBean);
        // The screen closes 1000 ms later through the handler; onDestroy then leaves the channel
        // again and clears the tasks.
        handler.postDelayed(() -> {
            VoiceChatViewActivity.this.finish();
        }, 1000L);
    }

    public void loadIntentData() {
        // The pool must exist before the ringtone is loaded below.
        initSoundPool();
        Intent intent = getIntent();
        // coin and vip come from preferences; everything else comes from intent extras.
        coin = SpUtils.getInt(getApplicationContext(), "coin", 0);
        vip = SpUtils.getInt(getApplicationContext(), "vip", 0);
        channelName = intent.getStringExtra("channelName");
        friendId = intent.getStringExtra("friendid");
        peerPhoto = intent.getStringExtra("peerPhoto");
        state = intent.getStringExtra("state");
        isZid = intent.getBooleanExtra("iszid", false);
        zid = intent.getStringExtra("zid");
        isSelfCall = intent.getBooleanExtra("isSelfCall", false);
        isBeg = intent.getBooleanExtra("isBeg", false);
        isFromPush = intent.getBooleanExtra("isFromPush", false);
        isFromServer = intent.getBooleanExtra("isFromServer", false);
        Log.d("语音聊天：", "isSelfCall : " + isSelfCall);
        name.setText(intent.getStringExtra("name"));
        // Calls started by request skip ringing entirely.
        if (!isBeg) {
            // The caller hears the call tone and sees the tips. The callee hears the receive tone,
            // sees refuse and answer, and the phone vibrates with the repeating pattern.
            if (isSelfCall) {
                tips.setVisibility(View.VISIBLE);
                ringtoneSoundId = soundPool.load(getApplicationContext(), R.raw.call, 1);
            } else {
                ringtoneSoundId = soundPool.load(getApplicationContext(), R.raw.receiver, 1);
                llRefuse.setVisibility(View.VISIBLE);
                llAnswerVoice.setVisibility(View.VISIBLE);

                tvRefuseText.setText(R.string.refuse);
                tips.setText(R.string.invite_voice_chat);
                DelayUtils.startVibrate(VoiceChatViewActivity.this, new long[]{1000L, 1400L}, 0);
            }

            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    // Loop count -1 repeats the tone until autoPause or release; each path loads
                    // one sample, so ringtoneSoundId is the one played.
                    soundPool.play(ringtoneSoundId, 1f, 1f, 1, -1, 1);
                }
            });
        }
        // The large photo is blurred as a background; a load error leaves it transparent.
        Glide.with(this).load(intent.getStringExtra("peerPhoto")).dontAnimate()
                .error(R.color.transparent)
                .bitmapTransform(new BlurTransformation(this))
                .into(ivBigPhoto);

        // The small photo is center-cropped and drawn with corners of radius 100 px.
        Glide.with(this).load(intent.getStringExtra("peerPhoto"))
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(ivSmallPhoto) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(100);
                        ivSmallPhoto.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // Starts the ring timeout now; from here it reschedules itself every second, or every 60
        // seconds on push calls.
        handler.post(ringTimeoutTask);
    }

    /**
     * 接听
     */
    public void answerCall() {
        // Push calls need vip and at least 300 coins. After that the peer's online state is
        // checked, and battleTask limits the wait.
        if (isFromPush) {
            //需要检测是否是VIP
            if (vip == 0) {
                Intent intent = new Intent(this, VIPActivity.class);
                startActivity(intent);
                return;
            }
            // Below 300 coins the ring stops and a recharge prompt shows, but the screen stays
            // open.
            if (coin < 300) {
                soundPool.autoPause();
                soundPool.release();
                DelayUtils.stopVibrate(this);
                handler.removeCallbacks(ringTimeoutTask);
                AppUtils.showRechargeTip(VoiceChatViewActivity.this);
                return;
            }
            llAnswerVoice.setVisibility(View.GONE);
            llRefuse.setVisibility(View.GONE);
            tipFrameLayout.setVisibility(View.VISIBLE);
            loadingTips.setText(name.getText() + "还有8秒抵达战场...");
            showLoading();
            // battleTask counts down the same countdownSeconds that ringTimeoutTask has been
            // lowering.
            handler.post(battleTask);
            soundPool.autoPause();
            soundPool.release();
            DelayUtils.stopVibrate(this);
            // From here the call is treated as outgoing, so records and messages name friendId as
            // the peer.
            isSelfCall = true;
            String userid = SpUtils.getString(getApplicationContext(), "userid", "");
            String username = SpUtils.getString(getApplicationContext(), "userName", "");
            String photoUrl = SpUtils.getString(getApplicationContext(), "photoUrl", "");

            EventBean bean = new EventBean();
            bean.setSenderid(userid);
            bean.setSenderName(username);
            bean.setSenderPhoto(photoUrl);
            bean.setType("语音");
            bean.setContent("");
            bean.setFriendid(friendId);
            //判断主播是否在线
            checkAnchorOnline(Long.parseLong(friendId), bean);
        } else {
            // Without vip the VIP screen opens with request code 1; onActivityResult refuses the
            // call when it comes back with 101 and jump 回去.
            if (vip == 0) {
                Intent intent = new Intent(this, VIPActivity.class);
                intent.putExtra("isOnVideo", true);
                startActivityForResult(intent, 1);
                return;
            }

            // Below 300 coins the caller is told of a refusal unless the call came from the
            // server; then the ring stops and the recharge prompt shows.
            if (coin < 300) {
                if (!isFromServer) {
                    EventBean eventBean = new EventBean();
                    eventBean.setSenderid(SpUtils.getString(getApplicationContext(), "userid", ""));
                    eventBean.setFriendid(channelName);
                    eventBean.setType("回复拒绝");
                    EventBus.getDefault().post(eventBean);
                    sendMessageToPeer("#拒绝y#");
                }
                soundPool.autoPause();
                soundPool.release();
                DelayUtils.stopVibrate(this);
                handler.removeCallbacks(ringTimeoutTask);
                AppUtils.showRechargeTip(VoiceChatViewActivity.this);
                return;
            }
            // Answering posts 回复接收, stops the ring, joins the channel and starts the call timer,
            // then swaps the answer row for the hang-up controls.
            EventBean eventBean = new EventBean();
            eventBean.setSenderid(SpUtils.getString(getApplicationContext(), "userid", ""));
            eventBean.setFriendid(channelName);
            eventBean.setType("回复接收");
            EventBus.getDefault().post(eventBean);
            soundPool.autoPause();
            soundPool.release();
            DelayUtils.stopVibrate(this);
            //加入频道
            joinChannel(channelName);
            //有通话时长
            startCallTimer();
            handler.removeCallbacks(ringTimeoutTask);
            ivGift.setVisibility(View.VISIBLE);
            llRefuse.setVisibility(View.VISIBLE);
            llCloseVoice.setVisibility(View.VISIBLE);
            llAnswerVoice.setVisibility(View.GONE);
            voiceTime.setVisibility(View.VISIBLE);
            tvRefuseText.setText(R.string.hangUp);
        }

    }

    public void showGiftDialog() {
        // 显示礼物界面
        GiftDialog giftDialog = new GiftDialog(VoiceChatViewActivity.this, new GiftSendCallback(this));
        giftDialog.show();
    }

    void showLoading() {
        loading.show();
    }

    void hideLoading() {
        loading.hide();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, whatever its codes.
        if (data == null) {
            return;
        }
        if (requestCode == 1 && resultCode == 101 && TextUtils.equals(data.getStringExtra("jump"), "回去")) {
            refuseCall();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request 22, the microphone request from startVoiceChat, resumes it; a
        // denial leaves the screen waiting.
        if (requestCode == 22 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startVoiceChat();
        }
    }


    /**
     * 来电超时判定
     */
    Runnable ringTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself first, so it keeps running until removed, even when the checks below
            // return early.
            if (!isFromPush) {
                handler.postDelayed(ringTimeoutTask, 1000);
            } else {
                handler.postDelayed(ringTimeoutTask, 1000 * 60);
            }
            // The countdown below decrements on every tick while the call has not started: the
            // first tick turns 8 into 7, and the eighth tick, about seven seconds in, reaches 0.
            if (elapsed != 0) {
                //已在通话中
                return;
            }
            //未接听-------1未拨打
            if ((--countdownSeconds) == 0 && !isSelfCall && !isBeg && Integer.valueOf(friendId) > 1000000) {
                // Reached at zero for an unanswered incoming call that is not by request; it
                // resets the counter, sends the cancel marker, leaves, records a cancel and
                // closes.
                countdownSeconds = 8;
                sendMessageToPeer("#取消y#");
                leaveChannel();
                insertCallRecord(true);//挂断
                finish();
                return;
            }

            //未接听-------2已拨打
            if (isSelfCall && countdownSeconds == 0 && Integer.valueOf(friendId) > 1000000) {
                // An outgoing call closes at the same zero without a record. If neither branch
                // matches at zero, the counter falls below 0 and no branch matches again.
                VoiceChatViewActivity.this.finish();
            }
        }
    };


    /**
     * Runs on the main thread for every posted EventBean, including the reply events this screen
     * posts itself; only the five types below act.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voiceReceiver(EventBean bean) {
        if ("拒绝".equals(bean.getType())) {
            Log.e("语音聊天：", "对方已拒绝");
            // A refusal replies with the refusal marker, stops both timeouts and records a
            // cancelled call, then falls through to finish.
            sendMessageToPeer("#拒绝y#");
            //通话拒绝后结束超时判定
            handler.removeCallbacks(ringTimeoutTask);
            if (isFromPush) {
                //检测对战超时判定
                handler.removeCallbacks(battleTask);
            }
            insertCallRecord(true);
        } else if ("接收".equals(bean.getType())) {
            Log.e("语音聊天：", "对方已接收");
            if (isFromPush) {
                hideLoading();
                tipFrameLayout.setVisibility(View.GONE);
                //检测对战超时判定
                handler.removeCallbacks(battleTask);
            }
            // Acceptance switches to in-call controls and starts the timer without closing the
            // screen.
            llRefuse.setVisibility(View.VISIBLE);
            llCloseVoice.setVisibility(View.VISIBLE);
            voiceTime.setVisibility(View.VISIBLE);
            ivGift.setVisibility(View.VISIBLE);
            tips.setVisibility(View.GONE);
            tvRefuseText.setText(R.string.hangUp);
            soundPool.autoPause();
            soundPool.release();
            //开始通话计时
            startCallTimer();
            handler.removeCallbacks(ringTimeoutTask);
            if (Long.valueOf(friendId) < 1000000L && Long.valueOf(friendId) > 2L) {
                return;
            }
            // Joins the channel named by the local user id, not by channelName.
            joinChannel(SpUtils.getString(getApplicationContext(), "userid", ""));
            return;
        } else if ("挂断".equals(bean.getType())) {
            Log.e("语音聊天：", "开始挂断");
            // Only marks the hang-up; the call ends later in onUserOffline.
            peerHangingUp = true;
            return;
        } else if ("取消".equals(bean.getType())) {
            Log.e("语音聊天：", "对方取消");
            soundPool.autoPause();
            soundPool.release();
            sendMessageToPeer("#取消y#");
            leaveChannel();
            handler.removeCallbacks(ringTimeoutTask);
        } else if ("忙碌".equals(bean.getType())) {
            Log.e("语音聊天：", "对方忙碌");
            handler.removeCallbacks(ringTimeoutTask);
            Toast.makeText(VoiceChatViewActivity.this, "对方忙碌", Toast.LENGTH_LONG).show();
        } else {
            // Any other type is ignored; the refusal, cancel and busy branches fall through to
            // finish.
            return;
        }

        finish();

    }

    /**
     * 隐藏加载动画
     */
    private Handler loadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message sent by startVoiceChat arrives here after 2 or 3 seconds; both the
            // animation and the view are hidden.
            hideLoading();
            loading.setVisibility(View.GONE);
        }
    };

    /**
     * 通话时长显示
     */
    final Handler timeHandler = new VoiceChatTimerHandler(this);

    /**
     * 检测对战超时判定(８秒)
     */
    Runnable battleTask = new Runnable() {
        @Override
        public void run() {
            // The post-decrement compares before counting down. Starting from 7, as left by the
            // first ringTimeoutTask tick, it checks 7, 6, …, 0 and finishes on the eighth run,
            // about seven seconds after answerCall.
            if (countdownSeconds-- == 0) {
                sendMessageToFriend("#取消y#");
                finish();
            } else {
                handler.postDelayed(battleTask, 1000);
            }
        }
    };


    /**
     * Shared by ringTimeoutTask and battleTask; only the incoming-timeout branch resets it to 8.
     */
    int countdownSeconds = 8;

}
