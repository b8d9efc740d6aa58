/*
 * ButterKnife click listener that passes each click it accepts, together with the clicked view, to
 * VideoContainerFragment.onClick.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoContainerClickOne extends DebouncingOnClickListener {
  final VideoContainerUnbinder owner;
  final VideoContainerFragment fragment;

  VideoContainerClickOne(VideoContainerUnbinder owner, VideoContainerFragment fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
