/*
 * Action listener that VideoListActivity gives its VideoListLayout: onBack finishes the activity,
 * while onClose does nothing.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ijkplayer.adatper.VideoListLayout;

class VideoListCloseCallback implements VideoListLayout.OnActionListener {
  final VideoListActivity activity;

  VideoListCloseCallback(VideoListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBack() {
    this.activity.finish();
  }

  @Override
  public void onClose() {
  }
}
