package com.rensavio.chat.ui.adapter;

import android.media.MediaPlayer;
import android.widget.TextView;

/**
 * Shows a voice clip's length in whole seconds (4500 ms gives 4'') once the clip is ready, unless
 * the row has been bound to another clip since, then frees the player that read it.
 */
class VoiceLengthListener implements MediaPlayer.OnPreparedListener {
    final TextView lengthView;
    final String path;

    VoiceLengthListener(TextView lengthView, String path) {
        this.lengthView = lengthView;
        this.path = path;
        lengthView.setTag(path);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (path.equals(lengthView.getTag())) {
            lengthView.setText((mp.getDuration() / 1000) + "''");
        }
        mp.release();
    }
}
