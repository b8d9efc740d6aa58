/*
 * Runs on a background thread to pull a frame from a dynamic's video URL when it has no cover. It
 * posts the bitmap to the UI thread through BitmapShowRunnable. A null frame or any exception is
 * only logged, and the row keeps its current image.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.rensavio.chat.model.entity.DynamicBean;

import java.util.HashMap;

class VideoFrameTask implements Runnable {
    final DynamicAdapter adapter;
    final DynamicBean bean;
    final DynamicAdapter.RecommendViewHolder holder;

    VideoFrameTask(DynamicAdapter adapter, DynamicBean bean, DynamicAdapter.RecommendViewHolder recommendViewHolder) {
        this.adapter = adapter;
        this.bean = bean;
        holder = recommendViewHolder;
    }

    @Override
    public void run() {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // An empty header map; reading the remote video here blocks, which is why this runs on
            // a worker thread.
            media.setDataSource(bean.getVideoUrl(), new HashMap());
            Bitmap bitmap = media.getFrameAtTime();
            if (bitmap == null) {
                Log.d(DynamicAdapter.TAG, "bitmap为null");
            } else {
                adapter.activity.runOnUiThread(new BitmapShowRunnable(this, bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed on every path. It has its own try
                // because release can throw.
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
