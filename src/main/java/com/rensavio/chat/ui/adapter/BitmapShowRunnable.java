/*
 * Runnable that shows a bitmap in the onlyOneImage view of the VideoFrameTask's holder, and so
 * must run on the thread that owns that view.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Bitmap;

class BitmapShowRunnable implements Runnable {

    final VideoFrameTask owner;
    final Bitmap bitmap;

    BitmapShowRunnable(VideoFrameTask owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        owner.holder.onlyOneImage.setImageBitmap(bitmap);
    }
}
