/*
 * Debounced ButterKnife click listener that hands every accepted click, with its view, to
 * VideoContainerFragment.onClick.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoContainerClickTwo extends DebouncingOnClickListener {
  final VideoContainerUnbinder owner;
  final VideoContainerFragment fragment;

  VideoContainerClickTwo(VideoContainerUnbinder owner, VideoContainerFragment fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
