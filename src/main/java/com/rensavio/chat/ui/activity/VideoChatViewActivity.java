/*
 * Runs one video call screen: it reads the caller or callee role from the launching Intent, rings
 * or vibrates, and on acceptance joins an RtcEngine channel and starts a one-second call timer.
 * Signalling with the peer travels as EventBean objects on EventBus: reply events are posted out
 * and incoming ones arrive in eventReceiver. Call messages, call records, gifts and consumption go
 * to the chat server as asynchronous OkHttp form posts. The role flags decide which id is sent as
 * the anchor and which branch accepting takes. initData must run before initRtc and the engine
 * must exist before joinChannel, and onDestroy resets the global ChatConfig and AppConfig call
 * flags and destroys the engine.
 */
package com.rensavio.chat.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.model.entity.UserBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.ChargeTipDialog;
import com.rensavio.chat.ui.dialog.chat.ChargeChattingDialog;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.TimeUtils;
import com.rensavio.chat.utils.DelayUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Four role flags drive the behaviour: isSelfCall (the local user dialled), isFromPush (a
 * push-started call, treated like a self call for ids), isFromServer (server-assigned incoming
 * call, gets no reject reply) and isBeg (skips ringing and joins the channel at once).
 */
public class VideoChatViewActivity extends AppCompatActivity {
    static final String TAG = VideoChatViewActivity.class.getSimpleName();

    @BindView(R.id.acceptController)
    LinearLayout acceptController;

    @BindView(R.id.control_panel)
    RelativeLayout controlPanel;
    @BindView(R.id.call_time_calc)
    TextView callTime;

