/*
 * Click listener for AlbumActivity that calls showPickerOptions on every click, whichever view was
 * tapped.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class AlbumClickListener implements View.OnClickListener {
    final AlbumActivity activity;

    AlbumClickListener(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showPickerOptions();
    }
}
