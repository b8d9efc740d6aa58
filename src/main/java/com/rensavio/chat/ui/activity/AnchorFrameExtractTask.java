/*
 * Runnable that pulls a frame from the video at url and posts it to the activity's onlineHandler
 * in a message whose what is the given slot, with the bitmap under the key msg.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Message;

import java.util.HashMap;

class AnchorFrameExtractTask implements Runnable {

  final RealAnchorDetailActivity activity;

  final String url;

  final int what;

  AnchorFrameExtractTask(RealAnchorDetailActivity activity, String url, int what) {
    this.activity = activity;
    this.url = url;
    this.what = what;
  }

  @Override
  public void run() {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    // Any failure while opening or reading the video is printed and no message is sent.
    try {
      retriever.setDataSource(this.url, new HashMap<String, String>());
      Bitmap frame = retriever.getFrameAtTime();
      Message message = new Message();
      message.what = this.what;
      Bundle bundle = new Bundle();
      bundle.putParcelable("msg", frame);
      message.setData(bundle);
      this.activity.onlineHandler.sendMessage(message);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Release is attempted in every case, in its own try so an error there is only printed.
      try {
        retriever.release();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }
}
