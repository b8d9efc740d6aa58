/*
 * Posted by DynamicVideoFrameTask through runOnUiThread, it sets the extracted frame on the
 * activity's onlyOneImage view on the UI thread.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;

class VideoFrameSetter implements Runnable {
    final DynamicVideoFrameTask owner;
    final Bitmap frame;

    VideoFrameSetter(DynamicVideoFrameTask task, Bitmap bitmap) {
        owner = task;
        frame = bitmap;
    }

    @Override
    public void run() {
        owner.activity.onlyOneImage.setImageBitmap(frame);
    }
}
