/*
 * Butter Knife view binder whose bind creates a VideoContainerUnbinder; its constructor does all
 * lookups and click wiring for the fragment.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoContainerFragment_ViewBinder implements ViewBinder<VideoContainerFragment> {
  @Override
  public Unbinder bind(Finder finder, VideoContainerFragment target,
      Object source) {
    return new VideoContainerUnbinder<>(target, finder, source);
  }
}
