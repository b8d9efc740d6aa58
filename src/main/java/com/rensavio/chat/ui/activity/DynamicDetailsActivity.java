/*
 * Shows a single DynamicBean post received in the intent under "DyEntity": author, relative age,
 * photo or video cover, like state and a comment list. onCreate binds views, then initData reads
 * the bean and gets the ChatSocketClient. populateViews fills the header, and initCommentList
 * attaches the adapter over the shared comments list; a DynamicDetailsRunnable thread starts
 * afterwards. Comments are kept as a JSON array in SpUtils under a key built from the bean's user
 * id, create time and content. loadComments either reads that array or generates commentNum
 * entries with addComment, which writes each one to the stored array and to comments. postToServer
 * sends a form POST and hands the response to DynamicDetailCallback.
 */
package com.rensavio.chat.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.ui.adapter.CommentTalkAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.InfoDialog;
import com.rensavio.chat.ui.entity.CommentTalkEntity;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeDiff;
import com.rensavio.chat.utils.TimeUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DynamicDetailsActivity extends AppCompatActivity {
    @BindView(R.id.vp)
    ViewPager ViewPager;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.tv_write)
    TextView tvWrite;
    @BindView(R.id.comment)
    ImageView comment;
    @BindView(R.id.onlyOneImage)
    ImageView onlyOneImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    DynamicBean dynamicBean;

    /**
     * Comment count copied from the bean in initData. It sets how many comments loadComments
     * generates when none are stored, and it is the number onCreate shows in both count texts.
     */
    int commentNum;
    @BindView(R.id.top_info)
    LinearLayout topInfo;
    @BindView(R.id.topic)
    TextView topic;
    @BindView(R.id.like_icon)
    ImageView likeIcon;
    @BindView(R.id.like_num)
    TextView likeNum;
    @BindView(R.id.ll_liked)
    LinearLayout llLiked;
    @BindView(R.id.commentRecycler)
    RecyclerView commentRecycler;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.like_icon_s)
    ImageView likeIcons;

    CommentTalkAdapter commentAdapter;
    @BindView(R.id.fl_dynamic_photo)
    FrameLayout fl_dynamic_photo;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.comment_scroll)
    ScrollView scrollView;
    ChatSocketClient chatSocket;
    /**
     * Message text used for the user's own comment when addComment is called with isMine true.
     */
    private String msgText = "";
    /**
     * When true, populateViews hides the author header instead of filling the name and attaching
     * the photo listener.
     */
    private boolean isMine = false;

    Random random = new Random();
    /**
     * Backing list handed to commentAdapter. addComment and loadComments only append to it, and
     * addComment posts a DynamicRefreshRunnable after each append.
     */
    private List<CommentTalkEntity> comments = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    private void initData() {
        // The socket URL ends with the current user id, so each user gets a separate path.
        chatSocket = ChatSocketClient.getInstance("ws://chat.example/chatserver/robot/chat/" + AppUtils.getCurrentUserId(ChatApplication.getInstance()));
        // The bean must be in the intent: its comment count is read on the next line, and
        // populateViews and the comment methods read it too.
        dynamicBean = (DynamicBean) getIntent().getSerializableExtra("DyEntity");
        commentNum = dynamicBean.getCommentNum();
        // The layout-fullscreen flag lets content draw behind the status bar; populateViews then
        // makes that bar transparent on API 21 and above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        back.setOnClickListener(new DynamicDetailsFinishListener(this));
    }


    private void initCommentList() {
        commentRecycler.setLayoutManager(new RecyclerViewBugLayoutManager(this));
        commentRecycler.setNestedScrollingEnabled(false);
        commentAdapter = new CommentTalkAdapter(comments);
        commentRecycler.setAdapter(commentAdapter);
    }


    @SuppressLint("SetTextI18n")
    private void populateViews() {
        SpUtils.putBoolean(getApplicationContext(), "is_need_pop_notification", true);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (isMine) {
            topInfo.setVisibility(View.GONE);
        } else {
            name.setText(dynamicBean.getNickName());
            photo.setOnClickListener(new DynamicDetailsAnchorClickListener(this));
        }
        tvWrite.setOnClickListener(new DynamicDetailsFocusListener(this));
        TimeDiff timeDiff = null;
        String createTime = dynamicBean.getCreateTime();
        // A null or empty create time leaves timeDiff null, so the time text is set to an empty
        // string.
        if (!TextUtils.isEmpty(createTime)) {
            timeDiff = TimeUtils.getTimeDiff(createTime);
        }
        String s = "";
        // Shows the largest unit that applies, using integer division. For example, 400 days gives
        // 400/365 = "1年前", 45 days gives "1月前", 0 days and 3 hours gives "3小时前", and anything
        // under an hour shows minutes, which can be "0分钟前".
        if (timeDiff != null) {
            if (timeDiff.getDays() >= 365) {
                s = timeDiff.getDays() / 365 + "年前";
            } else if (timeDiff.getDays() >= 30) {
                s = timeDiff.getDays() / 30 + "月前";
            } else if (timeDiff.getDays() >= 1) {
                s = timeDiff.getDays() + "天前";
            } else if (timeDiff.getHours() >= 1) {
                s = timeDiff.getHours() + "小时前";
            } else {
                s = timeDiff.getMinutes() + "分钟前";
            }
        }
        time.setText(s);
        likeNum.setText(dynamicBean.getLikeNum() + "");
        onlyOneImage.setVisibility(View.VISIBLE);
        fl_dynamic_photo.setVisibility(View.VISIBLE);
        if (dynamicBean.getContent() != null && dynamicBean.getContent().length() > 0) {
            topic.setText(dynamicBean.getContent());
            topic.setVisibility(View.VISIBLE);
        } else {
            topic.setVisibility(View.GONE);
        }
        // "P" selects the photo path, which makes the image clickable. Any other file type is
        // treated as a video: the play button is shown, and with no photoUrl a
        // DynamicVideoFrameTask runs on a new thread. getFileType must be non-null because equals
        // is called on it.
        if (dynamicBean.getFileType().equals("P")) {
            ImageLoader.loadImage(ChatApplication.getInstance(), dynamicBean.getPhotoUrl(), onlyOneImage);
            setPhotoClick(onlyOneImage, 0, dynamicBean);
        } else {
            play.setVisibility(View.VISIBLE);
            play.setOnClickListener(new DynamicDetailsVideoListener(this));
            if (dynamicBean.getPhotoUrl() == null || dynamicBean.getPhotoUrl().length() == 0) {
                new Thread(new DynamicVideoFrameTask(this)).start();
            } else {
                ImageLoader.loadImage(ChatApplication.getInstance(), dynamicBean.getPhotoUrl(), onlyOneImage);
            }
        }
        ImageLoader.loadImage(ChatApplication.getInstance(), dynamicBean.getPhotoUrl(), onlyOneImage);

        // isLike must be non-null; "Y" shows the filled icon, while likeIcons always gets the
        // filled drawable.
        if (dynamicBean.getIsLike().equals("Y")) {
            likeIcon.setBackgroundResource(R.drawable.img_052_p);
        } else {
            likeIcon.setBackgroundResource(R.drawable.img_052);
        }
        likeIcons.setBackgroundResource(R.drawable.img_052_p);
        llLiked.setOnClickListener(new DynamicLikeClickListener(this));
        comment.setOnClickListener(new DynamicCommentVipListener(this));
        // The author avatar is loaded as a center-cropped bitmap into a DynamicPhotoTarget that
        // wraps the photo view.
        Glide.with(getApplicationContext()).load(dynamicBean.getPhoto()).asBitmap().centerCrop().into(new DynamicPhotoTarget(this, photo));
    }

    /**
     * Attaches a PhotoClickListener built from this activity and the given bean.
     */
    public void setPhotoClick(ImageView ivPhoto, int position, DynamicBean dynamicBean) {
        ivPhoto.setOnClickListener(new PhotoClickListener(this, dynamicBean));
    }

    /**
     * 追加一条评论
     */
    int timeOffset = 0;

    /**
     * Builds one comment, adds it to the stored array under the post's key, and appends it to
     * comments. With isMine true it uses the saved user name, photo and msgText. Otherwise it
     * picks a random nick name and photo from AppUtils and sets no message text.
     */
    public void addComment(boolean isMine) {
        talkCounter++;
        timeOffset += random.nextInt(5) + 7;
        CommentTalkEntity commentTalkEntity = new CommentTalkEntity();
        if (isMine) {
            String userName = SpUtils.getString(getApplicationContext(), "userName", "");
            String photo = SpUtils.getString(getApplicationContext(), "photoUrl", "");
            commentTalkEntity.setTalkName(userName);
            commentTalkEntity.setTalkPhoto(photo);
            commentTalkEntity.setMsg(msgText);
        } else {
            int index = AppUtils.randomInt(0, AppUtils.getNickNames().length);
            commentTalkEntity.setTalkName(AppUtils.getNickNames()[index]);
            commentTalkEntity.setTalkPhoto(AppUtils.getPhotoUrls()[new Random().nextInt(AppUtils.getPhotoUrls().length)]);
        }
        commentTalkEntity.setSelf(isMine);


        List<CommentTalkEntity> commentList;
        // The key joins userid, "_", createTime and content, with no separator between the last
        // two.
        String listJson = SpUtils.getString(this, "DynamicTalk_" + dynamicBean.getUserid() + "_" + dynamicBean.getCreateTime() + dynamicBean.getContent(), "");

        // With a stored array, talkCount becomes the new entry's 1-based position: 4 stored
        // entries give 5, and setting it before and after the add yields the same value. With no
        // array, the list starts fresh and talkCounter is used. When seeding, the first comment
        // therefore gets 1 and later ones 2, 3 and so on from the array size.
        if (!TextUtils.isEmpty(listJson)) {
            commentList = JSON.parseArray(listJson, CommentTalkEntity.class);
            commentTalkEntity.setTalkCount(commentList.size() + 1);
            commentList.add(commentTalkEntity);
            commentTalkEntity.setTalkCount(commentList.size());
        } else {
            commentList = new ArrayList<>();
            commentTalkEntity.setTalkCount(talkCounter);
            commentList.add(commentTalkEntity);
        }
        // The date is set only after talkCount; comments gets the same entry object that is
        // serialized below.
        commentTalkEntity.setDate(TimeUtils.offsetTime(dynamicBean.getCreateTime(), timeOffset));
        comments.add(commentTalkEntity);

        // runOnUiThread runs the refresh at once on the main thread and posts it there from any
        // other thread, so addComment can be called from a background thread.
        runOnUiThread(new DynamicRefreshRunnable(this));
        // The whole array is rewritten on every call, so seeding n comments writes the preference
        // n times.
        SpUtils.putString(this, "DynamicTalk_" + dynamicBean.getUserid() + "_" + dynamicBean.getCreateTime() + dynamicBean.getContent(), JSON.toJSONString(commentList));
    }

    /**
     * Set true by loadComments when it is about to generate a nonzero number of comments.
     */
    boolean seeded = false;

    /**
     * 加载本地评论
     */
    public void loadComments() {
        // Without a create time, nothing is read or generated.
        if (dynamicBean.getCreateTime() == null) return;
        String listJson = SpUtils.getString(this, "DynamicTalk_" + dynamicBean.getUserid() + "_" + dynamicBean.getCreateTime() + dynamicBean.getContent(), "");
        // With nothing stored, commentNum comments are generated and saved one by one. For
        // example, commentNum 3 gives three addComment(false) calls and a stored array of 3, so
        // the next visit reads those instead of generating new ones.
        if (listJson.equals("")) {
            int count = commentNum;
            if (count != 0) {
                seeded = true;
            }
            for (int i = 0; i < count; i++) {
                addComment(false);
            }
        } else {
            if (dynamicBean.getCreateTime() == null) {
                return;
            }
            listJson = SpUtils.getString(this, "DynamicTalk_" + dynamicBean.getUserid() + "_" + dynamicBean.getCreateTime() + dynamicBean.getContent(), "");
            if (!TextUtils.isEmpty(listJson)) {
                List<CommentTalkEntity> commentList = JSON.parseArray(listJson, CommentTalkEntity.class);

                // Stored comments are appended to comments as they are, and none are generated.
                comments.addAll(commentList);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE, applied when AppUtils.preventScreenshots is set, stops the window from
        // being captured in screenshots or shown on non-secure displays.
        if (AppUtils.preventScreenshots) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        setContentView(R.layout.activity_dynamic_details);
        // Binding must come before the calls below, since every one of them uses bound views.
        ButterKnife.bind(this);

        scrollView.smoothScrollTo(0, 0);
        // initData must run before populateViews, which reads dynamicBean. initCommentList creates
        // the adapter before the background thread starts.
        initData();
        populateViews();
        initCommentList();
        new Thread(new DynamicDetailsRunnable(this)).start();
        // Both count texts use commentNum from the bean, not the size of comments.
        tvNumber.setText(commentNum + "");
        tvCommentNum.setText(commentNum + "条评论（为保护隐私，评论仅对发起方可见）");
    }

    /**
     * Handler built around this activity; it is created with the activity instance, on the thread
     * that constructs it.
     */
    Handler handler = new HiStepHandler(this);
    int[] randomFlags = new int[]{0, 1, 1, 0, 0, 1, 1, 1, 0, 1};

    private int talkCounter = 0;

    /**
     * Shows an InfoDialog with the given message that the user can dismiss with back.
     */
    void showDialog(String msg) {
        Dialog dialog = new InfoDialog(this, msg);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * The url argument is appended to the server base path. The form carries the "userid"
     * preference (empty when unset) and the post id as a decimal string. enqueue sends the request
     * asynchronously, and OkHttp delivers the result to DynamicDetailCallback on one of its own
     * threads.
     */
    final void postToServer(String url, long dyId) {
        String userid = SpUtils.getString(getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userid);
        builder.add("dynamicid", dyId + "");
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver/" + url)
                .post(body)
                .build();
        client.newCall(request).enqueue(new DynamicDetailCallback(this));
    }
}
