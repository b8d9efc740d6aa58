/*
 * Runs off the UI thread and uses MediaMetadataRetriever to take a representative frame from the
 * dynamic's video URL. When a frame comes back, it posts a VideoFrameSetter through runOnUiThread
 * to display it. A null frame is logged and dropped, and any exception is printed and swallowed.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.util.HashMap;

class DynamicVideoFrameTask implements Runnable {
    final DynamicDetailsActivity activity;

    DynamicVideoFrameTask(DynamicDetailsActivity dynamicDetailsActivity) {
        this.activity = dynamicDetailsActivity;
    }

    @Override
    public void run() {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // This is the URL overload of setDataSource, here given an empty header map.
            mediaMetadataRetriever.setDataSource(this.activity.dynamicBean.getVideoUrl(), new HashMap());
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
            if (frameAtTime == null) {
                Log.d("----", "bitmap为null");
                return;
            }
            activity.runOnUiThread(new VideoFrameSetter(this, frameAtTime));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This release call is in a finally block, so it runs on every path, including the
            // early return for a null frame. A failure in release itself is only printed.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
