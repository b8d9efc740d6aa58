/*
 * Runs when the user picks the camera in the photo source dialog of ReleaseDynamicActivity: it
 * takes a photo at once if the camera permission is held, otherwise it asks for it.
 */
package com.rensavio.chat.ui.activity;

import android.os.Build;

import androidx.core.content.ContextCompat;

import com.rensavio.chat.ui.dialog.chat.ChatDialogs;

class CameraPermissionCallback implements ChatDialogs.DynamicPhotoDialog.ImageSourceCallback {
    final ReleaseDynamicActivity releaseActivity;

    CameraPermissionCallback(ReleaseDynamicActivity releaseDynamicActivity) {
        this.releaseActivity = releaseDynamicActivity;
    }

    @Override
    public void onCameraSelected() {
        // A result other than 0 (PERMISSION_GRANTED) means the camera is not yet allowed.
        if (ContextCompat.checkSelfPermission(this.releaseActivity, "android.permission.CAMERA") != 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Runtime requests exist only from API 23; request code 5 is what identifies this
                // request when the activity receives the permission result.
                this.releaseActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, 5);
            }
        } else {
            this.releaseActivity.takePhoto();
        }
    }
}
