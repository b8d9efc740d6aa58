/*
 * Listens to an int ValueAnimator from the dynamic details focus listener, and at value 1 shows a
 * VIP-related toast and toggles the soft keyboard.
 */
package com.rensavio.chat.ui.activity;

import android.animation.ValueAnimator;
import android.view.inputmethod.InputMethodManager;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;

class SoftInputToggleListener implements ValueAnimator.AnimatorUpdateListener {
    final DynamicDetailsFocusListener holder;
    final InputMethodManager inputMethodManager;

    SoftInputToggleListener(DynamicDetailsFocusListener holder, InputMethodManager inputMethodManager) {
        this.holder = holder;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to Integer, so the animator must produce ints; the block runs
        // on each update frame whose value is exactly 1.
        if (((Integer) animation.getAnimatedValue()).intValue() == 1) {
            AppUtils.showToast(this.holder.activity, this.holder.activity.getString(R.string.comment_to_vip));
            // toggleSoftInput hides the keyboard if it is showing and shows it if hidden.
            this.inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
