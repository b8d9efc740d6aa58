/*
 * Shows the profile page of one anchor, whose id arrives as the "userid" intent extra. onCreate
 * binds the views, gets the shared socket client and calls readIntentExtras, which reads the
 * extras and the cached VIP level and then calls loadAnchorDetail to post the detail request. The
 * response goes to RealAnchorDetailCallback, which is given this activity. bindAnchorInfo fills
 * the page from the anchor field, so that field must be set before it runs. A voice or video call
 * passes through onClick's coin check, then sendChatRequest, then sendOnlineState, whose callback
 * receives the prepared EventBean; pushMessage posts a message push the same way.
 */
package com.rensavio.chat.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.model.entity.AnchorWrapper;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.model.entity.LabelBean;
import com.rensavio.chat.model.entity.Video;
import com.rensavio.chat.ui.adapter.AnchorAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.InfoDialog;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.ui.entity.RealAnchorEntity;
import com.rensavio.chat.ui.entity.RealAnchorIdEntity;
import com.rensavio.chat.ui.entity.UserInfoEntity;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Fields with no access modifier are package-private, so the callback, listener and handler
 * classes built with this activity, in the same package, can reach them.
 */
public class RealAnchorDetailActivity extends AppCompatActivity implements AnchorAdapter.AnchorMarker {

    /**
     * Taken from the "userid" extra. It is sent as "anchorid" in the detail and appointment
     * requests and forms part of the preference keys "hi_", "onLineState" and "grallay".
     */
    private String anchorId;

