/*
 * Background job that grabs a frame from a video URL with MediaMetadataRetriever. It posts the
 * frame to the holder's handler as a what-1 message under the bundle key "msg", the same what and
 * key that CoverImageCallback reads. Any failure is only printed, so no cover appears.
 */
package com.rensavio.chat.ijkplayer.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Message;

import java.util.HashMap;

class FrameExtractTask implements Runnable {
    final VideoAdapter.VideoViewHolder holder;
    final String url;

    FrameExtractTask(VideoAdapter.VideoViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void run() {
        MediaMetadataRetriever mMetadataRetriever = new MediaMetadataRetriever();
        try {
            mMetadataRetriever.setDataSource(url, new HashMap());
            // With no time argument the retriever picks the frame itself; a null result is still
            // sent on.
            Bitmap bitmap = mMetadataRetriever.getFrameAtTime();
            Message message = new Message();
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putParcelable("msg", bitmap);
            message.setData(bundle);
            holder.handler.sendMessage(message);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The retriever is released on every path, including after an exception, and an error
            // from release itself is only printed.
            try {
                mMetadataRetriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