    @BindView(R.id.videoCover)
    FrameLayout videoCover;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.loadingTips)
    TextView loadingTips;

    @BindView(R.id.gift)
    ImageView mGift;

    @BindView(R.id.noMoneyTip)
    ImageView noMoneyTip;

    /**
     * The order matters: checkPermission is called with indexes 0 to 2, and
     * onRequestPermissionsResult reads grantResults 0 to 2 in this same order because the whole
     * array is requested each time.
     */
    private final static String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Stays null until initRtc runs, which needs all three permissions, so every engine call made
     * before a grant would fail.
     */
    private RtcEngine rtcEngine;
    private boolean muted;

    private SurfaceView localSurfaceView;
    private SurfaceView remoteSurfaceView;
    private FrameLayout localVideoContainer;
    private RelativeLayout remoteVideoContainer;
    private ImageView btnMute;
    private ImageView btnSwitchCamera;
    /**
     * On an incoming call this holds the caller's id, and it is sent as the anchor or sender; self
     * and push calls use friendId instead.
     */
    private String channelName = "";
    String friendId = "";
    long startTime;
    Timer callTimer;

    private SoundPool soundPool;
    int soundId; //铃声音频id
    @BindView(R.id.photo_small)
    ImageView mPhotoSmall;
    @BindView(R.id.photo)
    ImageView mPeerPhoto;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.tips)
    TextView tips;

    private String peerPhoto = "";
    private String peerName = "";
    private String state = "";
    @BindView(R.id.btn_cancel)
    ImageView btn_cancel;

    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    boolean isFromPush = false;//是否为来自推送
    private boolean isFromServer = false;//是否为来自服务器分配
    /**
     * When true, together with isFromPush, friendId is used as the anchor in records, gifts and
     * call messages; onAcceptClicked also sets it for push calls.
     */
    boolean isSelfCall = false;
    boolean hungUp = false; //是否正在挂断
    /**
     * Set from the Intent; when true, initData plays no ringtone and startCall joins the channel
     * without waiting for acceptance.
     */
    boolean isBeg = false;

    List<TextView> timeViews = new ArrayList<>();
    int pollCount = 0;

    /**
     * Read once from preferences in initData; accepting is refused below 500, which also equals
     * the per-minute coin charge in insertCallRecord.
     */
    int coinBalance;

    /**
     * Created while the activity is constructed on the main thread, so timeUpdater,
     * pendingCallRunnable and the delayed runnables posted here run on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Posted at once in initData, and removed on each answer, reject, cancel, busy and end path
     * and again in onDestroy.
     */
    Runnable timeUpdater = new VideoChatCountdownRunnable(this);
    String hourText = "00";
    String minuteText = "00";
    String secondText = "00";
    int elapsedMinutes = 0;
    int chargedMinutes = 0;
    final Handler timeoutHandler = new CallTimerHandler(this);
    private final IRtcEngineEventHandler rtcEventHandler = new VideoChatEngineHandler(this);
    private int vipLevel;
    /**
     * Receives empty message 0 from startCall after a random 2 or 3 second delay.
     */
    private Handler messageHandler = new VideoChatTimerHandler(this);
    boolean noMoneyShown = false;
    boolean canShowNoMoney = true;
    ChargeChattingDialog chargeDialog;
    UserBean peerUser = null;

    int pendingCount;

    int maxRetry = 8;
    /**
     * Posted only on the push accept path and removed when the peer accepts or rejects, or in
     * onDestroy.
     */
    Runnable pendingCallRunnable = new VideoChatLoadingCountdownRunnable(this);

    /**
     * Set only by onCallEndClicked; endCall posts the hang-up reply event only when this or
     * isFromPush is true.
     */
    private boolean callEnded = false;

    private void prepareUi() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back presses are consumed here and never passed to the superclass, so the back key
        // cannot close the call screen.
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Posts the amount and type with the stored userid; the request is queued asynchronously and
     * VideoChatHttpCallback gets the response, so this returns before the server answers.
     */
    void recordConsume(int consumeAmount, String consumeType) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userid);
        builder.add("consumeAmount", consumeAmount + "");
        builder.add("consumeType", consumeType);
        FormBody body = builder.build();
        Request.Builder b = new Request.Builder();
        Request r = b.url("http://api.example/chatserver//api/user/consume/record/insert").post(body).build();
        client.newCall(r).enqueue(new VideoChatHttpCallback(this));
    }

    /**
     * Runs on the main thread so it can touch views. The reject, cancel and busy branches fall
     * through to finish(), while accept, hang-up and unknown types return and leave the screen
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void eventReceiver(EventBean event) {
        if ("拒绝".equals(event.getType())) {
            Log.d(TAG, "对方已拒绝");
            // The reject message goes out and a cancelled call record is stored before the screen
            // closes.
            sendCallMessage("#拒绝s#");
            handler.removeCallbacks(timeUpdater);
            if (isFromPush) {
                handler.removeCallbacks(pendingCallRunnable);
            }
            insertCallRecord(true);
            Toast.makeText(this, "对方已拒绝", Toast.LENGTH_LONG).show();
        } else if ("接收".equals(event.getType())) {
            Log.d("视频接受", "对方已接收");
            // Push calls showed a loading spinner and a pending runnable after accepting, so both
            // are cleared here.
            if (isFromPush) {
                hideLoading();
                loading.setVisibility(View.INVISIBLE);
                loadingTips.setVisibility(View.INVISIBLE);
                handler.removeCallbacks(pendingCallRunnable);
            }
            videoCover.setVisibility(View.INVISIBLE);
            mGift.setVisibility(View.VISIBLE);
            controlPanel.setVisibility(View.VISIBLE);
            // The ringtone is stopped and the pool released before the call starts, and then the
            // timer starts.
            soundPool.autoPause();
            soundPool.release();
            startCallTimer();
            handler.removeCallbacks(timeUpdater);
            // The caller joins a channel named after its own userid, and the callee joins
            // channelName, which holds the caller's id, so both end up in the same channel.
            joinChannel(SpUtils.getString(getApplicationContext(), "userid", ""));
            return;
        } else if ("挂断".equals(event.getType())) {
            Log.d(TAG, "开始挂断");
            // Only marks the hang-up; no teardown happens in this branch.
            this.hungUp = true;
            return;

        } else if ("取消".equals(event.getType())) {
            Log.d(TAG, "对方取消");
            sendCallMessage("#取消y#");
            // Local and remote views are removed and the channel is left before finish().
            releaseCall();
            handler.removeCallbacks(timeUpdater);
        } else if ("忙碌".equals(event.getType())) {
            Log.d(TAG, "对方忙碌");
            handler.removeCallbacks(timeUpdater);
            Toast.makeText(this, "对方忙碌", Toast.LENGTH_LONG).show();
        } else {
            return;
        }
        finish();
    }

    /**
     * Sends content from the stored userid to friendId, queued asynchronously and handled by
     * VideoChatCallback.
     */
    void addFriendMessage(String content) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");

        OkHttpClient client = new OkHttpClient();

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userid);
        builder.add("friendid", friendId);
        builder.add("content", content);
        FormBody body = builder.build();
        Request.Builder b = new Request.Builder();
        Request r = b.url("http://api.example/chatserver//api/message/add").post(body).build();
        client.newCall(r).enqueue(new VideoChatCallback(this));
    }

    /**
     * friendId must parse as a long, or Long.valueOf throws NumberFormatException. Ids strictly
     * between 2 and 1,000,000 get the content wrapped as JSON of a MsgRuleRecord of kind "call":
     * "5000" is wrapped, while "2" and "1000000" are sent as plain text.
     */
    void sendCallMessage(String content) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");

        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        if (Long.valueOf(friendId) < 1000000 && Long.valueOf(friendId) > 2) {
            MsgRuleRecord msgRuleRecord = new MsgRuleRecord(content, "call");
            content = JSON.toJSONString(msgRuleRecord);
        }
        // For self and push calls the local user is the sender. On an incoming call the fields are
        // reversed, so the caller's id (channelName) goes in userid and the local id goes in
        // friendid.
        if (isSelfCall || isFromPush) {
            builder.add("userid", userid);
            builder.add("friendid", friendId);
        } else {
            Log.d(TAG, "channelName : " + channelName);
            builder.add("userid", channelName);
            builder.add("friendid", userid);
        }
        builder.add("content", content);
        FormBody body = builder.build();
        Request.Builder b = new Request.Builder();
        Request r = b.url("http://api.example/chatserver//api/message/add").post(body).build();
        client.newCall(r).enqueue(new VideoChatLogCallback2(this));

    }

    /**
     * The anchor is chosen with the same role rule as sendCallMessage and insertCallRecord, and
     * the callid is sent as "0".
     */
    void sendGift(int coin) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");

        OkHttpClient client = new OkHttpClient();

        FormBody.Builder builder = new FormBody.Builder();
        if (!isSelfCall && !isFromPush) {
            builder.add("anchorUserid", channelName);
        } else {
            builder.add("anchorUserid", friendId);
        }
        builder.add("userid", userid);
        builder.add("giftType", "视频聊天赠送");
        builder.add("coin", coin + "");
        builder.add("callid", "0");
        FormBody body = builder.build();
        Request.Builder b = new Request.Builder();
        Request r = b.url("http://api.example/chatserver//api/anchor/gift/insert").post(body).build();
        client.newCall(r).enqueue(new VideoChatHttpCallback2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks simulated incoming calls while this screen is open; onDestroy and the low-balance
        // push path set it back to false.
        AppUtils.applyWindowFlags(this);
        AppConfig.stopSimulatedCall = true;
        setContentView(R.layout.activity_video_chat_view);
        // Views must be bound before initData, which sets visibility on the bound views.
        ButterKnife.bind(this);
        ChatConfig.inCall = true;
        EventBus.getDefault().register(this);
        // initData has to come before initRtc, because setupLocalVideo adds its view to
        // localVideoContainer, which initData assigns.
        initData();
        // && short-circuits: the first missing permission requests all three and skips the
        // remaining checks, and initRtc then waits for onRequestPermissionsResult.
        if (checkPermission(permissions[0], 22)
                && checkPermission(permissions[1], 22)
                && checkPermission(permissions[2], 22)) {
            initRtc();
        }

        ChatConfig.timeRecords.put("duration", 0);
        // Does nothing unless isBeg is set.
        startCall();
    }

    private void showErrorOnUi(String detail) {
        // Lets permission-result code show the error toast through a runnable on the UI thread.
        runOnUiThread(new VideoChatToastRunnable(this, detail));
    }

    private void initRtc() {
        createRtcEngine();
        configureVideo();
        setupLocalVideo();
    }

    private void createRtcEngine() {
        try {
            // A creation failure is logged and rethrown as a RuntimeException, so the activity
            // crashes instead of running with a null engine.
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), rtcEventHandler);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    private void configureVideo() {
        // Video must be enabled before the encoder settings and local canvas are applied: 640x360
        // at 15 fps, with the orientation fixed to portrait.
        rtcEngine.enableVideo();
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        ));
    }

    private void setupLocalVideo() {
        localSurfaceView = RtcEngine.CreateRendererView(getBaseContext());
        // Places the local preview surface above the remote surface in the same window, so the
        // small self-view is not hidden behind the full-screen peer.
        localSurfaceView.setZOrderMediaOverlay(true);
        localVideoContainer.addView(localSurfaceView);
        // uid 0 marks this canvas as the local user's own video.
        rtcEngine.setupLocalVideo(new VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    /**
     * Called with a remote uid. It scans the container for a child already tagged with that uid
     * and returns early if it finds one, so repeated calls for the same user add only one
     * renderer.
     */
    final void setupRemoteVideo(int uid) {
        int count = remoteVideoContainer.getChildCount();
        View view = null;
        for (int i = 0; i < count; i++) {
            View v = remoteVideoContainer.getChildAt(i);
            if (v.getTag() instanceof Integer && ((int) v.getTag()) == uid) {
                view = v;
            }
        }

        if (view != null) {
            return;
        }
        remoteSurfaceView = RtcEngine.CreateRendererView(getBaseContext());
        remoteVideoContainer.addView(remoteSurfaceView);
        rtcEngine.setupRemoteVideo(new VideoCanvas(remoteSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        // The tag is what the scan above matches. remoteSurfaceView keeps only the most recent
        // view, so removeRemoteView removes only that one.
        remoteSurfaceView.setTag(uid);
    }

    private void initSoundPool() {
        // One stream is enough for a single ringtone. API 21 and above use the builder with a
        // legacy music stream, and older versions use the deprecated constructor with the same
        // stream type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            // 设置音频流类型
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
    }

    private void initData() {
        initSoundPool();
        final Intent intent = getIntent();
        // The balance and VIP level are snapshots taken here; later preference changes are not
        // seen by the accept checks.
        coinBalance = SpUtils.getInt(getApplicationContext(), "coin", 0);
        vipLevel = SpUtils.getInt(getApplicationContext(), "vip", 0);
        this.channelName = intent.getStringExtra("channelName");
        this.friendId = intent.getStringExtra("friendid");
        this.peerPhoto = intent.getStringExtra("peerPhoto");
        this.peerName = intent.getStringExtra("name");
        this.state = intent.getStringExtra("state");
        this.isSelfCall = intent.getBooleanExtra("isSelfCall", false);
        this.isBeg = intent.getBooleanExtra("isBeg", false);
        this.isFromPush = intent.getBooleanExtra("isFromPush", false);
        this.isFromServer = intent.getBooleanExtra("isFromServer", false);
        Log.d(TAG, "isSelfCall : " + isSelfCall);
        // isBeg calls skip ringtones and vibration entirely. The caller hears the outgoing tone
        // and sees the tips, while the callee gets the incoming tone, the accept controls and
        // vibration.
        if (!isBeg) {
            if (isSelfCall) {
                tips.setVisibility(View.VISIBLE);
                acceptController.setVisibility(View.INVISIBLE);
                soundId = soundPool.load(getApplicationContext(), R.raw.call, 1);
            } else {
                soundId = soundPool.load(getApplicationContext(), R.raw.receiver, 1);
                acceptController.setVisibility(View.VISIBLE);
                DelayUtils.startVibrate(this, new long[]{1000, 1400}, 0);
            }
            soundPool.setOnLoadCompleteListener(new VideoChatSoundLoadListener(this));
        }

        Log.d(TAG, "channel name is : " + this.channelName);
        localVideoContainer = (FrameLayout) findViewById(R.id.local_video_view_container);
        remoteVideoContainer = (RelativeLayout) findViewById(R.id.remote_video_view_container);
        btnMute = (ImageView) findViewById(R.id.btn_mute);
        btnSwitchCamera = (ImageView) findViewById(R.id.btn_switch_camera);
        // The peer photo loads twice: once blurred into the background view, falling back to
        // img_060 on error, and once as a bitmap into a custom target for the small avatar.
        Glide.with(this)
                .load(peerPhoto)
                .dontAnimate()
                .error(R.drawable.img_060)
                .bitmapTransform(new BlurTransformation(this, 14, 4))
                .into(mPeerPhoto);
        mName.setText(peerName);
        Glide.with(this)
                .load(peerPhoto)
                .asBitmap()
                .centerCrop()
                .into(new VideoChatAvatarTarget(this, mPhotoSmall));

        prepareUi();
        // timeUpdater starts running now, before any answer; each answer or end path removes it.
        handler.post(timeUpdater);
        mGift.setOnClickListener(new VideoChatViewClickListener(this));
    }

    private void leaveChannel() {
        // The engine is null when permissions were never granted, so leaving a channel has to be
        // skipped.
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    @Override
    public void finish() {

        super.finish();

    }

    final void resetRemoteView() {

        removeRemoteView();

    }

    /**
     * Only real incoming calls, neither push nor server-assigned, post a reject reply event and a
     * reject message to the caller.
     */
    private void rejectCall() {
        if (!isFromPush && !isFromServer) {
            EventBean event = new EventBean();
            event.setSenderid(SpUtils.getString(getApplicationContext(), "userid", ""));
            event.setFriendid(channelName);
            event.setType("回复拒绝");
            EventBus.getDefault().post(event);
            sendCallMessage("#拒绝s#");
        }

        // Rejecting a push call lowers the stored simulation weight by 5 (30 becomes 25), and
        // accepting one raises it by 20.
        if (isFromPush) {
            AppConfig.simulationWeight -= 5;
            SpUtils.putInt(ChatApplication.getAppContext(), "SimulationWeight", AppConfig.simulationWeight);
        }

        handler.removeCallbacks(timeUpdater);
        soundPool.autoPause();
        soundPool.release();
        DelayUtils.stopVibrate(this);
        finish();
    }

    /**
     * Tears down the views and leaves the channel but keeps the engine; RtcEngine.destroy runs
     * only in onDestroy.
     */
    final void releaseCall() {
        removeLocalView();
        removeRemoteView();
        leaveChannel();
    }

    final void endCall() {
        releaseCall();
        handler.removeCallbacks(timeUpdater);
        // The hang-up reply reaches the peer only after a local end click or on a push call.
        if (callEnded || isFromPush) {
            EventBean event = new EventBean();
            event.setSenderid(SpUtils.getString(getApplicationContext(), "userid", ""));
            event.setFriendid(friendId);
            event.setType("回复挂断");
            EventBus.getDefault().post(event);
        }
        finish();
    }

    private void removeLocalView() {
        if (localSurfaceView != null) {
            localVideoContainer.removeView(localSurfaceView);
        }
        localSurfaceView = null;
    }

    private void removeRemoteView() {
        if (remoteSurfaceView != null) {
            remoteVideoContainer.removeView(remoteSurfaceView);
        }
        remoteSurfaceView = null;
    }

    /**
     * On a missing permission it requests the whole permissions array under requestCode, so the
     * result callback always gets all three grant results.
     */
    private boolean checkPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {

        // Global call flags are cleared here so that other screens treat the user as no longer in
        // a call.
        super.onDestroy();
        ChatConfig.inCall = false;
        ChatConfig.timeRecords.put("duration", 0);
        AppConfig.stopSimulatedCall = false;
        soundPool.autoPause();
        soundPool.release();
        DelayUtils.stopVibrate(this);
        leaveChannel();
        // A static call that frees the engine created in createRtcEngine; leaveChannel runs first.
        RtcEngine.destroy();
        handler.removeCallbacks(timeUpdater);
        if (callTimer != null) callTimer.cancel();
        if (isFromPush) {
            handler.removeCallbacks(pendingCallRunnable);
        }
        EventBus.getDefault().unregister(this);

    }

    public void onLocalAudioMuteClicked(View view) {
        // muted starts false, so the first click mutes the microphone and shows the btn_mute icon,
        // and the next click reverses both.
        muted = !muted;
        rtcEngine.muteLocalAudioStream(muted);
        int res = muted ? R.drawable.btn_mute : R.drawable.btn_unmute;
        btnMute.setImageResource(res);
    }

    public void onSwitchCameraClicked(View view) {
        rtcEngine.switchCamera();
    }

    void hideLoading() {
        loading.hide();
    }

    void showLoading() {
        loading.show();
    }

    public void onCallEndClicked(View view) {
        // Only sets flags; for a self call it also reports the call state for friendId and the
        // current user. No teardown runs here.
        this.hungUp = true;
        callEnded = true;
        if (isSelfCall) {
            AppUtils.reportCallState(friendId, AppUtils.getCurrentUserId((Context) this), true);
        }
    }

    public void onAcceptClicked(View view) {

        // Push call: the accept raises the simulation weight by 20 and saves it before the balance
        // check, so it counts even when the charge dialog follows.
        if (isFromPush) {
            AppConfig.simulationWeight += 20;
            SpUtils.putInt(ChatApplication.getAppContext(), "SimulationWeight", AppConfig.simulationWeight);

            // 500 is the minimum: a balance of 499 stops the ringing and opens the charge dialog,
            // while 500 goes on to connect.
            if (coinBalance < 500) {
                soundPool.autoPause();
                soundPool.release();
                DelayUtils.stopVibrate(this);
                handler.removeCallbacks(timeUpdater);
                showChargeTipDialog();
                // Simulated calls are allowed again because this call ends without connecting.
                AppConfig.stopSimulatedCall = false;
                return;
            }

            acceptController.setVisibility(View.INVISIBLE);
            controlPanel.setVisibility(View.INVISIBLE);
            videoCover.setVisibility(View.INVISIBLE);

            loading.setVisibility(View.VISIBLE);
            loadingTips.setVisibility(View.GONE);
            showLoading();
            // The loading state and pendingCallRunnable stay until the peer's accept or reject
            // event clears them in eventReceiver.
            handler.post(pendingCallRunnable);

            soundPool.autoPause();
            soundPool.release();
            DelayUtils.stopVibrate(this);
            // From here on the push call acts as an outgoing call, so accept events join the
            // channel named after the local userid.
            this.isSelfCall = true;
            String userid = SpUtils.getString(getApplicationContext(), "userid", "");
            String userName = SpUtils.getString(getApplicationContext(), "userName", "");
            String photoUrl = SpUtils.getString(getApplicationContext(), "photoUrl", "");
            EventBean event = new EventBean();
            event.setSenderid(userid);
            event.setSenderName(userName);
            event.setSenderPhoto(photoUrl);
            event.setType("模拟视频");
            event.setContent("");
            event.setFriendid(this.friendId);
            // The simulated-video event is built with the local user's details, then handed with
            // the friend's id to reportOnlineState, whose callback receives it.
            reportOnlineState(Long.parseLong(this.friendId), event);
        } else {
            // Non-VIP users are sent to VIPActivity and the ringing continues; the call stays
            // unanswered.
            if (vipLevel == 0) {
                Intent intent = new Intent(this, VIPActivity.class);
                startActivity(intent);
                return;
            }
            if (coinBalance < 500) {
                // Server-assigned calls skip the reject reply; other incoming calls tell the
                // caller they were declined before the charge dialog opens.
                if (!isFromServer) {
                    EventBean event = new EventBean();
                    event.setSenderid(SpUtils.getString(getApplicationContext(), "userid", ""));
                    event.setFriendid(channelName);
                    event.setType("回复拒绝");
                    EventBus.getDefault().post(event);
                    sendCallMessage("#拒绝s#");
                }
                soundPool.autoPause();
                soundPool.release();
                DelayUtils.stopVibrate(this);
                handler.removeCallbacks(timeUpdater);
                showChargeTipDialog();
                return;
            }
            EventBean event = new EventBean();
            event.setSenderid(SpUtils.getString(getApplicationContext(), "userid", ""));
            event.setFriendid(channelName);
            event.setType("回复接收");
            EventBus.getDefault().post(event);
            soundPool.autoPause();
            soundPool.release();
            DelayUtils.stopVibrate(this);
            Log.d(TAG, "channelName" + channelName);
            // The accept reply is posted before joining channelName, which holds the caller's id
            // and so is the channel the caller joins.
            joinChannel(this.channelName);
            startCallTimer();
            handler.removeCallbacks(timeUpdater);
            videoCover.setVisibility(View.INVISIBLE);
            mGift.setVisibility(View.VISIBLE);
            controlPanel.setVisibility(View.VISIBLE);
        }
    }

    void showChargeTipDialog() {
        final LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_charge_select_tip, null);
        ChargeTipDialog dialog = new ChargeTipDialog(VideoChatViewActivity.this, layout, R.style.DialogTheme);
        // Touching outside cannot dismiss the dialog, so the user has to use ok or cancel; both
        // listeners get the dialog so they can close it.
        dialog.setCanceledOnTouchOutside(false);
        layout.findViewById(R.id.ok).setOnClickListener(new VideoChatCoinClickListener(this, dialog));
        layout.findViewById(R.id.cancel).setOnClickListener(new VideoChatDismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Caller-side cancel: the record is stored as cancelled with zero duration and coin, the peer
     * gets both a message and a cancel reply event, and the finish runnable is posted 1000 ms
     * later.
     */
    public void onCallCancelClicked(View view) {
        releaseCall();
        handler.removeCallbacks(timeUpdater);
        insertCallRecord(true);
        sendCallMessage("#取消s#");
        EventBean event = new EventBean();
        event.setSenderid(SpUtils.getString(getApplicationContext(), "userid", ""));
        event.setFriendid(friendId);
        event.setType("回复取消");
        EventBus.getDefault().post(event);
        handler.postDelayed(new VideoChatFinishRunnable(this), 1000);
    }

    public void onRefuseClicked(View view) {
        rejectCall();
    }

    /**
     * Only for isBeg. If a permission is missing, nothing happens here, and
     * onRequestPermissionsResult runs initRtc and then calls this again.
     */
    private void startCall() {
        if (!isBeg) {
            return;
        }
        if (checkPermission(permissions[0], 22)
                && checkPermission(permissions[1], 22)
                && checkPermission(permissions[2], 22)) {
            this.acceptController.setVisibility(View.INVISIBLE);
            this.controlPanel.setVisibility(View.INVISIBLE);
            this.videoCover.setVisibility(View.INVISIBLE);
            mGift.setVisibility(View.VISIBLE);
            handler.removeCallbacks(timeUpdater);

            joinChannel(channelName);

            loading.setVisibility(View.VISIBLE);
            showLoading();

            // nextInt(2) returns 0 or 1, so the delay is 2 or 3 seconds, that is 2000 or 3000 ms.
            int delaySec = 2 + new Random().nextInt(2);
            messageHandler.sendEmptyMessageDelayed(0, delaySec * 1000);
        }
    }

    private void joinChannel(String channelName) {
        // The token stays null, so the check below keeps it null and the channel is joined without
        // a token.
        String token = null;
        if (TextUtils.isEmpty(token) || TextUtils.equals(token, "#YOUR ACCESS TOKEN#")) {
            token = null; // default, no token
        }
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        // The stored userid is the RTC uid; an empty or non-numeric id makes Integer.parseInt
        // throw NumberFormatException.
        rtcEngine.joinChannel(token, channelName, "Extra Optional Data", Integer.parseInt(userid));
    }

    /**
     * The content field carries the stored address preference, not the event content; the response
     * goes to VideoChatLogCallback3.
     */
    void pushEvent(String channelName, EventBean event) {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchorId", channelName);
        builder.add("senderName", event.getSenderName());
        builder.add("senderid", event.getSenderid());
        builder.add("senderPhoto", event.getSenderPhoto());
        String address = SpUtils.getString(getApplicationContext(), "address", "");
        builder.add("content", address);
        builder.add("type", event.getType());
        FormBody body = builder.build();
        Request.Builder b = new Request.Builder();
        Request r = b.url("http://api.example/chatserver//api/msg/push").post(body).build();
        client.newCall(r).enqueue(new VideoChatLogCallback3(this));
    }

    void showNoMoneyTip() {
        // Skips when the tip is already visible or when canShowNoMoney is false. noMoneyShown
        // stays true afterwards and makes onResume refresh user data.
        if (noMoneyTip.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!this.canShowNoMoney) {
            return;
        }
        noMoneyShown = true;
        noMoneyTip.setVisibility(View.VISIBLE);
        noMoneyTip.setOnClickListener(new ChargeDialogClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (noMoneyShown) {
            // After the tip has been shown, each resume posts a user-info refresh 1000 ms later.
            handler.postDelayed(new UserInfoFetchRunnable(this), 1000);
        }
        Log.d(TAG, "onresume");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        Log.d(TAG, "onpause");
    }

    private void startCallTimer() {
        // elapsedRealtime is monotonic, so the start time is not affected by wall-clock changes.
        startTime = SystemClock.elapsedRealtime();
        callTimer = new Timer("开机计时器");
        // A fixed-rate task runs first at once and then every 1000 ms on the Timer's own thread,
        // not the UI thread; onDestroy cancels the timer held in callTimer.
        callTimer.scheduleAtFixedRate(new CallTimerTask(this), 0, 1000);
    }

    /**
     * Turns the displayed hour and minute text into whole minutes plus one; seconds are ignored.
     * "01" and "05" give 60 + 5 = 65, then 66 minutes and 66 × 500 = 33000 coin; "00" and "00"
     * give 1 minute and 500 coin.
     */
    void insertCallRecord(boolean isCancel) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();

        FormBody.Builder builder = new FormBody.Builder();
        //时间

        int hour = hourText.equals("00") ? 0 : (Integer.parseInt(hourText)) * 60;
        int minute = minuteText.equals("00") ? 0 : (Integer.parseInt(minuteText));
        int totalTime = hour + minute;
        int totalMinute = totalTime + 1;
        Log.i("2021年2月19日", "isSelfCall" + isSelfCall + "isFromPush" + isFromPush);

        int callType;
        //自己主动拨号，或者被拨号的时候
        if (isSelfCall || isFromPush) {
            builder.add("anchorUserid", friendId);
            callType = 1;
        }
        //拨入的视频通话
        else {
            builder.add("anchorUserid", channelName);
            callType = 3;
        }
        Log.d(TAG, "userid : " + userid + " callTime:" + TimeUtils.getCurrentTime() + " continueTime :" + totalMinute);
        builder.add("userid", userid);
        builder.add("callTime", TimeUtils.getCurrentTime());
        builder.add("type", "视频");
        // A cancelled record overrides the computed values with continueTime 0, callType 2 and
        // coin 0.
        if (isCancel) {
            builder.add("continueTime", "0");
            builder.add("callType", "2");
        } else {
            builder.add("continueTime", totalMinute + "");
            builder.add("callType", callType + "");
        }
        builder.add("coin", isCancel ? "0" : totalMinute * 500 + "");
        FormBody body = builder.build();
        Request.Builder b = new Request.Builder();
        Request r = b.url("http://api.example/chatserver//api/anchor/call/record/insert").post(body).build();
        client.newCall(r).enqueue(new VideoChatLogCallback(this));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 22 with results is handled. Indexes 0 to 2 match the three permissions
        // requested together, and any denial shows a toast and closes the screen.
        if (requestCode == 22 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                initRtc();
                if (isBeg) {
                    startCall();
                }
            } else {
                showErrorOnUi("Need permissions " + Manifest.permission.RECORD_AUDIO + "/" + Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // For a self call, back re-enables simulated calls and reports the call state before the
        // default handling.
        if (isSelfCall) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                AppConfig.stopSimulatedCall = false;
                AppUtils.reportCallState(friendId, AppUtils.getCurrentUserId((Context) this), true);
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Posts the friend's id to the online-state endpoint; VideoStateCallback receives the prepared
     * event and the id for the response.
     */
    private void reportOnlineState(long friendId, EventBean event) {
        OkHttpClient client = new OkHttpClient();

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", friendId + "");
        FormBody body = builder.build();
        Request.Builder b = new Request.Builder();
        Request r = b.url("http://api.example/chatserver//api/anchor/online/state").post(body).build();
        client.newCall(r).enqueue(new VideoStateCallback(this, event, friendId));
    }
}
