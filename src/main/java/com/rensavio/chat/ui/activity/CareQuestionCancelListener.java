/*
 * Cancel-button listener built by CareQuestionActivityBinding; DebouncingOnClickListener drops
 * rapid repeat taps, and each accepted click is passed, with its view, to the activity's single
 * onClick method.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CareQuestionCancelListener extends DebouncingOnClickListener {
  final CareQuestionActivityBinding binding;
  final CareQuestionActivity activity;

  CareQuestionCancelListener(CareQuestionActivityBinding binding,
                             CareQuestionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onClick(view);
  }
}
