package com.rensavio.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rensavio.chat.R;

/**
 * Asks before clearing the app cache (dialog_clear_cache). Ok clears the cache directories and
 * then tells the callback, cancel only closes.
 */
public class ClearCacheDialog extends Dialog {

    public interface ClearCacheConfirmCallback {
        void onConfirm();
    }

    final Activity activity;
    final ClearCacheConfirmCallback callback;

    public ClearCacheDialog(Activity activity, View layout, ClearCacheConfirmCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        ClearCacheClickListener listener = new ClearCacheClickListener(this);
        layout.findViewById(R.id.ok).setOnClickListener(listener);
        layout.findViewById(R.id.cancel).setOnClickListener(listener);
    }
}
