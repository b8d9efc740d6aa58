/*
 * Butter Knife view binder for VideoListActivity: bind wraps the target, finder and source object
 * in a new VideoListActivityBinding, returned as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoListActivity_ViewBinder implements ViewBinder<VideoListActivity> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, VideoListActivity videoListActivity, Object obj) {
        return new VideoListActivityBinding<>(videoListActivity, finder, obj);
    }
}
