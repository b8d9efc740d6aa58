package com.rensavio.chat.ijkplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * Tapping the small window turns the screen to landscape, where the player goes full screen.
 */
final class SmallLayoutClickListener implements View.OnClickListener {
    final VideoListLayout listLayout;

    SmallLayoutClickListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onClick(View view) {
        listLayout.smallLayout.setVisibility(View.GONE);
        ((Activity) listLayout.context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
