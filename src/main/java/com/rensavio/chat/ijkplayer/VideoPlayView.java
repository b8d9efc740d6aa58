package com.rensavio.chat.ijkplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;

import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Player with its own controller bar (view_video_play): play/pause, time, seek bar, sound and
 * full-screen buttons, a close button, a loading spinner, an error hint and an overlay for the
 * seek / volume gestures (horizontal drag seeks, vertical drag changes the volume). The controller
 * hides itself 3 s after it was shown. The play state is the IjkVideoView state (4 = paused).
 */
public class VideoPlayView extends RelativeLayout {

    public interface OnCloseListener {
        void onClose();
    }

    public interface CompletionListener {
        void onComplete(IMediaPlayer mp);
    }

    IjkVideoView videoView;
    View controllerLayout;
    View loadingView;
    TextView hintView;
    View overlayLayout;
    ImageView overlayIcon;
    TextView overlayText;
    TextView currentTimeText;
    private TextView totalTimeText;
    SeekBar seekBar;
    private ImageView playButton;
    ImageView soundButton;
    private ImageView fullScreenButton;

    final Handler handler = new PlayerHandler(this);
    GestureDetector gestureDetector;
    AudioManager audioManager;

    boolean controllerShowing;
    boolean dragging;
    boolean soundOn = true;
    private boolean showControllerEnabled = true;
    long duration;
    long seekPosition = -1;
    private int gestureStartVolume = -1;

    final OnCloseListener closeListener;
    CompletionListener completionListener;

    public VideoPlayView(Context context, OnCloseListener closeListener) {
        super(context);
        this.closeListener = closeListener;
        LayoutInflater.from(context).inflate(R.layout.view_video_play, this, true);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        videoView = (IjkVideoView) findViewById(R.id.video_view);
        controllerLayout = findViewById(R.id.controller_layout);
        loadingView = findViewById(R.id.video_loading);
        hintView = (TextView) findViewById(R.id.video_hint);
        overlayLayout = findViewById(R.id.overlay_layout);
        overlayIcon = (ImageView) findViewById(R.id.overlay_icon);
        overlayText = (TextView) findViewById(R.id.overlay_text);
        currentTimeText = (TextView) findViewById(R.id.current_time);
        totalTimeText = (TextView) findViewById(R.id.total_time);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        playButton = (ImageView) findViewById(R.id.play_pause);
        soundButton = (ImageView) findViewById(R.id.sound);
        fullScreenButton = (ImageView) findViewById(R.id.full_screen_btn);

        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        controllerLayout.setOnTouchListener(new SeekTouchListener(this));
        playButton.setOnClickListener(new PlayPauseListener(this));
        soundButton.setOnClickListener(new SoundToggleListener(this));
        fullScreenButton.setOnClickListener(new FullScreenToggleListener(this));
        findViewById(R.id.close_btn).setOnClickListener(new PlayerCloseClickListener(this));

        gestureDetector = new GestureDetector(context, new PlayerGestureListener(this));
        videoView.setOnTouchListener(new PlayerTouchListener(this));
        videoView.setOnInfoListener(new PlayerInfoListener(this));
        videoView.setOnCompletionListener(new PlayerCompletionRelay(this));
        videoView.setOnErrorListener(new PlayerErrorListener(this));
    }

    public void setCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    public void play(String url) {
        loadingView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.GONE);
        videoView.setVideoPath(url);
        start();
    }

    public void start() {
        videoView.start();
        playButton.setImageResource(R.mipmap.video_pause_icon);
        showController();
    }

    public void pause() {
        videoView.pause();
        playButton.setImageResource(R.mipmap.video_play_icon);
    }

    /**
     * Ends playback and resets the controller to zero.
     */
    public void stop() {
        handler.removeMessages(2);
        videoView.release(true);
        playButton.setImageResource(R.mipmap.video_play_icon);
        seekBar.setProgress(0);
        currentTimeText.setText(formatTime(0));
        loadingView.setVisibility(View.GONE);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        videoView.release(true);
    }

    /**
     * Gives the music stream its sound back if this player muted it.
     */
    public void onDestroy() {
        if (!soundOn) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            soundOn = true;
        }
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public int getPlayState() {
        return videoView.getCurrentState();
    }

    public void setShowContoller(boolean show) {
        showControllerEnabled = show;
        if (!show) {
            handler.removeMessages(1);
            controllerShowing = false;
            controllerLayout.setVisibility(View.GONE);
        }
    }

    public void setContorllerVisiable() {
        if (showControllerEnabled) {
            showController();
        } else {
            controllerLayout.setVisibility(View.GONE);
        }
    }

    public void onConfigChanged(Configuration newConfig) {
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        fullScreenButton.setSelected(landscape);
        requestLayout();
    }

    void showController() {
        if (!showControllerEnabled) {
            return;
        }
        controllerLayout.setVisibility(View.VISIBLE);
        controllerShowing = true;
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 3000);
        handler.removeMessages(2);
        handler.sendEmptyMessage(2);
    }

    void updateProgress() {
        long position = videoView.getCurrentPosition();
        duration = videoView.getDuration();
        if (duration > 0) {
            seekBar.setProgress((int) (position * 100 / duration));
            totalTimeText.setText(formatTime(duration));
        }
        currentTimeText.setText(formatTime(position));
    }

    /**
     * Horizontal drag: moves the pending seek position by the dragged share of the duration
     * (a full-width drag spans the whole video) and shows it in the overlay.
     */
    void onSeekGesture(float share) {
        duration = videoView.getDuration();
        if (duration <= 0) {
            return;
        }
        long base = seekPosition >= 0 ? seekPosition : videoView.getCurrentPosition();
        seekPosition = Math.max(0, Math.min(duration, base + (long) (share * duration)));
        overlayIcon.setImageResource(R.mipmap.video_seek_icon);
        overlayText.setText(formatTime(seekPosition) + "/" + formatTime(duration));
        showOverlay();
    }

    /**
     * Vertical drag: a drag over the full height changes the volume from 0 to maximum.
     */
    void onVolumeGesture(float share) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (gestureStartVolume < 0) {
            gestureStartVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        int volume = Math.max(0, Math.min(max, gestureStartVolume + (int) (share * max)));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        overlayIcon.setImageResource(R.mipmap.video_volume_icon);
        overlayText.setText((volume * 100 / max) + "%");
        showOverlay();
    }

    private void showOverlay() {
        handler.removeMessages(5);
        overlayLayout.setVisibility(View.VISIBLE);
        overlayIcon.setVisibility(View.VISIBLE);
        overlayText.setVisibility(View.VISIBLE);
    }

    /**
     * Finger lifted after a gesture: a pending seek is applied and the overlay fades out.
     */
    void onGestureEnd() {
        gestureStartVolume = -1;
        if (seekPosition >= 0) {
            handler.removeMessages(4);
            handler.sendEmptyMessage(4);
        }
        handler.removeMessages(5);
        handler.sendEmptyMessageDelayed(5, 500);
    }

    void showHint(int textRes) {
        hintView.setText(textRes);
        hintView.setVisibility(View.VISIBLE);
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 3000);
    }

    void onPlaybackCompleted(IMediaPlayer mp) {
        handler.removeMessages(2);
        playButton.setImageResource(R.mipmap.video_play_icon);
        if (completionListener != null) {
            completionListener.onComplete(mp);
        }
    }

    /**
     * Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on.
     */
    String formatTime(long time) {
        long totalSeconds = time / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
