/*
 * Opens AnchorDetailActivity for the previewed user, passing userid as a String extra (userId + ""
 * makes it text whatever its field type), plus anchorType, distance and a fixed city value of 1.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class ImagePreviewAnchorClickListener implements View.OnClickListener {
    final ImagePreviewActivity activity;

    ImagePreviewAnchorClickListener(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), AnchorDetailActivity.class);
        intent.putExtra("userid", this.activity.userId + "");
        intent.putExtra("anchorType", this.activity.anchorType);
        intent.putExtra("distance", this.activity.distance);
        intent.putExtra("city", 1);
        this.activity.startActivity(intent);
    }
}
