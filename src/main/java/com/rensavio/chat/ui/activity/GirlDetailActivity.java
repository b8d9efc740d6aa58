package com.rensavio.chat.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.VideoListLayout;
import com.rensavio.chat.utils.AppUtils;


public class GirlDetailActivity extends AppCompatActivity {

    Activity activity;

    @BindView(R.id.video_list_layout)
    VideoListLayout videoListLayout;

    private void initVideoList() {
        videoListLayout.setupView(this);
        videoListLayout.setOnActionListener(new GirlDetailListener(this));
        videoListLayout.bindListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //禁止截屏
        if (AppUtils.preventScreenshots) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_girl_detail);
        ButterKnife.bind(this);

        activity = this;

        initVideoList();
    }




    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }




}
