/*
 * Closes the image preview and applies the push_preview animations; overridePendingTransition is
 * called right after finish so it sets the closing transition.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.R;

class ImagePreviewCloseListener implements View.OnClickListener {
    final ImagePreviewActivity activity;

    ImagePreviewCloseListener(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.push_preview_in, R.anim.push_preview_out);
    }
}
