/*
 * Butter Knife style binding that finds the back and email views in source and attaches a click
 * listener to each, keeping the views so unbind can detach the listeners.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class ServiceActivityBinding<T extends ServiceActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View emailView;

  public ServiceActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Both views are required; findRequiredView fails if either id is missing.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ServiceActivityClickListener(this, target));
    view = finder.findRequiredView(source, R.id.email, "method 'onClick'");
    emailView = view;
    view.setOnClickListener(new ServiceActivityDebounceListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws; listeners are removed before the view references are dropped.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    backView.setOnClickListener(null);
    this.backView = null;
    emailView.setOnClickListener(null);
    this.emailView = null;

    this.target = null;
  }
}
