/*
 * Binds ClipImageActivity's back icon, two text buttons and two ClipViewLayout fields to views in
 * source, and nulls them again on unbind.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.ClipViewLayout;

public class ClipImageActivity_ViewBinding<T extends ClipImageActivity> implements Unbinder {
  protected T target;

  public ClipImageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type. For the two buttons the ids
    // differ from the field names: btn_cancel and bt_ok.
    target.iv_back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.btnCancel = finder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnOk = finder.findRequiredViewAsType(source, R.id.bt_ok, "field 'btnOk'", TextView.class);
    target.clipViewLayout1 = finder.findRequiredViewAsType(source, R.id.clipViewLayout1, "field 'clipViewLayout1'", ClipViewLayout.class);
    target.clipViewLayout2 = finder.findRequiredViewAsType(source, R.id.clipViewLayout2, "field 'clipViewLayout2'", ClipViewLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.clipViewLayout1 = null;
    target.clipViewLayout2 = null;

    this.target = null;
  }
}
