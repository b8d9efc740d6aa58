/*
 * Applies a video frame delivered by message. msg.what is the row position, used both to find the
 * target ImageView and to cache the bitmap under that position.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ThumbnailHandlerCallback implements Handler.Callback {
    final MessageAdapter adapter;

    ThumbnailHandlerCallback(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        Bitmap bitmap = (Bitmap) bundle.getParcelable("msg");
        ImageView imageView = (ImageView) adapter.videoFrames.get(msg.what);
        imageView.setImageBitmap(bitmap);
        adapter.videoFrameCache.put(msg.what, bitmap);
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
