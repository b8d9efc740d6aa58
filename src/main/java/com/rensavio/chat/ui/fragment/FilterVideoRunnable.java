/*
 * Runs on the UI thread after VideoListCallback stores cityGirls. It copies each entry whose
 * anchor type is "video" into videoGirls, then tells the adapter to redraw once.
 */
package com.rensavio.chat.ui.fragment;

import android.text.TextUtils;

import com.rensavio.chat.model.entity.GirlBean;

class FilterVideoRunnable implements Runnable {

    final VideoListCallback callback;

    FilterVideoRunnable(VideoListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        for (int i = 0; i < callback.fragment.cityGirls.size(); i++) {
            // TextUtils.equals returns false for a null anchor type instead of throwing, so such
            // entries are skipped.
            if (TextUtils.equals("video", ((GirlBean) callback.fragment.cityGirls.get(i)).getAnchorType())) {
                callback.fragment.videoGirls.add(callback.fragment.cityGirls.get(i));
            }
        }
        // Adapter notification must happen on the main thread, which is why this runnable is
        // posted via runOnUiThread.
        callback.fragment.adapter.notifyDataSetChanged();
    }
}
