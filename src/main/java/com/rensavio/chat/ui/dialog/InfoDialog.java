package com.rensavio.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;

/**
 * Full-screen player for one video URL (dialog_info). Playback starts when the dialog opens and
 * the player is released when it closes.
 */
public class InfoDialog extends Dialog {

    private final String url;
    private IjkVideoView videoView;

    public InfoDialog(Context context, String url) {
        super(context, R.style.transparentFrameWindowStyle);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        videoView = (IjkVideoView) findViewById(R.id.video_view);
        videoView.setAutoPlay(true);
        videoView.setVideoURI(Uri.parse(url));
        findViewById(R.id.close).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.release(true);
        }
    }
}
