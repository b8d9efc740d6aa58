/*
 * On click, toggles the soft keyboard for DynamicDetailsActivity, then runs a 300 ms linear
 * animation whose update callbacks go to a SoftInputToggleListener that shares the same
 * InputMethodManager.
 */
package com.rensavio.chat.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;

class DynamicDetailsFocusListener implements View.OnClickListener {
   final DynamicDetailsActivity activity;

   DynamicDetailsFocusListener(final DynamicDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // This toggles rather than shows, so a hidden keyboard opens and a shown one closes, with
      // HIDE_NOT_ALWAYS as the hide flag.
      inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
      // The values 0 to 1 serve only as a 300 ms clock for the listener's per-frame callbacks.
      ValueAnimator animator = ValueAnimator.ofInt(0, 1);
      animator.setDuration(300);
      animator.setInterpolator(new LinearInterpolator());
      animator.addUpdateListener(new SoftInputToggleListener(this, inputMethodManager));
      animator.start();
   }
}
