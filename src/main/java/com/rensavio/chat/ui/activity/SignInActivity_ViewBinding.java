/*
 * Binds SignInActivity's calendar container and two text views, and wires the back view to a
 * debounced click listener given this binding and the target. unbind undoes both.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class SignInActivity_ViewBinding<T extends SignInActivity> implements Unbinder {
  protected T target;

  private View backButton;

  public SignInActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ll_calendar = finder.findRequiredViewAsType(source, R.id.ll_calendar, "field 'll_calendar'", LinearLayout.class);
    target.signInNum = finder.findRequiredViewAsType(source, R.id.signInNum, "field 'signInNum'", TextView.class);
    target.signInCurMon = finder.findRequiredViewAsType(source, R.id.signInCurMon, "field 'signInCurMon'", TextView.class);
    // The back view is kept in a field so unbind can detach its listener. It must exist in the
    // layout, because a missing id throws.
    backButton = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backButton.setOnClickListener(new SignInDebouncedClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_calendar = null;
    target.signInNum = null;
    target.signInCurMon = null;

    backButton.setOnClickListener(null);
    backButton = null;

    this.target = null;
  }
}
