package com.rensavio.chat.ui.dialog.chat;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rensavio.chat.R;

/**
 * Dialogs of the chat-side screens.
 */
public class ChatDialogs {

    /**
     * Bottom sheet asking where a photo comes from (dialog_photo_source): "拍照" goes to the
     * ImageSourceCallback, "相册" to the DynamicPhotoDialogListener and "取消" to the
     * PublishDialogCancelListener. Each choice closes the sheet. setShowAlbum decides whether the
     * sheet's title line is shown.
     */
    public static class DynamicPhotoDialog {

        public interface ImageSourceCallback {
            void onCameraSelected();
        }

        public interface DynamicPhotoDialogListener {
            void onPickImage();
        }

        public interface PublishDialogCancelListener {
            void onCancel();
        }

        private final Activity activity;
        ImageSourceCallback imageSourceCallback;
        DynamicPhotoDialogListener listener;
        PublishDialogCancelListener cancelListener;
        private boolean showAlbum;

        public DynamicPhotoDialog(Activity activity) {
            this.activity = activity;
        }

        public void setImageSourceCallback(ImageSourceCallback callback) {
            this.imageSourceCallback = callback;
        }

        public void setListener(DynamicPhotoDialogListener listener) {
            this.listener = listener;
        }

        public void setCancelListener(PublishDialogCancelListener cancelListener) {
            this.cancelListener = cancelListener;
        }

        public void setShowAlbum(boolean showAlbum) {
            this.showAlbum = showAlbum;
        }

        public Dialog build() {
            Dialog dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
            View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_photo_source, null);
            layout.findViewById(R.id.photo_title).setVisibility(showAlbum ? View.VISIBLE : View.GONE);
            PhotoSourceClickListener clickListener = new PhotoSourceClickListener(this, dialog);
            layout.findViewById(R.id.btn_open_camera).setOnClickListener(clickListener);
            layout.findViewById(R.id.btn_choose_img).setOnClickListener(clickListener);
            layout.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = activity.getResources().getDisplayMetrics().widthPixels;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            return dialog;
        }
    }
}
