package com.rensavio.chat.ijkplayer.media;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.TableLayout;

import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Debug table over a player: one row per statistic, named by a string resource and refreshed by
 * MediaInfoHandler while a player is set.
 */
public class MediaInfoOverlay {

    private final MediaInfoTable table;
    private final SparseArray<View> rows = new SparseArray<>();
    IMediaPlayer mediaPlayer;
    final Handler handler = new MediaInfoHandler(this);

    public MediaInfoOverlay(Context context, TableLayout tableLayout) {
        table = new MediaInfoTable(context, tableLayout);
    }

    /**
     * Shows the value in the row named by nameResId, adding the row the first time.
     */
    void setRowValue(int nameResId, String value) {
        View row = rows.get(nameResId);
        if (row == null) {
            row = table.addRowFromResource(nameResId, value);
            rows.put(nameResId, row);
        } else {
            table.setRowValue(row, value);
        }
    }

    /**
     * Milliseconds as seconds or milliseconds, e.g. 1500 gives "1.50 sec", 250 gives "250 msec".
     */
    static String formatDuration(long duration) {
        if (duration >= 1000) {
            return String.format(Locale.US, "%.2f sec", ((float) duration) / 1000);
        }
        return String.format(Locale.US, "%d msec", duration);
    }

    /**
     * Bytes in MB from 100000, in KB from 100, else in B, e.g. 2048 gives "2.0 KB".
     */
    static String formatSize(long bytes) {
        if (bytes >= 100 * 1000) {
            return String.format(Locale.US, "%.2f MB", ((float) bytes) / 1000 / 1000);
        } else if (bytes >= 100) {
            return String.format(Locale.US, "%.1f KB", ((float) bytes) / 1000);
        }
        return String.format(Locale.US, "%d B", bytes);
    }
}
