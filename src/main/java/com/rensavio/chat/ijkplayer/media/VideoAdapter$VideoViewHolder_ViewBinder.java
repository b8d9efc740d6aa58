package com.rensavio.chat.ijkplayer.media;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoAdapter$VideoViewHolder_ViewBinder implements ViewBinder<VideoAdapter.VideoViewHolder> {
    @Override
    public Unbinder bind(Finder finder, VideoAdapter.VideoViewHolder target, Object source) {
        return new VideoViewHolderBinding<>(target, finder, source);
    }
}
