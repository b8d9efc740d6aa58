/*
 * Handles the camera choice in the report photo dialog: it launches the camera when CAMERA is
 * granted, otherwise asks for the permission with request code 5, under which the result comes
 * back.
 */
package com.rensavio.chat.ui.activity;

import android.os.Build;

import androidx.core.content.ContextCompat;

import com.rensavio.chat.ui.dialog.chat.ChatDialogs;

class ReportPermissionListener implements ChatDialogs.DynamicPhotoDialog.ImageSourceCallback {
    final Activity_Report activity;

    ReportPermissionListener(Activity_Report report) {
        this.activity = report;
    }

    @Override
    public void onCameraSelected() {
        // A result other than 0 (PERMISSION_GRANTED) means the camera permission is not yet
        // granted.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") != 0) {
            // requestPermissions exists only from API 23; below that nothing happens on this path.
            if (Build.VERSION.SDK_INT >= 23) {
                this.activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 5);
            }
        } else {
            this.activity.launchCamera();
        }
    }
}
