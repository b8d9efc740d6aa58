package com.rensavio.chat.config;

import android.app.Activity;
import android.view.View;

public class KeyboardVisibilityHelper {
    View decorView;
    int lastHeight;
    KeyboardListener listener;

    public KeyboardVisibilityHelper(Activity activity) {
        super();
        this.decorView = activity.getWindow().getDecorView();
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    public static void observe(Activity activity, KeyboardListener keyboardListener) {
        new KeyboardVisibilityHelper(activity).setListener(keyboardListener);
    }

    private void setListener(KeyboardListener keyboardListener) {
        this.listener = keyboardListener;
    }

    public interface KeyboardListener {
        void onKeyboardHidden(int heightDelta);

        void onKeyboardShown(int heightDelta);
    }
}
