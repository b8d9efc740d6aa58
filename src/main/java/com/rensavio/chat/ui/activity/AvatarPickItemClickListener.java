/*
 * Handles a tap in the avatar bottom menu. Only the first item does anything: it opens an image
 * picker whose result comes back to EditInfoActivity under request code 169. Other positions do
 * nothing here.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.rensavio.chat.ui.dialog.BottomMenuDialog;

class AvatarPickItemClickListener implements BottomMenuDialog.AvatarPickItemCallback {
    final EditInfoActivity activity;

    AvatarPickItemClickListener(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (i == 0) {
            if (Build.VERSION.SDK_INT < 19) {
                this.activity.startActivityForResult(new Intent("android.intent.action.GET_CONTENT").setType("image/*"), 169);
                return;
            }
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            // OPENABLE limits the picker to documents that can be opened as a stream.
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            this.activity.startActivityForResult(intent, 169);
        }
    }
}
