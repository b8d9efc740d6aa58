/*
 * Runs on the UI thread after the album load. It turns each AlbumBean's photo URL into an
 * ImageItem, adds it to the activity's imageItems, and passes the list to the adapter.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;

import com.rensavio.chat.model.entity.AlbumBean;
import com.lzy.imagepicker.bean.ImageItem;

class AlbumUpdateTask implements Runnable {
    final AlbumLoadCallback owner;

    AlbumUpdateTask(AlbumLoadCallback albumLoadCallback) {
        this.owner = albumLoadCallback;
    }

    @Override
    public void run() {
        if (this.owner.activity.albumList != null && this.owner.activity.albumList.size() > 0) {
            // With no photoListText the list is rebuilt from scratch; otherwise the server photos
            // are added after the items already held.
            if (TextUtils.isEmpty(this.owner.activity.photoListText)) {
                this.owner.activity.imageItems.clear();
            }
            for (AlbumBean albumBean : this.owner.activity.albumList) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = albumBean.getPhotoUrl();
                this.owner.activity.imageItems.add(imageItem);
            }
        }
        // This runs even when albumList is null or empty, so the adapter is always reset to the
        // current items.
        this.owner.activity.adapter.setItems(this.owner.activity.imageItems);
    }
}
