/*
 * Debounced ButterKnife click listener. Each accepted click is sent on to
 * VideoContainerFragment.onClick with the view that was clicked.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoContainerClickThree extends DebouncingOnClickListener {
  final VideoContainerUnbinder owner;
  final VideoContainerFragment fragment;

  VideoContainerClickThree(VideoContainerUnbinder owner, VideoContainerFragment fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
