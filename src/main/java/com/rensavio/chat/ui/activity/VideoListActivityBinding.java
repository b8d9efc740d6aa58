/*
 * Binds one required view, the VideoListLayout, into VideoListActivity's field. With no click
 * listeners, unbind only nulls that field and the target, and it throws IllegalStateException if
 * called again.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.adatper.VideoListLayout;

public class VideoListActivityBinding<T extends com.rensavio.chat.ui.activity.VideoListActivity> implements Unbinder {
  protected T target;

  public VideoListActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing or the view is not a VideoListLayout.
    target.videoListLayout = finder.findRequiredViewAsType(source, R.id.video_list_layout, "field 'videoListLayout'", VideoListLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoListLayout = null;

    this.target = null;
  }
}