    /**
     * Built in onCreate from a URL that ends with the current user's id.
     */
    private ChatSocketClient webSocket;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.stateLabels)
    LabelsView stateLabelsView;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.videoContainer)
    LinearLayout videoContainer;
    @BindView(R.id.ll_vip_after)
    LinearLayout vipAfter;
    @BindView(R.id.constellation)
    TextView constellation;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.personal_sign)
    TextView personalSign;
    @BindView(R.id.fl_video_enter)
    FrameLayout videoEnter;
    @BindView(R.id.ll_online)
    LinearLayout llOnline;
    @BindView(R.id.ll_view)
    View llview;
    /**
     * Stays null until it is assigned. The message and call buttons do nothing while it is null,
     * but bindAnchorInfo dereferences it before its own null check.
     */
    AnchorWrapper anchor = null;
    @BindView(R.id.btn_vip_after_chat_t)
    TextView tvVipater;
    @BindView(R.id.btn_vip_after_chat_v)
    TextView chatVipater;
    @BindView(R.id.attention)
    ImageView mAttention;
    /**
     * Gets one cover ImageView per video in list order, so position i matches the index passed to
     * loadVideoThumbnail.
     */
    List<ImageView> photoViews = new ArrayList<>();
    @BindView(R.id.viewVideo)
    View viewVideo;
    @BindView(R.id.noVideo)
    ImageView noVideo;
    @BindView(R.id.noVideoTip)
    TextView noVideoTip;
    @BindView(R.id.ll_video_container)
    LinearLayout ll_video_container;
    @BindView(R.id.ll_label)
    LinearLayout ll_label;
    @BindView(R.id.ll_anchor_detail)
    LinearLayout ll_anchor_detail;
    @BindView(R.id.voice_on)
    ImageView voice_on;
    @BindView(R.id.video_on)
    ImageView video_on;
    @BindView(R.id.phone_on)
    ImageView phone_on;
    @BindView(R.id.identity_on)
    ImageView identity_on;
    //菜单
    @BindView(R.id.show_menu)
    ImageView imShowMenu;
    /**
     * Created in bindAnchorInfo. Until then the show_menu click is ignored.
     */
    PopupWindow menuPopup;

    /**
     * The local user's id, read from preferences in loadAnchorDetail and passed to MessageActivity
     * as the "userId" extra.
     */
    private String userId;
    private List<AnchorWrapper> anchorList = new ArrayList<>();
    private List<ChatPlaceEntity> placeList = new ArrayList<>();
    private List<RealAnchorEntity> realAnchorList = new ArrayList<>();
    private boolean isAttention = false;//是否关注
    private long anchorUserId;
    private String photoUrl;
    /**
     * Read from the "vip" preference, not from the intent. A value of 0 hides the vipAfter buttons
     * and leaves the video play icons unchanged.
     */
    private int vipLevel;
    String chatDetail;
    String chatAddress;
    String anchorType;
    int city;
    int chatMode;
    ChatPeopleEntity chatData;

    List<AnchorWrapper.AppQueryListEntity.DataBean> albumItems = new ArrayList<>();
    private String distanceExtra;
    @BindView(R.id.vp)
    ViewPager ViewPager;
    @BindView(R.id.tvMin)
    TextView tvMin;
    @BindView(R.id.tvMin_d)
    TextView tvMin_d;
    AppConfig config;
    @BindView(R.id.scrollContainer)
    LinearLayout scrollContainer;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    /**
     * Its callback is RealAnchorImageHandler bound to this activity, and it attaches to the looper
     * of the thread that builds the activity.
     */
    Handler onlineHandler = new Handler(new RealAnchorImageHandler(this));

    RealAnchorIdEntity.DataBean dataBean = new RealAnchorIdEntity.DataBean();
    private List<ChatPlaceListEntity> chatPlaceList = new ArrayList<>();
    @BindView(R.id.goodAtLabels)
    LabelsView goodAtLabelsView;

    @BindView(R.id.real_img_bg)
    ImageView realBg;
    private String appointmentShow;
    @BindView(R.id.flVideo)
    FrameLayout flVideo;

    /**
     * ButterKnife sends all four bound ids here.
     */
    @OnClick({R.id.back, R.id.btn_vip_after_chat_t, R.id.btn_vip_after_chat_v, R.id.show_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens a chat screen with the anchor's name, user id and photo, and with the local
            // user id.
            case R.id.btn_vip_after_chat_t: {//发消息
                if (anchor != null) {
                    Intent i = new Intent(this, MessageActivity.class);
                    i.putExtra("chatMode", true);
                    i.putExtra("targetName", anchor.getNickName());
                    i.putExtra("userId", userId);
                    i.putExtra("friendId", anchor.getUserid() + "");
                    i.putExtra("photoUrl", anchor.getPhoto());
                    startActivity(i);
                }
            }
            break;
            case R.id.btn_vip_after_chat_v://语音视频聊天
                // The coin balance comes from local preferences and defaults to 0. For example,
                // 499 shows the toast and stops, while 500 goes on to the request.
                if (SpUtils.getInt(getApplicationContext(), "coin", 0) < 500) {
                    Toast.makeText(this, "您的余额不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Always passes true, so the event type becomes the video string whatever the
                // anchor type is.
                if (anchor != null) sendChatRequest(true);
                break;
            //菜单区
            case R.id.show_menu:
                // The x offset of -140 pixels moves the popup left of the menu icon.
                if (menuPopup != null) menuPopup.showAsDropDown(imShowMenu, -140, 0);
                break;
        }
    }

    /**
     * Posts the anchor id as the "userid" form field. enqueue returns at once, and OkHttp calls
     * the callback on a background thread, so the event, id and status are handed to it to act on
     * the reply. A new client is built on each call.
     */
    private void sendOnlineState(long anchorid, EventBean event_bean, Boolean status) {//消息
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", anchorid + "");
        final FormBody body = builder.build();
        final Request request = new Request.Builder()
                .url("http://api.example/chatserver//api/anchor/online/state")
                .post(body)
                .build();
        client.newCall(request).enqueue(new AnchorOnlineStateCallback(this, event_bean, anchorid, status));
    }

    /**
     * The listener gets the whole album and this photo's position, so the preview can open at the
     * tapped picture.
     */
    private void bindPhotoClick(ImageView iv, List<String> album, int index) {
        iv.setOnClickListener(new RealAnchorPhotoPreviewClickListener(this, album, index));
    }

    int unusedCounter;

    /**
     * The sender fields come from preferences and are empty strings when missing, and the content
     * is empty. Nothing is pushed from here: the event only goes to sendOnlineState, whose
     * callback decides what follows.
     */
    private void sendChatRequest(Boolean status) {
        String uid = SpUtils.getString(ChatApplication.getAppContext(), "userid", "");
        String userName = SpUtils.getString(ChatApplication.getAppContext(), "userName", "");
        String userPhoto = SpUtils.getString(ChatApplication.getAppContext(), "photoUrl", "");
        String friendId = anchor.getUserid() + "";

        EventBean event_bean = new EventBean();
        event_bean.setSenderid(uid);
        event_bean.setSenderName(userName);
        event_bean.setSenderPhoto(userPhoto);
        event_bean.setType(status ? "视频" : "语音");
        event_bean.setContent("");
        event_bean.setFriendid(friendId);
        sendOnlineState(anchor.getUserid(), event_bean, status);

    }

    /**
     * Shows the URL in an InfoDialog that the user can dismiss.
     */
    void playVideo(String url) {
        Log.i("2021年2月26日", "playVideo: " + url);
        Dialog infoDialog = new InfoDialog(this, url);
        infoDialog.setCancelable(true);
        infoDialog.show();
    }

    /**
     * Starts a new thread for each video with no thumbnail. The index lets the task match its
     * frame to the right cover in photoViews.
     */
    private void loadVideoThumbnail(String video_url, int index) {
        new Thread(new AnchorFrameExtractTask(this, video_url, index)).start();
    }

    /**
     * The "content" field carries the locally stored "address" preference, not the event's
     * content, which sendChatRequest leaves empty.
     */
    void pushMessage(String anchorId, EventBean event_bean) {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchorId", anchorId);
        builder.add("senderName", event_bean.getSenderName());
        builder.add("senderid", event_bean.getSenderid());
        builder.add("senderPhoto", event_bean.getSenderPhoto());
        builder.add("content", SpUtils.getString(getApplicationContext(), "address", ""));
        builder.add("type", event_bean.getType());
        final FormBody body = builder.build();
        final Request request = new Request.Builder()
                .url("http://api.example/chatserver//api/msg/push")
                .post(body)
                .build();
        client.newCall(request).enqueue(new MessagePushCallback(this));
    }

    /**
     * Activity.isDestroyed exists only from API 17, so older devices count an activity as gone
     * only when it is null or finishing.
     */
    public boolean isActivityGone(Activity activity) {
        return (activity == null
                || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && activity.isDestroyed()));
    }

    /**
     * Needs anchorId to be set, so readIntentExtras calls it last. It also stores the user id in
     * the field for later use by onClick.
     */
    private void loadAnchorDetail() {
        userId = SpUtils.getString(getApplicationContext(), "userid", "");

        String userId = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchorid", anchorId);
        builder.add("userid", userId);
        final FormBody body = builder.build();
        final Request request = new Request.Builder()
                .url("http://api.example/chatserver//api/anchor/detail")
                .post(body)
                .build();
        client.newCall(request).enqueue(new RealAnchorDetailCallback(this));

        // Runs right after enqueue, so the "hi_" flag is cleared whether the request succeeds or
        // not.
        SpUtils.putBoolean(this, "hi_" + anchorId, false);
    }

    /**
     * Asks for the anchor's appointment list, sending only the anchor id. The reply goes to
     * RealAnchorAppQueryCallback.
     */
    final void loadAppointments() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchorid", anchorId);
        final FormBody body = builder.build();
        final Request request = new Request.Builder()
                .url("http://api.example/chatserver//api/appointment/list/anchor")
                .post(body)
                .build();
        client.newCall(request).enqueue(new RealAnchorAppQueryCallback(this));
    }

    /**
     * Needs anchor to be non-null and touches views, so it must run on the main thread. It adds
     * views to videoContainer and scrollContainer without clearing them, so a second call repeats
     * every entry.
     */
    public void bindAnchorInfo() {
        llName.setVisibility(View.VISIBLE);
        new Thread(new RealAnchorWantRunnable(this)).start();

        // Defaults to "on". Only the exact value "off" keeps llview hidden for voice anchors.
        appointmentShow = SpUtils.getString(ChatApplication.getAppContext(), "appointment.show", "on");
        //菜单pop
        menuPopup = new PopupWindow(this);
        View menuView = LayoutInflater.from(this).inflate(R.layout.item_menu_show, null, false);
        menuPopup.setContentView(menuView);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setWidth(200);
        menuPopup.setHeight(320);
        menuPopup.setBackgroundDrawable(null);
        menuView.findViewById(R.id.menu_block).setOnClickListener(new BlockMenuClickListener(this));
        menuView.findViewById(R.id.menu_report).setOnClickListener(new ReportClickListener(this));

        // Loading through the application context ties the request to the app's lifetime, not to
        // this activity's.
        Glide.with(ChatApplication.getAppContext()).load(anchor.getPhoto()).asBitmap().centerCrop().into(new RoundedBitmapTarget3(this, photo));
        String userInfo = SpUtils.getString(this, "UserInfo_" + anchor.getUserid(), "");
        SpUtils.getString(this, "content_" + anchor.getUserid(), "");
        // When cached user info exists, the online label appears only if the stored state for
        // anchorId equals "在线", which is also the default when no state is stored. Otherwise a
        // default UserInfoEntity from initData is cached under the anchor's user id.
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfoEntity userInfo2 = JSON.parseObject(userInfo, UserInfoEntity.class);
            final String onlineState = SpUtils.getString(ChatApplication.getAppContext(), "onLineState" + anchorId, "在线");
            if (TextUtils.equals("在线", onlineState)) {
                tvMin.setText(onlineState);
            } else {
                tvMin.setVisibility(View.GONE);
                tvMin_d.setVisibility(View.GONE);
            }
        } else {
            UserInfoEntity userInfo2 = new UserInfoEntity();
            userInfo2.initData();
            SpUtils.putString(this, "UserInfo_" + anchor.getUserid(), JSON.toJSONString(userInfo2));
        }

        if (anchor != null) {
            name.setText(anchor.getNickName());
            age.setText(anchor.getAge() + "岁");
            height.setText(anchor.getHeight() + "cm");
        }
        // Picks one of three layouts. "voice" hides the whole video area and the labels; a null or
        // empty type hides only flVideo; any other value shows the video area and hides the online
        // row.
        if (TextUtils.equals("voice", anchor.getAnchorType())) {
            flVideo.setVisibility(View.GONE);
            videoEnter.setVisibility(View.GONE);
            viewVideo.setVisibility(View.GONE);
            chatVipater.setText("语音聊天");
            if (!appointmentShow.equals("off")) {
                llview.setVisibility(View.VISIBLE);
            }
            ll_label.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(anchor.getAnchorType())) {
            flVideo.setVisibility(View.GONE);
        } else {
            chatVipater.setText("视频聊天");
            flVideo.setVisibility(View.VISIBLE);
            videoEnter.setVisibility(View.VISIBLE);
            viewVideo.setVisibility(View.VISIBLE);
            ll_label.setVisibility(View.VISIBLE);
            llOnline.setVisibility(View.GONE);
        }

        // getIsAttention must not be null here, since equals is called on its result.
        if (anchor.getIsAttention().equals("Y")) {
            isAttention = true;
            mAttention.setImageResource(R.drawable.selector_attend_cancel_bg);
        } else {
            isAttention = false;
            mAttention.setBackgroundResource(R.drawable.selector_attend__bg);
        }

        // Falls back to a fixed constellation when the value is null or empty.
        if (anchor.getConstellation() != null && anchor.getConstellation().length() != 0) {
            constellation.setText(anchor.getConstellation());
        } else {
            constellation.setText("射手座");
        }
        distance.setText(anchor.getDistance() + "km");
        if (anchor.getPersonalSign() != null && anchor.getPersonalSign().length() != 0) {
            personalSign.setText("\"" + anchor.getPersonalSign() + "\"");
        } else {
            personalSign.setText("\"还没有签名哦\"");
        }

        // Ids below 1,000,000 show only the identity badge. Higher ids also show the video and
        // phone badges, and voice_on is never changed here.
        if (anchor.getUserid() < 1000000) {
            identity_on.setVisibility(View.VISIBLE);
        } else {
            identity_on.setVisibility(View.VISIBLE);
            video_on.setVisibility(View.VISIBLE);
            phone_on.setVisibility(View.VISIBLE);
        }
        if (anchor.getDynamicBean() != null) {
            anchor.getDynamicBean().getFileType().equals("P");
        }

        anchorUserId = anchor.getUserid();

        List<LabelBean> selfLabels = new ArrayList<>();
        // Splits on commas and skips empty pieces, but each label keeps its original position. For
        // example, "a,,b" gives a at 0 and b at 2.
        if (anchor.getLabelSelfEvaluation() != null && anchor.getLabelSelfEvaluation().length() > 0) {
            String[] selfLabelStrings = anchor.getLabelSelfEvaluation().split(",");
            for (int i = 0; i < selfLabelStrings.length; i++) {
                if (!TextUtils.isEmpty(selfLabelStrings[i])) {
                    selfLabels.add(new LabelBean(selfLabelStrings[i], i));
                }
            }
        }

        // Labels are set first and every selection is then cleared, so the self-evaluation labels
        // show with none selected.
        labelsView.setLabels(selfLabels, new RealAnchorDetailLabelProvider(this));
        labelsView.setSelectType(LabelsView.SelectType.MULTI);
        labelsView.setMaxSelect(0);
        labelsView.setMinSelect(0);
        labelsView.clearAllSelect();

        // The topic labels are only rebuilt when the field is non-null; otherwise the view keeps
        // its layout content.
        if (anchor.getLabelTopic() != null) {
            String[] topicLabelStrings = anchor.getLabelTopic().split(",");
            List<LabelBean> goodAtLabels = new ArrayList<>();
            if (topicLabelStrings != null && topicLabelStrings.length > 0) {
                for (int i = 0; i < topicLabelStrings.length; i++) {
                    if (!TextUtils.isEmpty(topicLabelStrings[i])) {
                        goodAtLabels.add(new LabelBean(topicLabelStrings[i], i));
                    }
                }
            }

            goodAtLabelsView.setLabels(goodAtLabels, new RealAnchorDetailLabelTextProvider(this));
            goodAtLabelsView.setSelectType(LabelsView.SelectType.MULTI);
            goodAtLabelsView.setMaxSelect(0);
            goodAtLabelsView.setMinSelect(0);
            goodAtLabelsView.clearAllSelect();
        }

        // Status labels follow the same comma-split rule as the self-evaluation labels, with
        // positions kept.
        if (anchor.getState() != null) {
            String[] labelStrings = anchor.getState().split(",");
            List<LabelBean> labels = new ArrayList<>();

            if (labelStrings != null && labelStrings.length > 0) {
                for (int i = 0; i < labelStrings.length; i++) {
                    if (!TextUtils.isEmpty(labelStrings[i])) {
                        labels.add(new LabelBean(labelStrings[i], i));
                    }
                }
            }

            stateLabelsView.setLabels(labels, new RealAnchorLabelProvider(this));
            stateLabelsView.setSelectType(LabelsView.SelectType.MULTI);
            stateLabelsView.setMaxSelect(0);
            stateLabelsView.setMinSelect(0);
            stateLabelsView.clearAllSelect();
        }

        // For each video, a cover is loaded from its thumbnail URL unless isThumbnailExist is "N".
        // In that case a frame is extracted on a background thread. VIP users also get a visible
        // play icon, and in both cases tapping it opens playVideo through the listener.
        List<Video> albums = anchor.getVideoUrls();
        if (albums != null && albums.size() > 0) {
            for (int i = 0; i < albums.size(); i++) {
                View view1 = LayoutInflater.from(this).inflate(R.layout.item_video_cover, null);
                ImageView iv = view1.findViewById(R.id.photo);
                ImageView play = view1.findViewById(R.id.play);
                String videoUrl = albums.get(i).getVideoUrl();
                photoViews.add(iv);
                if (vipLevel == 0) {
                    if (!albums.get(i).getIsThumbnailExist().equals("N")) {
                        Glide.with(this).load(albums.get(i).getThumbnailUrl()).into(iv);
                    } else {
                        loadVideoThumbnail(videoUrl, i);
                    }

                } else {
                    play.setVisibility(View.VISIBLE);
                    if (!albums.get(i).getIsThumbnailExist().equals("N")) {
                        ImageLoader.loadImage(this, albums.get(i).getThumbnailUrl(), iv);
                    } else {
                        loadVideoThumbnail(videoUrl, i);
                    }
                }

                play.setOnClickListener(new RealAnchorDetailClickListener3(this, videoUrl));

                videoContainer.addView(view1);
            }


        } else {
            // An empty or missing video list shows the no-video placeholder and tip instead.
            noVideo.setVisibility(View.VISIBLE);
            noVideoTip.setVisibility(View.VISIBLE);
        }

        // Each photo URL overwrites the "grallay"+anchorId key, so after the loop it holds the
        // last one. With three photos, for example, the third URL is stored.
        List<String> list = anchor.getPhotoUrls();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Preloads the full image into Glide's source disk cache only while the activity
                // is still alive. The album view is inflated and bound either way.
                if (!isActivityGone(this)) {
                    SpUtils.putString(this, "grallay" + anchorId, list.get(i));
                    Glide.with(ChatApplication.getAppContext())
                            .load(list.get(i))
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .preload();
                }
                View view1 = LayoutInflater.from(this).inflate(R.layout.item_detail_album, null);
                ImageView iv = view1.findViewById(R.id.photo);
                bindPhotoClick(iv, list, i);
                ImageLoader.loadImage(ChatApplication.getAppContext(), list.get(i), iv);
                scrollContainer.addView(view1);
            }

        }
    }

    /**
     * Writes to realBg and vipAfter, so it must run after ButterKnife.bind. It ends by starting
     * the detail request.
     */
    public void readIntentExtras() {
        Intent i = getIntent();
        anchorId = i.getStringExtra("userid");
        chatDetail = i.getStringExtra("chatDataDetail");
        chatAddress = i.getStringExtra("chatDataAddress");
        anchorType = i.getStringExtra("anchorType");
        distanceExtra = i.getStringExtra("distance");
        city = i.getIntExtra("city", 0);
        chatMode = i.getIntExtra("chat", 0);
        // Cast from a Serializable extra; it is null when the extra is absent.
        chatData = (ChatPeopleEntity) i.getSerializableExtra("chatData");
        vipLevel = SpUtils.getInt(ChatApplication.getAppContext(), "vip", 0);
        photoUrl = i.getStringExtra("photoUrl");
        ImageLoader.loadImage(this, photoUrl, realBg);
        vipAfter.setVisibility(vipLevel > 0 ? View.VISIBLE : View.GONE);
        loadAnchorDetail();
    }

    private int[] labelWeights = {0, 0, 1, 2, 2, 1, 2, 2, 2, 0};

    /**
     * Holds ten counters, one per position in the two ten-entry weight arrays beside it.
     */
    private int[] labelCounts = new int[10];

    private int[] stateWeights = {2, 2, 2, 1, 1, 2, 2, 2, 2, 2};

    Random random = new Random();

    /**
     * The window flags are applied before setContentView. Views are bound before readIntentExtras,
     * which writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppUtils.applyWindowFlags(this);
        setContentView(R.layout.activity_real_detail);
        ButterKnife.bind(this);

        webSocket = ChatSocketClient.getInstance("ws://api.example/chatserver/robot/chat/" + AppUtils.getCurrentUserId(ChatApplication.getAppContext()));
        readIntentExtras();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only replaces what getIntent returns. The extras are read in readIntentExtras, so fields
     * keep their old values until that method runs again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * A QuestionReplyHandler bound to this activity, created when the activity is built.
     */
    Handler detailHandler = new QuestionReplyHandler(this);
}
