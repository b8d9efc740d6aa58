/*
 * Handles the three buttons of the release screen's photo dialog: cancel, pick from the gallery or
 * open the camera. Each action checks its permission first, and the dialog is dismissed
 * afterwards.
 */
package com.rensavio.chat.ui.activity;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rensavio.chat.R;

class ReleaseDateClickListener implements View.OnClickListener {

	final ReleaseDateActivity activity;

	ReleaseDateClickListener(ReleaseDateActivity releaseDateActivity) {
		this.activity = releaseDateActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_cancel:
				if (activity.dialog == null) {
					// Cancel with no dialog does nothing; otherwise it breaks to the dismiss
					// below.
					return;
				}
				break;
			case R.id.btn_choose_img:
				// 0 is PackageManager.PERMISSION_GRANTED. Without it, the permission is requested
				// with code 103 and the gallery is not opened here.
				if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
					ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 103);
				} else {
					activity.openGallery();
				}
				break;
			case R.id.btn_open_camera:
				if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
					// Runtime permission requests exist only from API 23. Below that nothing is
					// requested, but the dialog is still dismissed.
					if (Build.VERSION.SDK_INT >= 23) {
						activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 5);
					}
				} else {
					activity.openCamera();
				}
				break;
			default:
				// Other ids return before the dismiss.
				return;
		}
		activity.dialog.dismiss();
	}
}
