package com.rensavio.chat.ijkplayer.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The surface an IjkVideoView draws into. It is sized from the video through MeasureHelper and
 * reports its surface's life cycle to the registered callbacks.
 */
public interface IRenderView {

    /**
     * True when playback should wait until the surface has the video's size.
     */
    boolean shouldWaitForResize();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degree);

    void addRenderCallback(IRenderCallback callback);

    interface ISurfaceHolder {

        void bindToMediaPlayer(IMediaPlayer mp);

        IRenderView getRenderView();
    }

    interface IRenderCallback {

        void onSurfaceCreated(ISurfaceHolder holder, int width, int height);

        void onSurfaceChanged(ISurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(ISurfaceHolder holder);
    }
}
