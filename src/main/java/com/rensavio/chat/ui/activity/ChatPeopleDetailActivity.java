/*
 * Shows the detail screen for one posted date entry, passed in the launching Intent as a
 * serialized ChatPeopleEntity, and lets the viewer comment on it, answer it or cancel an answer.
 * onCreate reads the entry (initData), builds the comment list (initCommentList), starts comment
 * loading (fetchComments) and binds the header views, and every onResume redraws the blurred
 * respondent avatars through refreshAppoint. Most state is kept in SharedPreferences through
 * SpUtils, under keys built from the poster's userid plus either the entry's createTime or its
 * first ten characters, so it is kept per entry or per day. A CommissionEvent from EventBus,
 * registered in onCreate and unregistered in onDestroy, marks the entry answered and raises the
 * stored answer index.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.bus.event.CommissionEvent;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.ui.adapter.CommentTalkAdapter;
import com.rensavio.chat.ui.adapter.MyAppointAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.FirstAppointDialog;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.ui.entity.CommentTalkEntity;
import com.rensavio.chat.ui.entity.DateBeanCommentEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One onClick switch handles every clickable view; the listeners are attached in bindViews and
 * onCreate, and llAnswer gets one only when the entry belongs to someone else.
 */
public class ChatPeopleDetailActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivBgPhoto)
    ImageView ivBgPhoto;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;

    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.tvPeopleName)
    TextView tvPeopleName;
    @BindView(R.id.tvChatAge)
    TextView tvChatAge;
    @BindView(R.id.tvPeopleKM)
    TextView tvPeopleKM;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.llAnswer)
    LinearLayout llAnswer;
    @BindView(R.id.commissionRelayout)
    RelativeLayout commissionRelayout;
    @BindView(R.id.tvReleaseTime)
    TextView tvReleaseTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvContentDate)
    TextView tvContentDate;
    @BindView(R.id.tvContentAddress)
    TextView tvContentAddress;
    @BindView(R.id.tvSeeNum)
    TextView tvSeeNum;
    @BindView(R.id.tvCommissionNum)
    TextView tvCommissionNum;
    @BindView(R.id.commentRecycler)
    RecyclerView commentRecycler;
    @BindView(R.id.llOne)
    LinearLayout llOne;
    @BindView(R.id.tvCancleChat)
    TextView tvCancleChat;
    @BindView(R.id.llTwo)
    LinearLayout llTwo;
    /**
     * Read from the "detailList" extra in initData and dereferenced without null checks almost
     * everywhere, so the Activity cannot work without that extra.
     */
    ChatPeopleEntity chatPeople;
    @BindView(R.id.msg_edit)
    EditText msg_edit;
    @BindView(R.id.msg_send)
    Button msg_send;
    @BindView(R.id.inputContainer)
    RelativeLayout inputContainer;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    /**
     * Taken from the "isme" extra; it picks the adapter in initCommentList, hides llComment and
     * decides whether fetchComments starts the loader thread.
     */
    private boolean isMe;
    CommentTalkAdapter commentAdapter;
    MyAppointAdapter appointAdapter;
    @BindView(R.id.tvPeopleAddress)
    TextView tvPeopleAddress;
    private boolean isFirst;
    @BindView(R.id.comment_scroll)
    ScrollView scrollView;

    /**
     * Running offset handed to TimeUtils.offsetTime; each addTalk call raises it, so later
     * comments get later times relative to createTime.
     */
    private int talkTime = 0;
    /**
     * Backing list for CommentTalkAdapter; addTalk appends to it, and msg_send clears it and
     * reloads it from the stored JSON.
     */
    List<CommentTalkEntity> talkList = new ArrayList<>();
    /**
     * Boxed value that bindViews unboxes, so initData must set it before bindViews runs.
     */
    private Boolean answered;
    private List<String> photoUrlList = new ArrayList<>();
    /**
     * Holds the user's typed comment; msg_send sets it just before addTalk(true) reads it.
     */
    private String talkMsg = "";
    private Random random = new Random();

    /**
     * The reward dialog appears only when the "coin.show" preference holds something other than
     * "off"; with no stored value the default "off" suppresses it.
     */
    private void showFirstAppointTip() {
        String coinShow = com.rensavio.chat.utils.SpUtils.getString(ChatApplication.getAppContext(), "coin.show", "off");
        if (!coinShow.equals("off")) {
            new FirstAppointDialog(this, "首次发布约会", "金币 +30").show();
        }
    }

    /**
     * Filled only in the isMe branch of initCommentList, as a copy of the entry's comments
     * numbered from 1.
     */
    private List<DateBeanCommentEntity> commentList = new ArrayList<>();
    List<ChatPeopleEntity> chatList = new ArrayList<>();
    /**
     * The right-aligned subset of imageViews that showBlurredImages fills; the Glide target in
     * refreshAppoint and loadImageAt index into it, so showBlurredImages must run first.
     */
    ImageView[] bgImageViews;
    private ImageView[] imageViews;
    /**
     * Capped at the entry's getMaxComment in initData.
     */
    int commentCount = 0;

    @BindView(R.id.image_1)
    ImageView image_1;
    @BindView(R.id.image_2)
    ImageView image_2;
    @BindView(R.id.image_3)
    ImageView image_3;
    @BindView(R.id.image_4)
    ImageView image_4;
    @BindView(R.id.image_5)
    ImageView image_5;

    /**
     * On each ACTION_DOWN, hides the keyboard when focus is on an EditText and the touch lands
     * outside it; the event still goes to super, so the touched view receives it as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            //获取当前获得焦点的View
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏输入法
     */
    private void hideKeyboard(IBinder token) {
        //关闭软键盘
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断焦点是EditText且触摸在它之外
     */
    private boolean isOutsideEditText(View v, MotionEvent event) {
        // The EditText's bounds come from getLocationInWindow and are compared with the event's
        // coordinates; the comparisons are strict, so a touch exactly on an edge counts as
        // outside. Example: left 100 and width 300 give right 400, so x = 400 returns true.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 在输入框内的触摸
                return false;
            }
            return true;
        }
        // When focus is null or not an EditText, the keyboard is left alone.
        return false;
    }

    /**
     * Fills the header from chatPeople; the entry counts as the user's own when the stored
     * "userid" preference equals the poster's userid as text.
     */
    private void bindViews() {
        tvPeopleName.setText(chatPeople.getName());
        // 已应约且不是自己发布的显示取消应约，否则显示应约
        if (answered && !TextUtils.equals(SpUtils.getString(getApplicationContext(), "userid", ""), chatPeople.getUserid() + "")) {
            llOne.setVisibility(View.VISIBLE);
        } else {
            llTwo.setVisibility(View.VISIBLE);
        }

        // For an own entry the age comes from the user's own "age" preference, the answer button
        // only shows a label with no click action, the commission block is hidden and the distance
        // reads zero.
        if (TextUtils.equals(SpUtils.getString(getApplicationContext(), "userid", ""), chatPeople.getUserid() + "")) {
            tvChatAge.setText(SpUtils.getString(getApplicationContext(), "age", "") + "");
            tvAnswer.setText(R.string.look_answer);
            llAnswer.setBackgroundColor(ContextCompat.getColor(this, R.color.pink));
            llAnswer.setOnClickListener(null);
            commissionRelayout.setVisibility(View.GONE);
            tvPeopleKM.setText(R.string.zero_km);
        } else {
            // For someone else's entry, a stored "age_<userid>" preference takes priority over the
            // entity's age.
            tvChatAge.setText(SpUtils.getString(this, "age_" + chatPeople.getUserid(), chatPeople.getAge() + ""));
            llAnswer.setOnClickListener(this);
        }
        // With no createTime the release line falls back to getTime, the same text shown as the
        // date below it.
        if (chatPeople.getCreateTime() != null) {
            tvReleaseTime.setText(TimeUtils.formatTime(chatPeople.getCreateTime()) + getString(R.string.publish));
        } else {
            tvReleaseTime.setText(chatPeople.getTime());
        }
        tvContent.setText(chatPeople.getContent());
        tvContentDate.setText(chatPeople.getTime());
        tvContentAddress.setText(chatPeople.getAddress());
        ImageLoader.loadAvatar(this, chatPeople.getPhoto(), ivPhoto);


        // TextUtils.isEmpty also treats null as empty, so a missing background photo falls back to
        // the avatar.
        ImageLoader.loadImage(this, TextUtils.isEmpty(chatPeople.getPhotoBg()) ? chatPeople.getPhoto() : chatPeople.getPhotoBg(), ivBgPhoto);
        inputContainer.setOnClickListener(this);
        msg_send.setOnClickListener(this);
    }


    /**
     * Sets up one of two lists. Viewing another's entry uses CommentTalkAdapter over talkList;
     * viewing one's own uses MyAppointAdapter over the entry's comments and replaces the first
     * adapter.
     */
    private void initCommentList() {
        commentAdapter = new CommentTalkAdapter(talkList);
        commentRecycler.setAdapter(commentAdapter);
        if (!isMe) {
            commentRecycler.setLayoutManager(new RecyclerViewBugLayoutManager(this));
            commentRecycler.setNestedScrollingEnabled(false);
            // Called from onCreate before fetchComments, when talkList is still empty, so this
            // block is skipped then. When it does run, dates in the future (negative elapsed time)
            // are reset to now and the list is reversed.
            if (talkList.size() > 0 && talkList != null) {
                for (int i = 0; i < talkList.size(); i++) {
                    if (TimeUtils.getElapsedTime(talkList.get(i).getDate()) < 0) {
                        talkList.get(i).setDate(TimeUtils.getCurrentTime());
                    }
                }
                Collections.reverse(talkList);
            }
        } else {
            // commentList.get(i) relies on commentList starting empty, which holds because it is
            // filled only here. Each copy is numbered by position, so the third comment gets count
            // 3.
            if (chatPeople.getCommentList() != null && chatPeople.getCommentList().size() > 0) {
                for (int i = 0; i < chatPeople.getCommentList().size(); i++) {
                    commentList.add(chatPeople.getCommentList().get(i));
                    commentList.get(i).setCommentCount(i + 1);
                }
            }
            // The count label reflects the copied comments even when there are none ("0" plus the
            // suffix).
            tvCommentNum.setText(commentList.size() + getString(R.string.talkTag));
            commentRecycler.setLayoutManager(new RecyclerViewBugLayoutManager(this));
            appointAdapter = new MyAppointAdapter(commentList);
            commentRecycler.setAdapter(appointAdapter);

            appointAdapter.setOnItemChildClickListener(new ChatPeopleItemClickListener2(this));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the input overlay dismisses it without sending.
            case R.id.inputContainer:
                inputContainer.setVisibility(View.GONE);
                break;
            case R.id.ivLeft:
                this.finish();
                break;
            case R.id.llAnswer:
                // 点击我要应约，进入我要应约页面
                Log.d("ChatPeopleActivity", "click my commission ");
                Intent intent = new Intent(this, CommissionActivity.class);
                startActivity(intent);
                break;
            case R.id.llComment:
                // A "vip" preference of 0 blocks commenting; when createTime is null nothing
                // happens at all.
                if (com.rensavio.chat.utils.SpUtils.getInt(getApplicationContext(), "vip", 0) == 0) {
                    Toast.makeText(this, "评论仅对VIP用户开放", Toast.LENGTH_SHORT).show();
                } else if (chatPeople.getCreateTime() != null) {
                    // The first ten characters of createTime act as the day key, so createTime
                    // must have at least ten characters or substring throws.
                    String date = chatPeople.getCreateTime().substring(0, 10);
                    // The "talk_self_" flag allows one own comment per poster and day key;
                    // msg_send sets it.
                    String selfTalkReplied = SpUtils.getString(getApplicationContext(), "talk_self_" + chatPeople.getUserid() + "_" + date, "");
                    if ("YES".equals(selfTalkReplied)) {
                        Toast.makeText(this, "您已经参与过评论", Toast.LENGTH_SHORT).show();
                    } else {
                        inputContainer.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case R.id.msg_send:
                // Only empty text is rejected; whitespace passes. addTalk(true) saves the comment
                // and appends it, then talkList is cleared and rebuilt from storage and reversed,
                // so the screen matches what was saved.
                if (msg_edit.getText() != null && !msg_edit.getText().toString().isEmpty()) {
                    talkMsg = msg_edit.getText().toString();
                    addTalk(true);
                    // Reaching here means the llComment path opened the input, which only happens
                    // when createTime is non-null, so the substring is reachable.
                    String date = chatPeople.getCreateTime().substring(0, 10);
                    String talkString = SpUtils.getString(this, "talk_" + chatPeople.getUserid() + "_" + date, "");
                    talkList.clear();
                    if (!TextUtils.isEmpty(talkString)) {
                        List<CommentTalkEntity> talkList2 = JSON.parseArray(talkString, CommentTalkEntity.class);
                        talkList.addAll(talkList2);
                    }
                    Collections.reverse(talkList);
                    commentAdapter.notifyDataSetChanged();
                    inputContainer.setVisibility(View.GONE);

                    SpUtils.putString(this, "talk_self_" + chatPeople.getUserid() + "_" + date, "YES");

                    // The count is read from the adapter after the reload, so it equals the stored
                    // comment total.
                    tvCommentNum.setText(commentAdapter.getData().size() + getString(R.string.talkTag));
                } else {
                    Toast.makeText(getApplicationContext(), "评论不能为空", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tvCancleChat:

                Toast.makeText(this, "成功取消应约", Toast.LENGTH_SHORT).show();
                llTwo.setVisibility(View.VISIBLE);
                llOne.setVisibility(View.GONE);

                // Clears the answered state in memory and in the "answer_" preference that
                // initData reads.
                chatPeople.setBtnClick(false);
                SpUtils.putBoolean(this, "answer_" + chatPeople.getUserid() + chatPeople.getCreateTime(), false);
                // saveChatToList appends the entry, then removeChatFromList drops every stored
                // entry with this userid, including the one just added, so the stored list ends
                // with none for this poster.
                saveChatToList(chatPeople);
                removeChatFromList(chatPeople.getUserid());
                // Resetting the answer index to 0 makes refreshAppoint stop adding the user's own
                // slot.
                SpUtils.putInt(this, "appoint_index_" + chatPeople.getUserid(), 0);
                refreshAppoint();
                break;
            case R.id.ivPhoto:
                // Only someone else's avatar opens a profile; userids above 1000000 go to
                // RealAnchorDetailActivity with the photo URL, all others to AnchorDetailActivity
                // without it.
                if (!TextUtils.equals(SpUtils.getString(getApplicationContext(), "userid", ""), chatPeople.getUserid() + "")) {
                    if(chatPeople.getUserid()>1000000){
                        Intent intent2 = new Intent(this, RealAnchorDetailActivity.class);
                        intent2.putExtra("userid", chatPeople.getUserid() + "");
                        intent2.putExtra("name", chatPeople.getName());
                        intent2.putExtra("chatDataDetail", chatPeople.getTime());
                        intent2.putExtra("chatDataAddress", chatPeople.getAddress());
                        intent2.putExtra("photoUrl", chatPeople.getPhoto());
                        intent2.putExtra("anchorType", "voice");
                        startActivity(intent2);
                    }else {
                        Intent intent2 = new Intent(this, AnchorDetailActivity.class);
                        intent2.putExtra("userid", chatPeople.getUserid() + "");
                        intent2.putExtra("name", chatPeople.getName());
                        intent2.putExtra("chatDataDetail", chatPeople.getTime());
                        intent2.putExtra("chatDataAddress", chatPeople.getAddress());
                        intent2.putExtra("anchorType", "voice");
                        startActivity(intent2);
                    }

                }
                break;
        }
    }

    /**
     * Parses the JSON array under "ChatListData", removes every element with a matching userid and
     * writes the rest back; a userid of 0 or an empty store leaves everything as is.
     */
    public void removeChatFromList(long remove) {
        String remoteString = SpUtils.getString(this, "ChatListData", "");
        if (remove != 0 && !TextUtils.isEmpty(remoteString)) {
            List<ChatPeopleEntity> list = JSON.parseArray(remoteString, ChatPeopleEntity.class);
            for (Iterator<?> iterator = list.iterator(); iterator.hasNext(); ) {
                ChatPeopleEntity f = (ChatPeopleEntity) iterator.next();
                if (f.getUserid() == remove) {
                    iterator.remove();
                }
            }
            //重新设置回
            SpUtils.putString(this, "ChatListData", JSON.toJSONString(list));
        }

    }

    /**
     * Appends without checking for an existing entry with the same userid, so repeated calls store
     * duplicates.
     */
    public void saveChatToList(ChatPeopleEntity chatPeople) {
        String remoteString = SpUtils.getString(this, "ChatListData", "");
        List<ChatPeopleEntity> list;
        if (!TextUtils.isEmpty(remoteString)) {
            list = JSON.parseArray(remoteString, ChatPeopleEntity.class);
        } else {
            list = new ArrayList<>();
        }
        list.add(chatPeople);
        SpUtils.putString(this, "ChatListData", JSON.toJSONString(list));
    }

    /**
     * 添加评论消息, isSelf 表示是自己
     *
     * @param isSelf
     */
    public void addTalk(boolean isSelf) {
        int timeAfter = random.nextInt(5) + 7;//时间加7-11
        // The offset accumulates across calls: draws of 9 and then 8 give 17.
        talkTime += timeAfter;
        Log.d("ChatPeopleActivity", "add talk时间为" + talkTime);
        CommentTalkEntity talkEntity = new CommentTalkEntity();
        String talkName, talkPhoto;
        if (isSelf) {
            // 自己发言
            talkName = SpUtils.getString(getApplicationContext(), "userName", "");
            talkPhoto = SpUtils.getString(getApplicationContext(), "photoUrl", "");
            talkEntity.setMsg(talkMsg);
        } else {
            // Comments not by the user get a random nickname and photo from AppUtils and no
            // message text.
            talkName = AppUtils.getNickNames()[AppUtils.randomInt(0, AppUtils.getNickNames().length)];
            talkPhoto = AppUtils.getPhotoUrls()[new Random().nextInt(AppUtils.getPhotoUrls().length)];
        }
        talkEntity.setTalkName(talkName);
        talkEntity.setTalkPhoto(talkPhoto);
        talkEntity.setSelf(isSelf);
        String createTime = chatPeople.getCreateTime();
        // Comments are stored per poster and day key under "talk_<userid>_<day>".
        String date = createTime.substring(0, 10);
        String talkString = SpUtils.getString(this, "talk_" + chatPeople.getUserid() + "_" + date, "");
        List<CommentTalkEntity> talkList;
        String newTime;
        // With stored comments the new one is numbered size + 1 (three stored gives 4); the user's
        // own comment is stamped with the current time, others with createTime plus talkTime. The
        // first comment of a day is always offset-stamped, even when it is the user's own.
        if (!TextUtils.isEmpty(talkString)) {
            talkList = JSON.parseArray(talkString, CommentTalkEntity.class);
            talkEntity.setTalkCount(talkList.size() + 1);
            talkList.add(talkEntity);
            if (isSelf) {
                newTime = TimeUtils.getCurrentTime();
            } else {
                newTime = TimeUtils.offsetTime(chatPeople.getCreateTime(), talkTime);
            }
        } else {
            talkList = new ArrayList<>();
            talkEntity.setTalkCount(1);
            talkList.add(talkEntity);
            newTime = TimeUtils.offsetTime(chatPeople.getCreateTime(), talkTime);
        }
        talkEntity.setDate(newTime);
        int talkCommentNum = talkList.size();
        // Both the count and the JSON list are written through the application context; the count
        // key has no underscore after "talk_Comment".
        SpUtils.putInt(ChatApplication.getAppContext(), "talk_Comment" + chatPeople.getUserid() + "_" + date, talkCommentNum);
        SpUtils.putString(ChatApplication.getAppContext(), "talk_" + chatPeople.getUserid() + "_" + date, JSON.toJSONString(talkList));
        this.talkList.add(talkEntity);
        // runOnUiThread lets addTalk be called off the main thread; on the main thread the
        // runnable runs at once.
        runOnUiThread(new ChatPeopleRefreshRunnable(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: ButterKnife.bind precedes any view access, initData sets chatPeople
        // and answered before bindViews, initCommentList creates commentAdapter before
        // fetchComments and the count label use it, and imageViews must exist before onResume
        // calls refreshAppoint.
        super.onCreate(savedInstanceState);
        if (AppUtils.preventScreenshots) {
            // FLAG_SECURE keeps the window out of screenshots and non-secure displays when the
            // AppUtils switch is on.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_chat_people_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        scrollView.smoothScrollTo(0, 0);
        initData();
        initCommentList();
        fetchComments();

        bindViews();
        ivLeft.setOnClickListener(this);
        llComment.setOnClickListener(this);
        tvCancleChat.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        // A non-empty AppConfig.emptyTextB replaces the poster's address line.
        if (!AppConfig.emptyTextB.equals("")) {
            tvPeopleAddress.setText("" + AppConfig.emptyTextB);
        }
        if (!isMe) {
            // Shows however many comments the adapter holds at this moment.
            tvCommentNum.setText(commentAdapter.getData().size() + getString(R.string.talkTag));
        }

    }

    /**
     * Reads the launch extras; a missing "detailList" extra leaves chatPeople null, and the call
     * to getAge then throws. The "isfrist" key is used as spelled.
     */
    public void initData() {
        Intent intent = getIntent();
        chatPeople = (ChatPeopleEntity) intent.getSerializableExtra("detailList");
        chatPeople.getAge();
        isMe = intent.getBooleanExtra("isme", false);
        isFirst = intent.getBooleanExtra("isfrist", false);
        if (isFirst) {
            //首次发布约会
            showFirstAppointTip();
        }
        if (isMe) {
            llComment.setVisibility(View.GONE);
        } else {
            llComment.setVisibility(View.VISIBLE);
        }
        // The answered key joins the userid and createTime with no separator; a null createTime
        // adds the text "null".
        answered = SpUtils.getBoolean(this, "answer_" + chatPeople.getUserid() + chatPeople.getCreateTime(), false);

        commentCount = chatPeople.getComment();
        if (chatPeople.getMaxComment() <= commentCount) {
            commentCount = chatPeople.getMaxComment();
        }
        imageViews = new ImageView[]{image_1, image_2, image_3, image_4, image_5};
        Log.d("ChatPeopleActivity", "create time : " + chatPeople.getCreateTime());

        // 处理 最多被查看人数
        int looked = chatPeople.getLooked();
        // The view count is capped for display: looked 120 with max 99 shows 99.
        if (looked > chatPeople.getMaxLooked()) {
            tvSeeNum.setText(chatPeople.getMaxLooked() + getString(R.string.one_people_see));
        } else {
            tvSeeNum.setText(looked + getString(R.string.one_people_see));
        }
    }

    /**
     * Computes how many respondents to show and draws their blurred avatars. The count is min(tax,
     * maxTax), plus one if the user has answered (appoint_index above 0); for example tax 3,
     * maxTax 8 and index 4 give 4.
     */
    public void refreshAppoint() {
        // 最多应约人数
        long tax = chatPeople.getTax();
        int maxAppointCount;
        if (tax > chatPeople.getMaxTax()) {
            maxAppointCount = chatPeople.getMaxTax();
        } else {
            maxAppointCount = (int) tax;
        }

        int appointIndex = SpUtils.getInt(this, "appoint_index_" + chatPeople.getUserid(), 0);
        if (appointIndex > 0) {
            maxAppointCount++;
        }
        // The count stored by the previous refresh, compared below to decide whether the first
        // slot gets a new face.
        int appointSize = SpUtils.getInt(this, "appoint_count_" + chatPeople.getUserid() + chatPeople.getName(), 0);
        if (chatPeople.getCreateTime() != null) {
            chatPeople.getCreateTime().substring(0, 10);
        }

        // The "OK" marker under "img_<userid>_<createTime>" means five URLs were already
        // generated; each is stored under "img_<userid>_<n><createTime>" for n from 1 to 5.
        String imgs = SpUtils.getString(this, "img_" + chatPeople.getUserid() + "_" + chatPeople.getCreateTime(), "");
        if (imgs.length() > 0) {
            Log.d("pos之数量之谜", "使用存储过的图片");
            // 已经保存过图片了，加载下
            String img1 = SpUtils.getString(this, "img_" + chatPeople.getUserid() + "_" + 1 + chatPeople.getCreateTime(), "");
            String img2 = SpUtils.getString(this, "img_" + chatPeople.getUserid() + "_" + 2 + chatPeople.getCreateTime(), "");
            String img3 = SpUtils.getString(this, "img_" + chatPeople.getUserid() + "_" + 3 + chatPeople.getCreateTime(), "");
            String img4 = SpUtils.getString(this, "img_" + chatPeople.getUserid() + "_" + 4 + chatPeople.getCreateTime(), "");
            String img5 = SpUtils.getString(this, "img_" + chatPeople.getUserid() + "_" + 5 + chatPeople.getCreateTime(), "");
            showBlurredImages(maxAppointCount, new String[]{img1, img2, img3, img4, img5});

            // When the count grew by more than one since the last refresh (stored 2, now 4), the
            // first slot is reloaded with a new random blurred face.
            if (maxAppointCount - appointSize > 1) {
                //  加载头像
                String headUrl = AppUtils.getPhotoUrls()[new Random().nextInt(AppUtils.getPhotoUrls().length)];
                Glide.with(this).load(headUrl).asBitmap().centerCrop()
                        .transform(new BlurTransformation(this, 14, 4))
                        .into(new ChatPeopleDetailAvatarTargetA(this, bgImageViews[0]));
            }

            // Puts the user's own photo at slot count minus index: count 4 with index 4 gives slot
            // 0.
            if (appointIndex > 0) {
                loadImageAt(maxAppointCount, maxAppointCount - appointIndex);
            }


            SpUtils.putInt(this, "appoint_count_" + chatPeople.getUserid() + chatPeople.getName(), maxAppointCount);
        } else {
            Log.d("pos之数量之谜", "生成新的图片链接");
            SpUtils.putString(this, "img_" + chatPeople.getUserid() + "_" + chatPeople.getCreateTime(), "OK");
            SpUtils.putInt(this, "appoint_count_" + chatPeople.getUserid() + chatPeople.getName(), maxAppointCount);
            // Six URLs are drawn but only the first five are stored and shown.
            String imageUrl = AppUtils.getPhotoUrls()[new Random().nextInt(AppUtils.getPhotoUrls().length)];
            String imageUrl2 = AppUtils.getPhotoUrls()[new Random().nextInt(AppUtils.getPhotoUrls().length)];
            String imageUrl3 = AppUtils.getPhotoUrls()[new Random().nextInt(AppUtils.getPhotoUrls().length)];
            String imageUrl4 = AppUtils.getPhotoUrls()[new Random().nextInt(AppUtils.getPhotoUrls().length)];
            String imageUrl5 = AppUtils.getPhotoUrls()[new Random().nextInt(AppUtils.getPhotoUrls().length)];
            String imageUrl6 = AppUtils.getPhotoUrls()[new Random().nextInt(AppUtils.getPhotoUrls().length)];
            SpUtils.putString(this, "img_" + chatPeople.getUserid() + "_" + 1 + chatPeople.getCreateTime(), imageUrl);
            SpUtils.putString(this, "img_" + chatPeople.getUserid() + "_" + 2 + chatPeople.getCreateTime(), imageUrl2);
            SpUtils.putString(this, "img_" + chatPeople.getUserid() + "_" + 3 + chatPeople.getCreateTime(), imageUrl3);
            SpUtils.putString(this, "img_" + chatPeople.getUserid() + "_" + 4 + chatPeople.getCreateTime(), imageUrl4);
            SpUtils.putString(this, "img_" + chatPeople.getUserid() + "_" + 5 + chatPeople.getCreateTime(), imageUrl5);

            showBlurredImages(maxAppointCount, new String[]{imageUrl, imageUrl2, imageUrl3, imageUrl4, imageUrl5});

            if (appointIndex > 0) {
                loadImageAt(maxAppointCount, maxAppointCount - appointIndex);
            }

        }
        // Counts of 10 or more are shown as "10+".
        if (maxAppointCount < 10) {
            tvCommissionNum.setText("应约 " + maxAppointCount);
        } else {
            tvCommissionNum.setText("应约 10+");
        }
    }

    /**
     * Hides all five views, then right-aligns the visible ones: count 3 gives bgStart 2, so
     * bgImageViews[0..2] map to imageViews[2..4] and the other two stay null. Counts of 5 or more
     * use all five; each shown slot gets a centre-cropped image blurred with radius 14 and
     * sampling 4.
     */
    private void showBlurredImages(int appointCount, String[] headList) {
        int bgStart;
        for (ImageView iv : imageViews) {
            iv.setVisibility(View.INVISIBLE);
        }
        if (appointCount >= 5) {
            bgStart = 0;
            bgImageViews = imageViews;
            appointCount = 5;
        } else {
            Log.e("ChatPeopleActivity", "setImageBgList length : " + appointCount);
            bgStart = 5 - appointCount;
            bgImageViews = new ImageView[5];
            int k = 0;
            for (int i = bgStart; i < 5; i++) {
                bgImageViews[k] = imageViews[i];
                k++;
            }
        }
        for (int i = 0; i < appointCount; i++) {
            bgImageViews[i].setVisibility(View.VISIBLE);
            Glide.with(this).load(headList[i]).asBitmap()
                    .centerCrop().transform(new BlurTransformation(this, 14, 4))
                    .into(new ChatPeopleDetailAvatarTargetB(this, bgImageViews[i], i));
        }
    }

    /**
     * Counts above 5 or a negative index fall back to slot 0. Indices 0 to 4 load the user's own
     * "photoUrl" unblurred into that slot; index 5 loads the "img_<userid>_5" URL into the last
     * slot.
     */
    private void loadImageAt(int count, int index) {
        if (count > 5 || index < 0) {
            index = 0;
        }
        BitmapImageViewTarget target;
        if (index < 5 && index >= 0) {
            String url = com.rensavio.chat.utils.SpUtils.getString(this, "photoUrl", "");
            target = new ChatPeopleDetailAvatarTargetC(this, bgImageViews[index], index);
            Glide.with(this).load(url).asBitmap().centerCrop().into(target);
        } else if (index == 5) {
            String url = com.rensavio.chat.utils.SpUtils.getString(this, "img_" + chatPeople.getUserid() + "_" + index , "");
            target = new ChatPeopleDetailAvatarTargetD(this, bgImageViews[index - 1]);
            Glide.with(this).load(url).asBitmap().centerCrop().into(target);
        }
    }

    @Subscribe
    public void getCommissionEvent(CommissionEvent event) {
        chatPeople.setBtnClick(true);
        SpUtils.putBoolean(this, "answer_" + chatPeople.getUserid() + chatPeople.getCreateTime(), true);
        // Reads the count that refreshAppoint last stored and adds one; for example a stored 3
        // gives index 4, and the next refreshAppoint with tax 3 shows 4 and puts the user's photo
        // in slot 0.
        int appointIndex = SpUtils.getInt(this, "appoint_count_" + chatPeople.getUserid() + chatPeople.getName(), 0);
        appointIndex += 1;

        SpUtils.putInt(this, "appoint_index_" + chatPeople.getUserid(), appointIndex);

        if (appointIndex < 10) {
            tvCommissionNum.setText("应约 " + (appointIndex));
        } else {
            tvCommissionNum.setText("应约 10+");
        }
        // Sends the interest text as a chat message from the current user to the poster, then
        // appends the entry to the stored chat list.
        AppUtils.sendChatMessage(this, ChatMessages.getInterestText(), chatPeople.getUserid() + "", AppUtils.getCurrentUserId(this), true);
        saveChatToList(chatPeople);
        llTwo.setVisibility(View.GONE);
        llOne.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the avatars and answer count are redrawn after coming back from
        // CommissionActivity.
        refreshAppoint();

    }

    public void loadRemoteComments() {
    }

    /**
     * For another's entry, comments load on a new background thread through
     * ChatPeopleTalkLoadRunnable; for one's own, loadRemoteComments is called instead.
     */
    public void fetchComments() {
        if (!isMe) {
            new Thread(new ChatPeopleTalkLoadRunnable(this)).start();
        } else {
            loadRemoteComments();
        }
    }
}
