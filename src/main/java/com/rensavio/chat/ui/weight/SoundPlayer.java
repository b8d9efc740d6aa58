/*
 * Plays one audio source at a time through a single shared instance and reports start, stop and
 * completion to a listener. Calling play again with the same path acts as a toggle: it stops
 * playback and starts nothing. Each playback creates a new MediaPlayer that is released on stop,
 * on completion or when loading the source fails.
 */
package com.rensavio.chat.ui.weight;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

public class SoundPlayer implements MediaPlayer.OnCompletionListener {

    private String currentPath;
    MediaPlayer player;
    private static SoundPlayer instance = new SoundPlayer();

    private PlayStateListener listener;

    public interface PlayStateListener {

        void onStart();

        void onStop();

        void onComplete();
    }

    public static SoundPlayer getInstance() {
        return instance;
    }


    private void startPlayback(String path) {
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        // Preparation is asynchronous, so playback starts only once PlayerPreparedListener is
        // called back.
        player.setOnPreparedListener(new PlayerPreparedListener(this));

        try {
            player.reset();
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            currentPath = null;
            // Releases the failed player and calls onStop on the listener just installed by play,
            // so that listener never gets onStart.
            stopPlayback();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void stopPlayback() {
        releasePlayer();
        if (listener != null) {
            listener.onStop();
            listener = null;
        }
    }

    /**
     * Plays the given source; calling it again with the same source stops playback instead.
     */
    public void play(String path, PlayStateListener listener) {
        // The previous listener receives onStop before the new one is installed.
        stopPlayback();
        this.listener = listener;
        if (TextUtils.equals(this.currentPath, path)) {
            this.currentPath = null;
        } else {
            this.currentPath = path;
            startPlayback(this.currentPath);
            // A null player means setDataSource failed; onStart is called as soon as preparation
            // is queued, not when sound begins.
            if (player != null) {
                listener.onStart();
            }
        }

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        releasePlayer();
        // Clearing the path lets the next play of the same source start it again instead of
        // toggling it off.
        currentPath = null;
        if (listener != null) {
            listener.onComplete();
        }
    }

}
