/*
 * Hands each bind request for EditInfoActivity to a new EditInfoActivityBinding, passing target,
 * finder and source unchanged and returning it as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditInfoActivity_ViewBinder implements ViewBinder<EditInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EditInfoActivity target, Object source) {
    return new EditInfoActivityBinding<EditInfoActivity>(target, finder, source);
  }
}
