package com.rensavio.chat.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;
import com.rensavio.chat.model.entity.AnchorWrapper;
import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.model.entity.LabelBean;
import com.rensavio.chat.model.entity.Video;
import com.rensavio.chat.ui.adapter.AnchorAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.chat.ChargeChattingDialog;
import com.rensavio.chat.ui.dialog.InfoDialog;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.ui.entity.RealAnchorEntity;
import com.rensavio.chat.ui.entity.RealAnchorIdEntity;
import com.rensavio.chat.ui.entity.UserInfoEntity;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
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

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class AnchorDetailActivity extends AppCompatActivity implements AnchorAdapter.AnchorMarker {


    static final String TAG = "AnchorDetailActivity";

    AppConfig appConfig;

    String chatDataDetail;
    String chatDataAddress;
    String anchorType;
    private String intentDistance;
    @BindView(R.id.distance)
    TextView distance;
    int city;
    int chatFlag;
    ChatPeopleEntity chatData;

    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.constellation)
    TextView constellation;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.attention)
    ImageView mAttention;
    @BindView(R.id.video_on)
    ImageView video_on;
    @BindView(R.id.identity_on)
    ImageView identity_on;
    @BindView(R.id.phone_on)
    ImageView phone_on;
    @BindView(R.id.noVideo)
    ImageView noVideo;
    @BindView(R.id.noVideoTip)
    TextView noVideoTip;
    @BindView(R.id.stateLabels)
    LabelsView stateLabelsView;
    @BindView(R.id.viewBottom)
    View viewBottom;
    @BindView(R.id.viewChat)
    View viewChat;
    @BindView(R.id.viewLable)
    View viewLable;
    @BindView(R.id.viewVideo)
    View viewVideo;


    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.replay)
    ImageView replay;
    @BindView(R.id.video_view)
    IjkVideoView videoView;
    @BindView(R.id.vp)
    ViewPager ViewPager;

    @BindView(R.id.btn_vip_after_chat_v)
    TextView chatVipater;

    @BindView(R.id.show_menu)
    ImageView imShowMenu;

    @BindView(R.id.ll_fans_num)
    TextView ll_fans;

    @BindView(R.id.people_View)
    View peopleView;

    @BindView(R.id.ll_attention_num)
    TextView tvAttention;

    @BindView(R.id.text_chat)
    RelativeLayout text_chat;

    @BindView(R.id.dynamic_gap)
    View dynamicGap;
    @BindView(R.id.dynamic_photo)
    ImageView dynamicPhoto;
    @BindView(R.id.content)
    TextView dynamicContent;

    @BindView(R.id.ll_vip_ago)
    LinearLayout vipAgo;

    @BindView(R.id.ll_vip_after)
    LinearLayout vipAfter;

    @BindView(R.id.btn_vip_after_chat_t)
    TextView tvVipater;
    @BindView(R.id.scrollContainer)
    LinearLayout scrollContainer;
    @BindView(R.id.videoContainer)
    LinearLayout videoContainer;
    @BindView(R.id.ll_video_container)
    LinearLayout ll_video_container;

    @BindView(R.id.ll_anchor_detail)
    LinearLayout ll_anchor_detail;


    @BindView(R.id.tvPersonalName)
    TextView tvPersonalName;


    @BindView(R.id.ll_view)
    View llview;


    @BindView(R.id.voiceFl)
    FrameLayout voiceFl;
    @BindView(R.id.voice_on)
    ImageView voice_on;
    @BindView(R.id.tvMin_d)
    TextView tvMin_d;
    @BindView(R.id.tvMin)
    TextView tvMin;
    @BindView(R.id.tvText)
    TextView tvText;

    @BindView(R.id.flChat)
    FrameLayout flChat;
    @BindView(R.id.ivChatRight)
    ImageView ivChatRight;

    @BindView(R.id.ll_name)
    LinearLayout llName;

    @BindView(R.id.hiFl)
    FrameLayout hiFl;

    @BindView(R.id.videoFl)
    FrameLayout videoFl;
    @BindView(R.id.flVideo)
    FrameLayout flVideo;
    @BindView(R.id.fl_video_enter)
    FrameLayout videoEnter;
    @BindView(R.id.placeFl)
    FrameLayout placeFl;

    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.ll_online)
    LinearLayout llOnline;

    @BindView(R.id.ll_label)
    LinearLayout ll_label;


    @BindView(R.id.want_number)
    TextView tvWantNumber;
    @BindView(R.id.tvWantPlaceName)
    TextView tvWantPlaceName;
    @BindView(R.id.tvWantPlaceAddress)
    TextView tvWantPlaceAddress;
    @BindView(R.id.ivWantPlace)
    ImageView ivWantPlace;
    @BindView(R.id.llWantPlace)
    LinearLayout llWantPlace;
    int wantIndex;

    @BindView(R.id.goodAtLabels)
    LabelsView goodAtLabelsView;


    @BindView(R.id.fl_dynamic)
    FrameLayout flDynamic;

    @BindView(R.id.fl_dynamic_photo)
    FrameLayout fl_dynamic_photo;

    @BindView(R.id.tvGrilHeight)
    TextView tvGrilHeight;
    @BindView(R.id.tvGrilWeight)
    TextView tvGrilWeight;
    @BindView(R.id.tvGrilHobby)
    TextView tvGrilHobby;
    @BindView(R.id.tvGrilJob)
    TextView tvGrilJob;
    @BindView(R.id.personal_sign)
    TextView personalSign;

    @BindView(R.id.tvNoMarry)
    TextView tvNoMarry;

    // 约会
    @BindView(R.id.ll_appoint)
    LinearLayout appointLinear;
    @BindView(R.id.appoint_content)
    TextView appointContent;
    @BindView(R.id.appoint_date)
    TextView appointDate;
    @BindView(R.id.appoint_number)
    TextView appointNumber;
    @BindView(R.id.appoint_km)
    TextView appointKm;
    @BindView(R.id.appoint_address)
    TextView appointAddress;
    private String appointmentShow;


    PopupWindow menuPopup;

    AnchorWrapper anchor = null;
    //获取用户id
    private String userId;
    private String anchorId;

    //播放状态
    private boolean isLoaded = false;

    List<ImageView> videoCoverViews = new ArrayList<>();

    private ChatSocketClient robotSocket;

    private List<AnchorWrapper> anchorList = new ArrayList<>();
    private List<ChatPlaceEntity> chatPlaces = new ArrayList<>();

    List<RealAnchorEntity> realAnchors = new ArrayList<>();
    private boolean isAttention = false;

    private int vipLevel;

    List<AnchorWrapper.AppQueryListEntity.DataBean> albumItems = new ArrayList<>();

    @SuppressWarnings("deprecation")
    Handler chatHandler = new Handler(new AnchorPhotoHandler(this));
    long anchorUserId;

    RealAnchorIdEntity.DataBean realAnchorData = new RealAnchorIdEntity.DataBean();
    //放置场所列表
    List<ChatPlaceListEntity> placeListEntities = new ArrayList<>();


    private void requestOnlineState(long id, final EventBean eb, final Boolean isvideo) {
        OkHttpClient client = new OkHttpClient();
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        builder.add("userid", id + "");
        FormBody formBody = builder.build();
        Request.Builder request = new Request.Builder().url("http://server.example/chatserver//api/anchor/online/state");
        request.post(formBody);
        Call call = client.newCall(request.build());
        call.enqueue(new AnchorOnlineStatusCallback(this, eb, id, isvideo));
    }

    private void bindPhotoClick(ImageView imageView, List<String> photoUrls, int index) {
        imageView.setOnClickListener(new AnchorDetailTipClickListener(this, photoUrls, index));
    }

    private int[] onlineReplyRules = {0, 0, 1, 2, 2, 1, 2, 2, 2, 0};
    private int[] replyPlan = new int[10];// 答案默认全为默认选项。

    private int[] offlineReplyRules = {2, 2, 2, 1, 1, 2, 2, 2, 2, 2};


    Random random = new Random();

    Handler messageHandler = new AnchorQuestionHandler(this);

    void startCall(final Boolean isvideo) {
        if (anchor.getUserid() > 1000000) {
            String state = anchor.getOnlineState();
            if (state == null || state.equals("离线") || state.equals("下线")) {
                Toast.makeText(this, "当前用户已离线，请稍后再拨", Toast.LENGTH_SHORT).show();
                return;
            }
            if (state.equals("忙碌")) {
                Toast.makeText(this, "当前用户忙碌，请稍后再拨", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        final String str3 = SpUtils.getString(ChatApplication.getInstance(), "userid", "");
        final String str2 = SpUtils.getString(ChatApplication.getInstance(), "userName", "");
        final String str4 = SpUtils.getString(ChatApplication.getInstance(), "photoUrl", "");
        final String friendid = "" + anchor.getUserid();
        final EventBean eb = new EventBean();
        eb.setSenderid(str3);
        eb.setSenderName(str2);
        eb.setSenderPhoto(str4);
        eb.setType(isvideo ? "视频" : "语音");
        eb.setContent("");
        eb.setFriendid(friendid);
        requestOnlineState(anchor.getUserid(), eb, isvideo);
    }

    private void sendAttentionRequest(final String url) {
        Thread thread = new Thread(new PostRequestRunnable(this, url));
        thread.start();
    }

    private void generateThumbnail(final String videoUrl, final int index) {
        new Thread(new VideoFrameLoader(this, videoUrl, index)).start();
    }

    // 推送消息
    void pushMessage(String anchorId, EventBean eventBean) {
        OkHttpClient client = new OkHttpClient();
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        builder.add("anchorId", anchorId);
        builder.add("senderName", eventBean.getSenderName());
        builder.add("senderid", eventBean.getSenderid());
        builder.add("senderPhoto", eventBean.getSenderPhoto());
        builder.add("content", SpUtils.getString(getApplicationContext(), "address", ""));
        builder.add("type", eventBean.getType());

        FormBody formBody = builder.build();
        Request.Builder request = new Request.Builder().url("http://server.example/chatserver//api/msg/push");
        request.post(formBody);
        Call call = client.newCall(request.build());
        call.enqueue(new AnchorDetailCallback3(this));
    }

    final void showInfoDialog(String content) {
        Dialog dialog = new InfoDialog(this, content);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 获取聊天人员信息
     */
    private void loadAnchorDetail() {
        userId = SpUtils.getString(getApplicationContext(), "userid", "");
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchorid", anchorId);
        builder.add("userid", userid);
        FormBody formBody = builder.build();

        Request.Builder request = new Request.Builder().url("http://server.example/chatserver//api/anchor/detail");
        request.post(formBody);
        Call call = client.newCall(request.build());
        call.enqueue(new AnchorDetailCallback(this));

        boolean isHi = SpUtils.getBoolean(this, "hi_" + anchorId, false);
        if ("video".equals(anchorType)) {
            videoFl.setVisibility(View.VISIBLE);
        } else {
            if (isHi) {
                hiFl.setVisibility(View.GONE);
                voiceFl.setVisibility(View.VISIBLE);
                int randomInt = new Random().nextInt(100);
                String onLineState = SpUtils.getString(ChatApplication.getInstance(), "onLineState" + anchorId, "在线");
                if ("在线".equals(onLineState) || randomInt < 30) {
                    text_chat.setVisibility(View.VISIBLE);
                    tvText.setVisibility(View.GONE);
                } else {
                    tvText.setVisibility(View.VISIBLE);
                    text_chat.setVisibility(View.GONE);
                }
            } else {
                hiFl.setVisibility(View.VISIBLE);
                voiceFl.setVisibility(View.GONE);
            }
        }
    }

    // 获取真实ID
    private RealAnchorIdEntity.DataBean fetchRealAnchorId() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", AppUtils.getCurrentUserId(ChatApplication.getInstance()));
        builder.add("virtualAnchorid", String.valueOf(anchor.getUserid()));
        FormBody formBody = builder.build();
        Request.Builder request = new Request.Builder().url("http://server.example/chatserver//api/voice/real/anchor");
        request.post(formBody);
        Call call = client.newCall(request.build());
        call.enqueue(new RealAnchorIdCallback(this));
        return realAnchorData;
    }

    // 获取约会列表
    final void loadAppointments() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchorid", anchorId);
        FormBody formBody = builder.build();
        Request.Builder request = new Request.Builder().url("http://server.example/chatserver//api/appointment/list/anchor");
        request.post(formBody);
        Call call = client.newCall(request.build());
        call.enqueue(new AnchorAppQueryCallback(this));
    }

    // 我的愿望
    final void bindWantPlace() {
        tvWantPlaceName.setText(anchor.getSerialName());
        tvWantNumber.setText(String.valueOf(wantIndex + 1));
        ImageLoader.loadImage(ChatApplication.getInstance(), anchor.getWantPhoto(), ivWantPlace);
        tvWantPlaceAddress.setText(anchor.getWantString());
        llWantPlace.setOnClickListener(new AnchorDetailWantClickListener(this));
    }

    private void openDynamic() {
        Intent intent = new Intent(this, MyDynamicActivity.class);
        intent.putExtra("anchorId", anchorId +"");
        startActivity(intent);
    }

    // 获取真实主播信息
    public List<RealAnchorEntity> fetchRealAnchors(long anchorId) {
        String str2 = SpUtils.getString(this, "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", str2);
        builder.add("virtualAnchorid", anchorId + "");
        FormBody formBody = builder.build();
        Request.Builder request = new Request.Builder().url("http://server.example/chatserver//api/voice/real/anchor");
        request.post(formBody);
        Call call = client.newCall(request.build());
        call.enqueue(new RealAnchorCallback(this));
        return realAnchors;
    }


    /**
     * Activity是否无效（是否已被销毁，是否正处于销毁中）
     *
     * @param activity activity对象
     * @return 是否无效
     */
    public boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    public void initView() {
        llName.setVisibility(View.VISIBLE);
        new Thread(new WantInitTask(this)).start();
        appointmentShow = SpUtils.getString(ChatApplication.getInstance(), "appointment.show", "on");
        menuPopup = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_menu_show, null, false);
        int fans = random.nextInt(300);
        ll_fans.setText(fans + "");
        int attention = new Random().nextInt(10);
        tvAttention.setText(attention + "");
        menuPopup.setContentView(contentView);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setWidth(200);
        menuPopup.setHeight(320);
        menuPopup.setBackgroundDrawable(null);
        contentView.findViewById(R.id.menu_block).setOnClickListener(new AnchorMoreMenuClickListener(this));
        contentView.findViewById(R.id.menu_report).setOnClickListener(new AnchorReportClickListener(this));


        //头像加载
        Glide.with(ChatApplication.getInstance()).load(anchor.getPhoto()).asBitmap().centerCrop().into(new AnchorPhotoTarget(this, photo));


        //处理聊天
        String chatDateResult = SpUtils.getString(this, "UserInfo_" + anchor.getUserid(), "");

        String contentvalues = SpUtils.getString(this, "content_" + anchor.getUserid(), "");

        if (!TextUtils.isEmpty(chatDateResult)) {

            UserInfoEntity userInfoEntity = JSON.parseObject(chatDateResult, UserInfoEntity.class);

            tvGrilWeight.setText(userInfoEntity.getWeight()+ "kg");
            tvGrilHobby.setText(userInfoEntity.getHobby());
            tvGrilJob.setText(userInfoEntity.getJob());


            String onLineState = SpUtils.getString(ChatApplication.getInstance(), "onLineState" + anchorId, "在线");
            if (TextUtils.equals("在线", onLineState)) {
                tvMin.setText(onLineState);
            } else {
                tvMin.setVisibility(View.GONE);
                tvMin_d.setVisibility(View.GONE);
            }



        } else {
            //初始化假数据
            UserInfoEntity userInfoEntity = new UserInfoEntity();
            userInfoEntity.initData();
            tvGrilWeight.setText(userInfoEntity.getWeight() + "kg");
            tvGrilHobby.setText(userInfoEntity.getHobby());
            tvGrilJob.setText(userInfoEntity.getJob());

            String jsonStr = JSON.toJSONString(userInfoEntity);
            SpUtils.putString(this, "UserInfo_" + anchor.getUserid(), jsonStr);
        }


        tvPersonalName.setText(anchor.getNickName());
        name.setText(anchor.getNickName());
        age.setText(anchor.getAge() + "岁");
        height.setText(anchor.getHeight() + "cm");
        tvGrilHeight.setText(anchor.getHeight() + "cm");


        Log.i("2021年2月4日", "initView: " + contentvalues);

        if (TextUtils.isEmpty(contentvalues)) {
            tvNoMarry.setVisibility(View.VISIBLE);
            ivChatRight.setVisibility(View.GONE);
        }else{

            if (!TextUtils.isEmpty(anchor.getChatDataDetail())) {
                String chatdateStr = anchor.getChatDataDetail().substring(0, 6);

                boolean b = AppUtils.compareDate(AppUtils.getCurrentDate(), chatdateStr) == 1;
                if (b) {
                    ivChatRight.setVisibility(View.GONE);
                } else {
                    ivChatRight.setVisibility(View.VISIBLE);
                }
            }


            tvNoMarry.setVisibility(View.GONE);
        }


        ivChatRight.setOnClickListener(new AnchorBlindDateListener(this));


        if (TextUtils.equals("voice", anchor.getAnchorType())) {
            flVideo.setVisibility(View.GONE);
            videoEnter.setVisibility(View.GONE);
            viewVideo.setVisibility(View.GONE);
            chatVipater.setText("语音聊天");


            if (appointmentShow.equals("off")) {
                flChat.setVisibility(View.GONE);
                viewBottom.setVisibility(View.GONE);
                //位置信息
                placeFl.setVisibility(View.GONE);
                viewChat.setVisibility(View.GONE);
                peopleView.setVisibility(View.GONE);
            } else {
                viewChat.setVisibility(View.VISIBLE);
                placeFl.setVisibility(View.VISIBLE);
                flChat.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.VISIBLE);

                peopleView.setVisibility(View.VISIBLE);
                llview.setVisibility(View.VISIBLE);

            }

            ll_label.setVisibility(View.GONE);
            viewLable.setVisibility(View.GONE);


        } else if (TextUtils.isEmpty(anchor.getAnchorType())) {
            flVideo.setVisibility(View.GONE);
        } else {

            chatVipater.setText("视频聊天");
            flVideo.setVisibility(View.VISIBLE);
            videoEnter.setVisibility(View.VISIBLE);
            viewVideo.setVisibility(View.VISIBLE);

            //隐藏聊天及场所
            flChat.setVisibility(View.GONE);
            viewChat.setVisibility(View.GONE);
            placeFl.setVisibility(View.GONE);
            ll_label.setVisibility(View.VISIBLE);
            viewLable.setVisibility(View.VISIBLE);
            viewBottom.setVisibility(View.GONE);
            llPerson.setVisibility(View.GONE);
            llFans.setVisibility(View.GONE);
            llOnline.setVisibility(View.GONE);
            peopleView.setVisibility(View.GONE);

        }


        if (anchor.getIsAttention().equals("Y")) {
            isAttention = true;
            mAttention.setImageResource(R.drawable.selector_attend_cancel_bg);
        } else {
            isAttention = false;
            mAttention.setImageResource(R.drawable.selector_attend__bg);
        }

        if (anchor.getConstellation() != null && anchor.getConstellation().length() != 0)
            constellation.setText(anchor.getConstellation());
        else
            constellation.setText("射手座");
        distance.setText(anchor.getDistance() + "km");

        if (anchor.getPersonalSign() != null && anchor.getPersonalSign().length() != 0) {
            personalSign.setText("\"" + anchor.getPersonalSign() + "\"");

        } else {
            personalSign.setText("\"还没有签名哦\"");
        }
        if (anchor.getUserid() < 1000000) {
            identity_on.setVisibility(View.VISIBLE);
        } else {
            identity_on.setVisibility(View.VISIBLE);
            video_on.setVisibility(View.VISIBLE);
            phone_on.setVisibility(View.VISIBLE);

        }


        //动态
        DynamicBean bean = anchor.getDynamicBean();
        if (bean != null) {

            flDynamic.setVisibility(View.VISIBLE);
            viewLable.setVisibility(View.VISIBLE);
            dynamicGap.setVisibility(View.GONE);
            if (bean.getContent() != null && bean.getContent().length() > 0) {
                dynamicContent.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(anchor.getDynamicBean().getTopicName()))
                    dynamicContent.setText(anchor.getDynamicBean().getContent());
                else
                    dynamicContent.setText(anchor.getDynamicBean().getTopicName() + anchor.getDynamicBean().getContent());
            }
            dynamicPhoto.setVisibility(View.VISIBLE);
            fl_dynamic_photo.setVisibility(View.VISIBLE);

            if (bean.getFileType().equals("P")) {
                ImageLoader.loadImage(ChatApplication.getInstance(), bean.getPhotoUrl(), dynamicPhoto);
            } else {
                play.setVisibility(View.VISIBLE);
                play.setOnClickListener(new AnchorVideoClickListener(this, bean));
            }
        }

        anchorUserId = anchor.getUserid();

        ArrayList<LabelBean> labels = new ArrayList<>();
        if (anchor.getLabelSelfEvaluation() != null && anchor.getLabelSelfEvaluation().length() > 0) {
            String[] evaluations = anchor.getLabelSelfEvaluation().split(",");
            for (int i = 0; i < evaluations.length; i++) {
                LabelBean bean1 = new LabelBean(evaluations[i], i);
                labels.add(bean1);
            }
        }
        labelsView.setLabels(labels, new AnchorLabelNameProvider(this));
        labelsView.setSelectType(LabelsView.SelectType.MULTI);
        labelsView.setMaxSelect(0);
        labelsView.setMinSelect(0);
        labelsView.clearAllSelect();

        //好物
        String labelTopic = anchor.getLabelTopic();
        String[] topics = labelTopic.split(",");
        ArrayList<LabelBean> labels2 = new ArrayList<>();
        if (topics != null && topics.length > 0) {
            for (int i = 0; i < topics.length; i++) {
                LabelBean bean1 = new LabelBean(topics[i], i);
                labels2.add(bean1);
            }
        }


        goodAtLabelsView.setLabels(labels2, new AnchorDetailLabelProvider(this));
        goodAtLabelsView.setSelectType(LabelsView.SelectType.MULTI);
        goodAtLabelsView.setMaxSelect(0);
        goodAtLabelsView.setMinSelect(0);
        goodAtLabelsView.clearAllSelect();

        String[] states = anchor.getState().split(",");
        ArrayList<LabelBean> labels3 = new ArrayList<>();
        if (states != null && states.length > 0) {
            for (int i = 0; i < states.length; i++) {
                LabelBean bean1 = new LabelBean(states[i], i);
                labels3.add(bean1);
            }
        }
        stateLabelsView.setLabels(labels3, new AnchorDetailLabelTextProvider(this));
        stateLabelsView.setSelectType(LabelsView.SelectType.MULTI);
        stateLabelsView.setMaxSelect(0);
        stateLabelsView.setMinSelect(0);
        stateLabelsView.clearAllSelect();

        //视频
        final List<Video> videoUrls = anchor.getVideoUrls();
        if (videoUrls != null && videoUrls.size() > 0) {
            for (int i = 0; i < videoUrls.size(); i++) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_video_cover, null);
                ImageView photoIv = inflate.findViewById(R.id.photo);
                ImageView playButton = inflate.findViewById(R.id.play);
                final String videoUrl = videoUrls.get(i).getVideoUrl();
                videoCoverViews.add(photoIv);
                if (vipLevel == 0) {
                    if (!videoUrls.get(i).getIsThumbnailExist().equals("N")) {
                        Glide.with(this).load(videoUrls.get(i).getThumbnailUrl()).into(photoIv);
                    } else {
                        generateThumbnail(videoUrl, i);
                    }


                } else {
                    playButton.setVisibility(View.VISIBLE);
                    if (!videoUrls.get(i).getIsThumbnailExist().equals("N")) {

                        ImageLoader.loadImage(this, videoUrls.get(i).getThumbnailUrl(), photoIv);
                    } else {
                        generateThumbnail(videoUrl, i);
                    }
                }

                playButton.setOnClickListener(new AnchorDetailClickListener6(this, videoUrl));
                videoContainer.addView(inflate);
            }
        } else {
            videoView.setVisibility(View.GONE);
            noVideo.setVisibility(View.VISIBLE);
            noVideoTip.setVisibility(View.VISIBLE);
        }


        //相册
        List<String> photoUrls = anchor.getPhotoUrls();
        if (photoUrls != null && photoUrls.size() > 0) {
            for (int i = 0; i < photoUrls.size(); i++) {

                if (!isActivityInvalid(this)) {

                    SpUtils.putString(this, "grallay" + anchorId, photoUrls.get(i));
                    Glide.with(ChatApplication.getInstance()).load(photoUrls.get(i))
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE) //缓存原图到磁盘
                            .preload();

                }
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_detail_album, null);
                ImageView photoIv = inflate.findViewById(R.id.photo);
                bindPhotoClick(photoIv, photoUrls, i);
                ImageLoader.loadImage(ChatApplication.getInstance(), photoUrls.get(i), photoIv);
                scrollContainer.addView(inflate);

            }
        }
    }


    // 读取Intent全部内容
    public void readIntentExtras() {
        Intent intent = getIntent();
        anchorId = intent.getStringExtra("userid");
        chatDataDetail = intent.getStringExtra("chatDataDetail");
        chatDataAddress = intent.getStringExtra("chatDataAddress");
        anchorType = intent.getStringExtra("anchorType");
        intentDistance = intent.getStringExtra("distance");
        city = intent.getIntExtra("city", 0);
        chatFlag = intent.getIntExtra("chat", 0);
        chatData = (ChatPeopleEntity) intent.getSerializableExtra("chatData");
        // 会员等级
        vipLevel = SpUtils.getInt(ChatApplication.getInstance(), "vip", 0);
        vipAgo.setVisibility(vipLevel > 0 ? View.GONE : View.VISIBLE);
        vipAfter.setVisibility(vipLevel > 0 ? View.VISIBLE : View.GONE);

        loadAnchorDetail();
    }

    // 获取技能列表
    public void loadItemList() {
        OkHttpClient client = new OkHttpClient();
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        FormBody formBody = builder.build();
        Request.Builder request = new Request.Builder().url("http://server.example/chatserver//api/item/list");
        request.post(formBody);
        Call call = client.newCall(request.build());
        call.enqueue(new AnchorDetailResponseCallback(this));
    }


    @OnClick({R.id.show_menu, R.id.btn_vip_after_chat_t, R.id.text_chat, R.id.btn_vip_after_chat_v, R.id.attention, R.id.back,
            R.id.content, R.id.fl_dynamic, R.id.fl_dynamic_tv, R.id.fl_dynamic_iv, R.id.fl_dynamic_photo, R.id.hiFl,
            R.id.ll_appoint, R.id.want_iv, R.id.video_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_chat:
                if (anchor == null)
                    return;
                // 继续执行打开聊天
            case R.id.btn_vip_after_chat_t:
                if (anchor == null)
                    return;
                // 打开聊天
                Intent intent = new Intent(this, MessageActivity.class);
                intent.putExtra("chatMode", true);
                intent.putExtra("targetName", anchor.getNickName());
                intent.putExtra("userId", userId);
                intent.putExtra("friendId", anchor.getUserid() + "");
                intent.putExtra("photoUrl", anchor.getPhoto());


                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.btn_vip_after_chat_v:
                if (anchor == null)
                    return;
                //视频聊天icon
                boolean anchorIdType = TextUtils.equals("voice", anchor.getAnchorType());
                if (anchorIdType) {

                    String friendid1 = SpUtils.getString(ChatApplication.getInstance(), anchor.getUserid() + "MessageSpecialIds", anchor.getUserid() + "");
                    if (!friendid1.equals(String.valueOf(anchor.getUserid()))){
                        long x=anchor.getUserid();
                        anchor.setUserid (Long.valueOf(SpUtils.getString(ChatApplication.getInstance(), x + "MessageSpecialIds", "93772898")));
                    }



                    boolean anXiang = SpUtils.getBoolean(ChatApplication.getInstance(), "MessageSpecialIdsboolean" + anchor.getUserid(), false);
                    if (!anXiang) {
                        int coin = SpUtils.getInt(getApplicationContext(), "coin", 0);
                        if (coin < 300) {
                            Toast.makeText(this, "您的余额不足", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        fetchRealAnchorId();
                    } else {
                        int coin = SpUtils.getInt(getApplicationContext(), "coin", 0);
                        if (coin < 300) {
                            Toast.makeText(this, "您的余额不足", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startCall(false);

                    }

                } else {
                    int coin = SpUtils.getInt(getApplicationContext(), "coin", 0);
                    if (coin < 500) {
                        Toast.makeText(this, "您的余额不足", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent1 = new Intent(this, VideoChatViewActivity.class);
                    intent1.putExtra("channelName", anchor.getUserid() + "");
                    intent1.putExtra("isSelfCall", true);
                    intent1.putExtra("name", anchor.getNickName());
                    intent1.putExtra("photo", anchor.getPhoto());
                    intent1.putExtra("friendid", anchor.getUserid() + "");
                    intent1.putExtra("peerPhoto", anchor.getPhoto());
                    intent1.putExtra("state", anchor.getState());
                    intent1.putExtra("isFromPush", false);
                    ChatConfig.currentPeerId = anchor.getUserid() + "";
                    startActivity(intent1);
                }

                break;
            case R.id.attention:
                String url;
                if (isAttention) {
                    // 取消关注
                    int newCount = Integer.parseInt(ll_fans.getText().toString().trim()) - 1;
                    ll_fans.setText(newCount + "");
                    isAttention = false;
                    mAttention.setImageResource(R.drawable.selector_attend__bg);
                    url = "/api/attention/cancel";
                } else {
                    // 添加关注
                    int newCount = Integer.parseInt(ll_fans.getText().toString().trim()) + 1;
                    ll_fans.setText(newCount + "");
                    isAttention = true;
                    mAttention.setImageResource(R.drawable.selector_attend_cancel_bg);
                    url = "/api/attention/add";
                }
                sendAttentionRequest(url);
                break;

            case R.id.content:
            case R.id.fl_dynamic:
            case R.id.fl_dynamic_iv:
            case R.id.fl_dynamic_tv:
            case R.id.fl_dynamic_photo:
                // 前往动态
                openDynamic();
                break;
            case R.id.hiFl:
                // hi女生： 自动回复-> 开启聊天
                String hiOnLine = SpUtils.getString(ChatApplication.getInstance(), "onLineState" + anchorId, "在线");
                boolean isAuction = SpUtils.getBoolean(getApplicationContext(), anchorId + "liked", false);
                boolean isHi = SpUtils.getBoolean(getApplicationContext(), "hi_" + anchorId, false);

                if (isAuction) {
                    replyPlan = new int[]{0, 0, 0, 0, 0, 0, 2, 2, 0, 0};
                }
                if (!isHi) {
                    AppUtils.showToast(this, getString(R.string.hai_success));
                    SpUtils.putBoolean(getApplicationContext(), "hi_" + anchorId, true);
                    hiFl.setVisibility(View.GONE);
                    voiceFl.setVisibility(View.VISIBLE);
                    ChatConfig.getOnlineState(Long.parseLong(anchorId));
                    if ("在线".equals(hiOnLine)) {
                        tvText.setVisibility(View.GONE);
                        text_chat.setVisibility(View.VISIBLE);
                    } else {
                        tvText.setVisibility(View.VISIBLE);
                        text_chat.setVisibility(View.GONE);
                    }
                    String remainderMsg = ChatMessages.randomReply();
                    if (TextUtils.isEmpty(remainderMsg)) {
                        return;
                    }

                    boolean isAutoReply = AppConfig.isAvailable(Integer.parseInt(anchorId));
                    int etiquetteRandom = random.nextInt(100);
                    int readDelay = random.nextInt(95) + 5;// 5-99 已读时间
                    SpUtils.putInt(ChatApplication.getInstance(), anchorId + "newShowRead", readDelay);

                    int receiverAnswer = readDelay + 8 + random.nextInt(7);
                    // 约30%：在线才回复
                    if (etiquetteRandom <= 30) {
                        if ("在线".equals(hiOnLine)) {
                            // 50%回复左上或者右上问题
                            int getQuestion = random.nextInt(100);
                            int getNickName = random.nextInt(100);
                            boolean isAnswer = random.nextInt(100) < 30;

                            String howAbout = getQuestion < 50 ?
                                    SpUtils.getString(ChatApplication.getInstance(), "care_quest1", "你是本地人吗？") :
                                    SpUtils.getString(ChatApplication.getInstance(), "care_quest2", "你喜欢直男还是渣男？");//左上角问题

                            String answer = getQuestion < 50 ?
                                    getNickName < 50 ? SpUtils.getString(ChatApplication.getInstance(), "care_quest1_quest1", "是的") : SpUtils.getString(ChatApplication.getInstance(), "care_quest1_quest2", "不是") :
                                    getNickName < 50 ? SpUtils.getString(ChatApplication.getInstance(), "care_quest2_quest1", "直男") : SpUtils.getString(ChatApplication.getInstance(), "care_quest2_quest2", "渣男");//左上角选项

                            // 发送左上、右上关注问题
                            SpUtils.putBoolean(ChatApplication.getInstance(), anchorId + howAbout + "auction", true);
                            AppUtils.sendChatMessage(this, howAbout, anchorId + "", AppUtils.getCurrentUserId((Context) this), true);
                            if (!isAutoReply) return;
                            // 30% 代发选择
                            if (isAnswer) {
                                robotSocket.sendChoose(anchorId, answer, receiverAnswer);
                            }
                        }
                    } else {
                        // 其余情况：按自动回复开关处理
                        if (isAutoReply) {

                            if ("在线".equals(hiOnLine)) {
                                for (int i = 0; !isAuction && i < onlineReplyRules.length; i++) {
                                    replyPlan[i] = onlineReplyRules[i];// 在线逻辑处理
                                }
                            } else {
                                SpUtils.putBoolean(ChatApplication.getInstance(), anchorId + "onOnLineMessage" + JSON.toJSONString(new MsgRuleRecord(remainderMsg, "word")), true);
                                for (int i = 0; !isAuction && i < offlineReplyRules.length; i++) {
                                    replyPlan[i] = offlineReplyRules[i];
                                }// 离线逻辑处理
                            }
                            AppUtils.sendChatMessage(ChatApplication.getInstance(), remainderMsg, anchorId + "", AppUtils.getCurrentUserId((Context) this), true);
                            int i = random.nextInt(10);// 随机取第i个规则
                            int value = replyPlan[i];

                            Log.d(TAG, "reply value : " + value);
                            if (value == 0) {
                                robotSocket.sendHiSimple(anchorId, remainderMsg, receiverAnswer);
                            } else if (value == 1) {
                                robotSocket.sendHi(anchorId, receiverAnswer);
                            }
                        } else {
                            if (hiOnLine.equals("在线"))
                                AppUtils.sendChatMessage(this, remainderMsg, anchorId + "", AppUtils.getCurrentUserId((Context) this), true);
                        }
                    }
                }
                break;
            case R.id.want_iv:
                Intent intent5 = new Intent(this, MyWantActivity.class);
                intent5.putExtra("anchor", true);
                intent5.putExtra("id", anchor.getUserid());
                intent5.putExtra("ran", wantIndex);
                intent5.putExtra("serialName", anchor.getSerialName());
                intent5.putExtra("serialPhoto", anchor.getPhoto());
                intent5.putExtra("serialDescr", anchor.getSerialDescr());
                intent5.putExtra("userid", anchor.getUserid());
                startActivity(intent5);

                break;
            case R.id.ll_appoint:
                // 查看我的约会
                Intent intentAppoint = new Intent(this, AllBlindDateActivity.class);
                intentAppoint.putExtra("name", anchor.getNickName());
                startActivity(intentAppoint);
                break;
            case R.id.show_menu:

                if (menuPopup != null) {
                    menuPopup.showAsDropDown(imShowMenu, -140, 0);
                }
                break;
            case R.id.video_chat:
                if (anchor == null) return;
                if (anchor.getUserid() < 1000000) {
                    List<RealAnchorEntity> realAnchorEntities = fetchRealAnchors(anchor.getUserid());
                    if (realAnchorEntities == null) {
                        Toast.makeText(getApplicationContext(), "该用户暂时未开通视频认证", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    final Boolean isvideo = true;
                    int coin = SpUtils.getInt(getApplicationContext(), "coin", 0);
                    if (coin < 500) {
                        new ChargeChattingDialog(this).show();
                        return;
                    }
                    String state = anchor.getUserid() < 1000000 ? ChatConfig.getOnlineState(anchor.getUserid()) : anchor.getOnlineState();
                    if (state == null) {
                        Toast.makeText(this, "当前用户已离线，请稍后再拨", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (state.equals("离线") || state.equals("下线")) {
                        Toast.makeText(this, "当前用户已离线，请稍后再拨", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (state.equals("忙碌")) {
                        Toast.makeText(this, "当前用户忙碌，请稍后再拨", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    final String str3 = SpUtils.getString(getApplicationContext(), "userid", "");
                    final String str2 = SpUtils.getString(getApplicationContext(), "userName", "");
                    final String str4 = SpUtils.getString(getApplicationContext(), "photoUrl", "");
                    final String friendid = "" + anchor.getUserid();
                    final EventBean eb = new EventBean();
                    eb.setSenderid(str3);
                    eb.setSenderName(str2);
                    eb.setSenderPhoto(str4);
                    eb.setType("视频");
                    eb.setContent("");
                    eb.setFriendid(friendid);
                    if (anchor.getUserid() < 1000000) {
                        EventBus.getDefault().post(eb);
                    } else {
                        startCall(isvideo);
                    }
                }
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyWindowFlags(AnchorDetailActivity.this);
        setContentView(R.layout.activity_anchor_detail);
        ButterKnife.bind(this);
        robotSocket = ChatSocketClient.getInstance("ws://server.example/chatserver/robot/chat/" + AppUtils.getCurrentUserId(ChatApplication.getInstance()));
        readIntentExtras();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 更新当前Intent
        setIntent(intent);
    }

}
