/*
 * Debounced click listener that holds a BoyRegisterBinding and its activity, and hands each
 * accepted click to BoyRegisterActivity.onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BoyRegisterTapListener extends DebouncingOnClickListener {
   final BoyRegisterBinding binding;
   final BoyRegisterActivity activity;

   BoyRegisterTapListener(BoyRegisterBinding binding, BoyRegisterActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // The clicked view itself is passed on, so one activity handler serves each view this
      // listener is attached to.
      activity.onClick(view);
   }
}
