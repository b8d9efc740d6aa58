/*
 * Butter Knife view binder for VideoChatViewActivity: bind passes the target, finder and source
 * object to a new VideoChatViewActivityBinding and returns it as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoChatViewActivity_ViewBinder implements ViewBinder<VideoChatViewActivity> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, VideoChatViewActivity videoChatViewActivity, Object obj) {
        return new VideoChatViewActivityBinding<>(videoChatViewActivity, finder, obj);
    }
}
