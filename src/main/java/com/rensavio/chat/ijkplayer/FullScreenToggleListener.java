package com.rensavio.chat.ijkplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

/**
 * Switches the hosting activity between portrait and landscape; the player's context must be that
 * activity.
 */
class FullScreenToggleListener implements View.OnClickListener {
    final VideoPlayView player;

    FullScreenToggleListener(VideoPlayView player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) player.getContext();
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
