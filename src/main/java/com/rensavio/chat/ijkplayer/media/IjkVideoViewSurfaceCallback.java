/*
 * Keeps the video view's player in step with its render surface. Each callback first ignores
 * events from any render view other than the current one. Creation stores the holder and either
 * binds it to the existing player or opens the video. Destruction clears the holder and releases
 * the player without stopping it. A size change resumes playback once the target state asks for it
 * and the surface size is acceptable.
 */
package com.rensavio.chat.ijkplayer.media;

import android.util.Log;

class IjkVideoViewSurfaceCallback implements IRenderView.IRenderCallback {
    final IjkVideoView videoView;

    IjkVideoViewSurfaceCallback(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSurfaceDestroyed(IRenderView.ISurfaceHolder holder) {
        if (holder.getRenderView() != videoView.renderView) {
            Log.e(videoView.TAG, "onSurfaceDestroyed: unmatched render callback\n");
            return;
        }

        videoView.surfaceHolder = null;
        videoView.releaseWithoutStop();
    }

    @Override
    public void onSurfaceCreated(IRenderView.ISurfaceHolder holder, int width, int height) {
        if (holder.getRenderView() != videoView.renderView) {
            Log.e(videoView.TAG, "onSurfaceCreated: unmatched render callback\n");
            return;
        }

        videoView.surfaceHolder = holder;
        if (videoView.mediaPlayer != null) {
            videoView.bindSurfaceHolder(videoView.mediaPlayer, holder);
            Log.e(videoView.TAG, "bindSurfaceHolder");
        } else {

            Log.e(videoView.TAG, "bindSurfaceHolder");
            videoView.openVideo();
        }
    }

    @Override
    public void onSurfaceChanged(IRenderView.ISurfaceHolder holder, int format, int w, int h) {
        if (holder.getRenderView() != videoView.renderView) {
            Log.e(videoView.TAG, "onSurfaceChanged: unmatched render callback\n");
            return;
        }

        videoView.surfaceWidth = w;
        videoView.surfaceHeight = h;
        // Only target state 3 lets a surface change start playback here.
        boolean isValidState = (videoView.targetState == 3);
        // When the render view waits for resize, playback holds until the surface matches the
        // video, e.g. a 1280x720 video starts only on a 1280x720 surface.
        boolean hasValidSize = !videoView.renderView.shouldWaitForResize()
                || (videoView.videoWidth == w && videoView.videoHeight == h);
        if (videoView.mediaPlayer != null && isValidState && hasValidSize) {
            // A nonzero seekWhenPrepared is applied before start, so playback resumes from that
            // position.
            if (videoView.seekWhenPrepared != 0) {
                videoView.seekTo(videoView.seekWhenPrepared);
            }
            videoView.start();
        }
    }
}
