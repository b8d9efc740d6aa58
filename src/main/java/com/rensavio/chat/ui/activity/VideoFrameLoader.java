/*
 * Extracts one frame from the video at url for AnchorDetailActivity. It delivers the frame to
 * chatHandler as a message carrying the given what code, with the bitmap stored under the key
 * "msg". Fetching a remote source blocks, so this is run off the UI thread.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

class VideoFrameLoader implements Runnable {

    final AnchorDetailActivity activity;

    final String url;

    final int what;

    VideoFrameLoader(AnchorDetailActivity activity, String url, int what) {
        this.activity = activity;
        this.url = url;
        this.what = what;
    }

    @Override
    public void run() {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // The header-map overload of setDataSource is the one that accepts network URLs, and
            // here the map is empty.
            media.setDataSource(url, new HashMap());
            Bitmap bitmap = media.getFrameAtTime();
            // A null frame is only logged and is still sent, so the handler must accept a null
            // "msg".
            if (bitmap == null) {
                Log.d(AnchorDetailActivity.TAG, "bitmap为null");
            }

            Message bitmapmsg = new Message();
            bitmapmsg.what = what;
            Bundle data = new Bundle();
            data.putParcelable("msg", bitmap);
            bitmapmsg.setData(data);
            activity.chatHandler.sendMessage(bitmapmsg);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release is attempted after success or failure, and any error from it is only
            // printed.
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
