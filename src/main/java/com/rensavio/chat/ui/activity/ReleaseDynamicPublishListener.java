/*
 * Publish-button listener built by ReleaseDynamicActivityBinding; rapid repeat taps are dropped,
 * and each accepted click is passed, with its view, to the activity's onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseDynamicPublishListener extends DebouncingOnClickListener {
  final ReleaseDynamicActivityBinding binding;
  final ReleaseDynamicActivity activity;

  ReleaseDynamicPublishListener(ReleaseDynamicActivityBinding binding,
                                ReleaseDynamicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onClick(view);
  }
}
