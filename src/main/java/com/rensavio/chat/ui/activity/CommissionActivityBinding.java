/*
 * Butter Knife binder for CommissionActivity that looks up three views by id and stores them in
 * the activity's fields; it attaches no click listeners.
 */
package com.rensavio.chat.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class CommissionActivityBinding<T extends CommissionActivity> implements Unbinder {
  protected T target;

  public CommissionActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails the bind.
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.edtContent = finder.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.btnConfirmationShould = finder.findRequiredViewAsType(source, R.id.btnConfirmationShould, "field 'btnConfirmationShould'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.edtContent = null;
    target.btnConfirmationShould = null;

    this.target = null;
  }
}
