/*
 * Binds the required back view of a BindPhoneActivity to a debounced click listener and undoes
 * that binding once; a second unbind call throws because target is already null.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class BindPhoneUnbinder<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  private View backView;

  public BindPhoneUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView.setOnClickListener(new BindPhoneClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the listener first means the view no longer holds the listener, which references
    // both this object and the activity.
    backView.setOnClickListener(null);
    backView = null;

    target = null;
  }
}
