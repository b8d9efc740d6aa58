/*
 * Tapping the bottom small bar hides it and asks the hosting Activity, which the layout's context
 * must be, for landscape; VideoListLayout.onConfigurationChanged moves the player into the
 * full-screen frame when landscape is reported.
 */
package com.rensavio.chat.ijkplayer.adatper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

final class FullScreenClickListener implements View.OnClickListener {
    final VideoListLayout listLayout;

    FullScreenClickListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onClick(View view) {
        listLayout.smallLayout.setVisibility(View.GONE);
        ((Activity) listLayout.context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

}
