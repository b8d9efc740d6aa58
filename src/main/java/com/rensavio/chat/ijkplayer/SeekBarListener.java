package com.rensavio.chat.ijkplayer;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * Links the 0-100 seek bar to playback: a progress change updates the time label, a drag stops the
 * periodic progress loop and auto-hide and mutes sound that is on, and release seeks and restarts
 * the loop.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VideoPlayView player;
    SeekBarListener(VideoPlayView player){
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is a percentage of duration: a duration of 200000 at progress 25 gives 50000.
        String time = player.formatTime(
          (long) ((player.duration*progress)*1.0f/100));
        player.currentTimeText.setText(time);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        player.updateProgress();
        player.dragging = true;
        if (player.soundOn) {
            player.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }

        player.handler.removeMessages(2);//开始滑动的时候清除自动发送的消息
        player.showController();
        // Removing code 1 after showController keeps the controller from hiding during the drag.
        player.handler.removeMessages(1);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {//停止滑动的时候
        player.dragging = false;
        player.videoView.seekTo((int)(player.duration*seekBar.getProgress()*1.0f/100));
        player.handler.removeMessages(2);
        if (player.soundOn) {
            player.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
        player.dragging = false;
        // Restarts the code-2 progress loop one second after the seek.
        player.handler.sendEmptyMessageDelayed(2, 1000);
        player.showController();
    }
}
