/*
 * Extracts one frame from the video at videoPath and hands it to adapter.mainHandler in a message
 * whose what field is the list position, so the image is applied on that handler's thread.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Message;

import java.util.HashMap;

class VideoFrameTask2 implements Runnable {
    final MessageAdapter adapter;
    final String videoPath;
    final int position;

    VideoFrameTask2(MessageAdapter adapter, String videoPath, int position) {
        this.adapter = adapter;
        this.videoPath = videoPath;
        this.position = position;
    }

    @Override
    public void run() {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath, new HashMap<>());
            // The no-argument getFrameAtTime leaves the choice of frame time to the retriever.
            Bitmap frame = media.getFrameAtTime();
            Message msg = new Message();
            msg.what = position;
            Bundle bundle = new Bundle();
            bundle.putParcelable("msg", frame);
            msg.setData(bundle);
            adapter.mainHandler.sendMessage(msg);
        } catch (Exception e) {
            // On any failure no message is sent, so that position keeps whatever image it had.
            e.printStackTrace();
        } finally {
            try {
                // release sits in finally so the retriever is freed on both the success and the
                // failure path.
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
