/*
 * Connects the photo-source dialog to the release-dynamic screen: when the dialog asks for an
 * image pick, the activity opens its gallery chooser.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.chat.ChatDialogs;

class ReleaseDynamicDialogListener implements ChatDialogs.DynamicPhotoDialog.DynamicPhotoDialogListener {
    final ReleaseDynamicActivity activity;

    ReleaseDynamicDialogListener(ReleaseDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPickImage() {
        activity.pickImage();
    }
}
