/*
 * Add-photo click handler for Activity_Report. Once imagePaths holds four or more entries it shows
 * a toast and stops; otherwise it opens the image dialog with the album option off.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;

class ReportPhotoAddClickListener implements View.OnClickListener {
    final Activity_Report activity;

    ReportPhotoAddClickListener(Activity_Report activity_Report) {
        this.activity = activity_Report;
    }

    public void onClick(View view) {
        // Example: with 4 paths the toast shows; with 3 the dialog opens, so a fourth photo can be
        // added.
        if (this.activity.imagePaths.size() >= 4) {
            AppUtils.showToast(this.activity, this.activity.getString(R.string.add_photo_four));
            return;
        }
        this.activity.imagePaths.size();
        // Set before build(), so the dialog is built with this mode.
        this.activity.imageDialog.setShowAlbum(false);
        this.activity.imageDialog.build().show();
    }
}
