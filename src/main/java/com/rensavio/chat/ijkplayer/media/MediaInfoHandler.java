/*
 * Refreshes the media info overlay. On message 1 it finds the underlying IjkMediaPlayer, either
 * directly or inside a MediaPlayerProxy. It then writes the video decoder name, the decode and
 * output frame rates, and the video and audio cache duration and size into overlay rows. Finally
 * it requeues message 1 on the overlay's handler 500 ms later. With no player, or no ijk player
 * found, it returns without requeueing, so the refresh stops until message 1 is sent again.
 */
package com.rensavio.chat.ijkplayer.media;

import android.os.Handler;
import android.os.Message;

import com.rensavio.chat.R;

import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

class MediaInfoHandler extends Handler {
    final MediaInfoOverlay hud;

    MediaInfoHandler(MediaInfoOverlay hud) {
        this.hud = hud;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {


            if (hud.mediaPlayer == null) return;

            IjkMediaPlayer ijkMediaPlayer = null;
            if (hud.mediaPlayer instanceof IjkMediaPlayer) {
                ijkMediaPlayer = (IjkMediaPlayer) hud.mediaPlayer;
            } else if (hud.mediaPlayer instanceof MediaPlayerProxy) {
                MediaPlayerProxy proxy = (MediaPlayerProxy) hud.mediaPlayer;
                IMediaPlayer internal = proxy.getInternalMediaPlayer();
                if (internal != null && internal instanceof IjkMediaPlayer) {
                    ijkMediaPlayer = (IjkMediaPlayer) internal;
                }
            }

            if (ijkMediaPlayer == null) return;

            int vdec = ijkMediaPlayer.getVideoDecoder();
            // Any decoder value other than the two known ones shows an empty string.
            switch (vdec) {
                case IjkMediaPlayer.FFP_PROPV_DECODER_AVCODEC:
                    hud.setRowValue(R.string.vdec, "avcodec");
                    break;
                case IjkMediaPlayer.FFP_PROPV_DECODER_MEDIACODEC:
                    hud.setRowValue(R.string.vdec, "MediaCodec");
                    break;
                default:
                    hud.setRowValue(R.string.vdec, "");
                    break;
            }

            float videoOutputFrameRate = ijkMediaPlayer.getVideoOutputFramesPerSecond();
            float videoDecodeFrameRate = ijkMediaPlayer.getVideoDecodeFramesPerSecond();
            // Decode rate comes first and output rate second, with two decimals, e.g. "24.00 /
            // 23.98"; Locale.US keeps a dot as the decimal mark on every device.
            hud.setRowValue(R.string.fps, String.format(Locale.US, "%.2f / %.2f", videoDecodeFrameRate, videoOutputFrameRate));

            long vCachedDuration = ijkMediaPlayer.getVideoCachedDuration();
            long aCachedDuration = ijkMediaPlayer.getAudioCachedDuration();
            long vCachedBytes = ijkMediaPlayer.getVideoCachedBytes();
            long aCachedBytes = ijkMediaPlayer.getAudioCachedBytes();

            hud.setRowValue(R.string.v_cache, String.format(Locale.US, "%s, %s",
                    MediaInfoOverlay.formatDuration(vCachedDuration), MediaInfoOverlay.formatSize(vCachedBytes)));
            hud.setRowValue(R.string.a_cache, String.format(Locale.US, "%s, %s",
                    MediaInfoOverlay.formatDuration(aCachedDuration), MediaInfoOverlay.formatSize(aCachedBytes)));

            // Clearing pending copies first keeps a single refresh queued even if message 1 was
            // sent several times.
            hud.handler.removeMessages(1);
            hud.handler.sendEmptyMessageDelayed(1, 500);
        }
    }
}
