/*
 * Binds GirlDetailActivity's videoListLayout field to R.id.video_list_layout through Finder, and
 * fails at bind time if the view is absent. unbind nulls the field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.VideoListLayout;

public class GirlDetailBinding<T extends GirlDetailActivity> implements Unbinder {
    protected T target;

    public GirlDetailBinding(T target, Finder finder, Object sourceView) {
        this.target = target;
        target.videoListLayout = finder.findRequiredViewAsType(sourceView, R.id.video_list_layout, "field 'videoListLayout'", VideoListLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.videoListLayout = null;
        this.target = null;
    }
}
