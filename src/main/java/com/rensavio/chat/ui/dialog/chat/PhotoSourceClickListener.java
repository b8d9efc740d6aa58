package com.rensavio.chat.ui.dialog.chat;

import android.app.Dialog;
import android.view.View;

import com.rensavio.chat.R;

class PhotoSourceClickListener implements View.OnClickListener {
    final ChatDialogs.DynamicPhotoDialog builder;
    final Dialog dialog;

    PhotoSourceClickListener(ChatDialogs.DynamicPhotoDialog builder, Dialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        switch (v.getId()) {
            case R.id.btn_open_camera:
                if (builder.imageSourceCallback != null) {
                    builder.imageSourceCallback.onCameraSelected();
                }
                break;
            case R.id.btn_choose_img:
                if (builder.listener != null) {
                    builder.listener.onPickImage();
                }
                break;
            case R.id.btn_cancel:
                if (builder.cancelListener != null) {
                    builder.cancelListener.onCancel();
                }
                break;
        }
    }
}
