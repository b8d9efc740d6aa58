/*
 * Full-screen activity that hosts a VideoListLayout. onCreate sets up the window, inflates the
 * layout, binds views with Butter Knife and then initialises the list. A back key release in
 * landscape switches the screen to portrait instead of leaving.
 */
package com.rensavio.chat.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.adatper.VideoListLayout;
import com.rensavio.chat.utils.AppUtils;

public class VideoListActivity extends AppCompatActivity {
    private Activity activity;
    @BindView(R.id.video_list_layout)
    VideoListLayout videoListLayout;

    /**
     * Needs videoListLayout to be bound already, so it is called only after ButterKnife.bind in
     * onCreate.
     */
    private void initVideoList() {
        videoListLayout.init(this);
        videoListLayout.setOnActionListener(new VideoListCloseCallback(this));

        videoListLayout.initListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // When AppUtils.preventScreenshots is set, FLAG_SECURE keeps the window out of screenshots and
        // non-secure displays.
        if (AppUtils.preventScreenshots) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_video_list);
        // Binding must follow setContentView, because the bound view only exists once the layout
        // is inflated.
        ButterKnife.bind(this);
        activity = this;
        initVideoList();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only back in landscape is consumed; every other key or orientation falls through to the
        // default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return super.onKeyUp(keyCode, event);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return true;
    }
}
