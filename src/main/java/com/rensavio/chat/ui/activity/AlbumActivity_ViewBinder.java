/*
 * ButterKnife binder for AlbumActivity: bind returns a new AlbumActivityBinding built from target,
 * finder and source, serving as its Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlbumActivity_ViewBinder implements ViewBinder<AlbumActivity> {
  @Override
  public Unbinder bind(Finder finder, AlbumActivity target, Object source) {
    return new AlbumActivityBinding<>(target, finder, source);
  }
}
