package com.rensavio.chat.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * On a touch down outside the focused edit text, and outside every view in excludedViews
     * (which may be null), hides the soft keyboard.
     */
    public static void hideKeyboardOnOutsideTouch(Activity activity, MotionEvent ev, List<View> excludedViews) {
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (!(focused instanceof EditText) || isTouchInView(focused, ev)) {
            return;
        }
        if (excludedViews != null) {
            for (View view : excludedViews) {
                if (isTouchInView(view, ev)) {
                    return;
                }
            }
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    private static boolean isTouchInView(View view, MotionEvent ev) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
