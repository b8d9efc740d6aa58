/*
 * Binds TelFeeActivity's views. Six fields are assigned into the target, and three views
 * (returnDesc, feeObtain and back) get debounced listeners that forward to target.onClick. unbind
 * nulls those six fields, detaches the three listeners and clears target, and it throws if called
 * twice.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class TelFeeActivityBinding<T extends com.rensavio.chat.ui.activity.TelFeeActivity> implements Unbinder {
  protected T target;

  private View returnDescView;

  private View feeObtainView;

  private View backView;

  public TelFeeActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is fetched once with findRequiredView.
    // castView then checks its type for the field, while the same View instance receives the
    // listener; the description string names both uses for the error message.
    view = finder.findRequiredView(source, R.id.return_desc, "field 'returnDesc' and method 'onClick'");
    target.returnDesc = finder.castView(view, R.id.return_desc, "field 'returnDesc'", TextView.class);
    returnDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only views use findRequiredViewAsType, which combines the lookup and the type check.
    target.signLevel = finder.findRequiredViewAsType(source, R.id.sign_level, "field 'signLevel'", TextView.class);
    target.getTime = finder.findRequiredViewAsType(source, R.id.get_time, "field 'getTime'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tel_obtain, "field 'feeObtain' and method 'onClick'");
    target.feeObtain = finder.castView(view, R.id.tel_obtain, "field 'feeObtain'", TextView.class);
    feeObtainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = finder.findRequiredViewAsType(source, R.id.process, "field 'progressBar'", ProgressBar.class);
    // back is a click source with no target field, so only this binding keeps a reference to it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnDesc = null;
    target.signLevel = null;
    target.getTime = null;
    target.phone = null;
    target.feeObtain = null;
    target.progressBar = null;

    // Each stored view has its listener removed before its reference is cleared.
    returnDescView.setOnClickListener(null);
    returnDescView = null;
    feeObtainView.setOnClickListener(null);
    feeObtainView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
