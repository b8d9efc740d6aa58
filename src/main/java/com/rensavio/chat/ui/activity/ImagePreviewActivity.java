/*
 * Full-screen preview of one image that Glide loads from the "imgUrls" extra; tapping the image
 * goes to ImagePreviewCloseListener. When opened with isHomeClick, it also shows the personal-home
 * and say-hi controls and reads the target userid. onResume then switches the hi label according
 * to a per-user flag in shared preferences. A stored vip level above 0 hides the hi control.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.bumptech.glide.Glide;

import java.util.Random;

public class ImagePreviewActivity extends AppCompatActivity {


    private String imageUrls;
    private Boolean isHomeClick;
    String anchorType;
    String distance;
    private int vipLevel;

    @BindView(R.id.viewpage)
    ImageView viewPager;
    @BindView(R.id.tvPersonalHome)
    TextView tvPersonalHome;
    @BindView(R.id.tvHiTip)
    RelativeLayout tvHiTip;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.ivTip)
    ImageView ivTip;

    long userId;

    Random random = new Random();
    int[] typeTable = {1, 0, 0, 2, 2, 0, 2, 2, 2, 1};
    int[] stateTable = new int[10];
    int[] codeTable = {1, 2, 2, 1, 2, 2, 2, 2, 2, 2};

    AppConfig appConfig;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so userId is already set. Without isHomeClick it stays 0
        // and the key becomes "hi_0".
        boolean zhi_hai_collect = SpUtils.getBoolean(this, "hi_" + userId, false);
        // 用户已打招呼
        if (zhi_hai_collect) {
            tvText.setText(R.string.sayHi);
            // The tip icon is hidden only here; the else branch does not make it visible again.
            ivTip.setVisibility(View.GONE);
        } else {
            tvText.setText(R.string.hai);
        }
    }

    Handler handler;

    /**
     * The handler is built in the constructor, before onCreate, and is given a reference to this
     * activity.
     */
    public ImagePreviewActivity() {
        handler = new QuestionMessageHandler(this);
    }

    ChatSocketClient webSocketClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppUtils.preventScreenshots) {
            // FLAG_SECURE blocks screenshots and shows a blank window in the recent-apps list.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_image_preview);
        // Binding must follow setContentView, and both must come before loadIntentData and
        // bindListeners, which use the bound views.
        ButterKnife.bind(this);

        loadIntentData();
        bindListeners();
    }

    public void loadIntentData() {
        // 获取数据
        Intent intent = getIntent();
        imageUrls = intent.getStringExtra("imgUrls");
        isHomeClick = intent.getBooleanExtra("isHomeClick", false);
        anchorType = intent.getStringExtra("anchorType");
        distance = intent.getStringExtra("distance");
        vipLevel = SpUtils.getInt(ChatApplication.getAppContext(), "vip", 0);
        if (isHomeClick) {
            tvPersonalHome.setVisibility(View.VISIBLE);
            tvHiTip.setVisibility(View.VISIBLE);
            userId = intent.getLongExtra("userid", 0);
        }

        Glide.with(this).load(imageUrls).asBitmap().into(viewPager);

        webSocketClient = ChatSocketClient.getInstance("ws://chat.example/chatserver/robot/chat/" + AppUtils.getCurrentUserId(ChatApplication.getAppContext()));

        // Checked after the isHomeClick block, so a vip level above 0 hides the hi control even if
        // it was just made visible.
        if (vipLevel > 0) {
            tvHiTip.setVisibility(View.GONE);
        }
    }

    public void bindListeners() {
        // 注册点击事件
        viewPager.setOnClickListener(new ImagePreviewCloseListener(this));
        tvPersonalHome.setOnClickListener(new ImagePreviewAnchorClickListener(this));
        tvHiTip.setOnClickListener(new HiButtonClickListener(this));
    }


}
