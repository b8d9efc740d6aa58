/*
 * Handles the bottom-menu choice in BoyRegisterActivity's avatar picker. Position 0 launches a
 * system image picker for a result with request code 169, so onActivityResult must match that
 * code. Other positions do nothing.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.rensavio.chat.ui.dialog.BottomMenuDialog;

class PickImageItemListener implements BottomMenuDialog.AvatarPickItemCallback {

    final BoyRegisterActivity activity;

    PickImageItemListener(BoyRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // Below API 19 the GET_CONTENT picker is used. From API 19 on, OPEN_DOCUMENT with
                // the openable category is used. Both are limited to image types.
                if (Build.VERSION.SDK_INT < 19) {
                    activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 169);
                } else {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, 169);
                }
        }
    }
}
