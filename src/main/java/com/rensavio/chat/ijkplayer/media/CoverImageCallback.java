/*
 * Shows a cover frame: a message with what 1 carries a Bitmap under the key "msg", which is set on
 * the holder's cover image view.
 */
package com.rensavio.chat.ijkplayer.media;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class CoverImageCallback implements Handler.Callback {
    final VideoAdapter.VideoViewHolder holder;

    CoverImageCallback(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            Bitmap bmp = msg.getData().getParcelable("msg");
            holder.videoCoverBg.setImageBitmap(bmp);
        }
        // Returning false lets the Handler's own handleMessage run afterwards as well.
        return false;
    }
}
