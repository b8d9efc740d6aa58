/*
 * Shows the detail screen for one of the current user's own posts. onCreate may secure the window,
 * then binds views with ButterKnife and reads the DataBean and the isme flag from the Intent. It
 * fills the header from the saved profile and the body from the post, then sets a transparent
 * status bar and builds the comment list. Comments are copied from the post, numbered, and handed
 * to the UI thread through CommentListSetupRunnable. When the Intent carries no data, no view is
 * filled and no comments are built.
 */
package com.rensavio.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.adapter.MyAppointAdapter;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.ui.entity.DateBeanCommentEntity;
import com.rensavio.chat.ui.entity.DynamicListEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeDiff;
import com.rensavio.chat.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 个人发布的动态详情页
 */
public class NavMyReleaseDynamicDetailActivity extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDynamicPhoto)
    ImageView ivDynamicPhoto;
    @BindView(R.id.tvDynamicName)
    TextView tvDynamicName;
    @BindView(R.id.tvDynamicAge)
    TextView tvDynamicAge;
    @BindView(R.id.tvDynamicContent)
    TextView tvDynamicContent;
    @BindView(R.id.time)
    TextView ivTime;
    @BindView(R.id.commentRecycler)
    RecyclerView commentRecycler;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.dynamicRecycler)
    RecyclerView dynamicRecycler;

    /**
     * Post passed in the Intent under "data". When null, every view is left empty and
     * buildComments returns at once.
     */
    private DynamicListEntity.DataBean dynamicData;
    /**
     * From the "isme" extra, false when the extra is absent.
     */
    private boolean isMe;
    List<ChatPeopleEntity> chatPeople = new ArrayList<>();
    private Random random = new Random();
    /**
     * Comments shown for the post, rebuilt from dynamicData on each buildComments call.
     */
    List<DateBeanCommentEntity> commentList = new ArrayList<>();
    MyAppointAdapter commentAdapter;
    private String emptyText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppUtils.preventScreenshots) {
            // While AppUtils.preventScreenshots is set, the window is marked secure, so screenshots and
            // non-secure displays get no content.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_nav_my_release_dynamic_detail);
        // Binding must follow setContentView so the @BindView fields can find their views in the
        // inflated layout.
        ButterKnife.bind(this);

        // readIntent must run first, because bindDynamicInfo and buildComments both read
        // dynamicData.
        readIntent();

        bindDynamicInfo();

        setupSystemUi();
    }

    private void readIntent() {
        Intent intent = getIntent();
        dynamicData = (DynamicListEntity.DataBean) intent.getSerializableExtra("data");
        isMe = intent.getBooleanExtra("isme", false);
    }

    /**
     * 赋值
     */
    private void bindDynamicInfo() {
        if (dynamicData != null) {
            // Four-column vertical grid for the post's media. GridLayoutManager extends
            // LinearLayoutManager, which is why the variable has that type.
            LinearLayoutManager manager = new GridLayoutManager(this, 4);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            dynamicRecycler.setLayoutManager(manager);

            Context appContext = getApplicationContext();
            // Name, avatar and age come from the logged-in user's saved preferences, not from the
            // post, and are empty strings when unset.
            String userName = SpUtils.getString(appContext, "userName", "");
            String photoUrl = SpUtils.getString(getApplicationContext(), "photoUrl", "");
            String age = SpUtils.getString(getApplicationContext(), "age", "");
            tvDynamicName.setText(userName);
            ImageLoader.loadAvatar(this, photoUrl, ivDynamicPhoto);
            tvDynamicAge.setText(age);
            tvDynamicContent.setText(dynamicData.getContent());
            tv_number.setText(dynamicData.getCommentNum() + "");

            String timeStr = "";
            // The label uses the largest unit that fits, with integer division. For example, 400
            // days gives "1年前" (400/365), 45 days "1月前", 3 days "3天前", and 2 hours "2小时前". Under
            // an hour, less than 30 minutes shows "刚刚", and 45 minutes shows "45分钟前". A null diff
            // leaves the label empty.
            TimeDiff timeDiff = TimeUtils.getTimeDiff(dynamicData.getCreateTime());
            if (null != timeDiff) {
                if (timeDiff.getDays() >= 365) {
                    timeStr = timeDiff.getDays() / 365 + "年前";
                } else if (timeDiff.getDays() >= 30) {
                    timeStr = timeDiff.getDays() / 30 + "月前";
                } else if (timeDiff.getDays() >= 1) {
                    timeStr = timeDiff.getDays() + "天前";
                } else if (timeDiff.getHours() >= 1) {
                    timeStr = timeDiff.getHours() + "小时前";
                } else if (timeDiff.getMinutes() < 30) {
                    timeStr = "刚刚";
                } else {
                    timeStr = timeDiff.getMinutes() + "分钟前";
                }
            }
            ivTime.setText(timeStr);

            // The back listener is only installed when a post was passed in.
            back.setOnClickListener(new NavDetailBackListener(this));
        }
    }

    public void setupSystemUi() {
        // Content is laid out under the status bar, and from API 21 the bar is made transparent so
        // the layout shows through.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Comments are built only on API 21 and above, so older devices get no comment list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            buildComments();
        }

    }

    /**
     * runOnUiThread lets buildComments be called from any thread while the list setup itself runs
     * on the UI thread.
     */
    public void notifyComments() {
        runOnUiThread(new CommentListSetupRunnable(this));
    }

    /**
     * 评论数据
     */
    public void buildComments() {
        if (dynamicData == null) {
            return;
        }
        // Clearing first keeps repeated calls from adding the same comments twice.
        commentList.clear();
        //动态评论加入到主评论list中，组成新评论list
        for (int i = 0; i < dynamicData.getCommentList().size(); i++) {
            // Each comment's count is set on the post's own comment object to its 1-based
            // position, so the third comment gets 3.
            dynamicData.getCommentList().get(i).setCommentCount(i + 1);
            commentList.add(dynamicData.getCommentList().get(i));
        }

        notifyComments();
    }

}
