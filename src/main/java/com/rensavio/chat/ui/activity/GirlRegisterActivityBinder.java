/*
 * ButterKnife binder for GirlRegisterActivity: the constructor looks up four required views into
 * the activity's fields and attaches click listeners to three buttons, keeping those buttons so
 * unbind can detach them. findRequiredView and findRequiredViewAsType throw when an id is missing
 * from the source, so binding fails at once. unbind clears every reference set here and works
 * once; a second call throws IllegalStateException.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.widget.WheelView;

public class GirlRegisterActivityBinder<T extends GirlRegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Button views are kept only so unbind can remove their listeners.
   */
  private View nextStepView;

  private View registerBackView;

  private View randomNameView;

  public GirlRegisterActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.inviteCode = finder.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", EditText.class);
    target.boyTv = finder.findRequiredViewAsType(source, R.id.register_boy_tv, "field 'boyTv'", TextView.class);
    target.age_wv = finder.findRequiredViewAsType(source, R.id.age_wv, "field 'age_wv'", WheelView.class);
    target.nickName = finder.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", EditText.class);
    view = finder.findRequiredView(source, R.id.next_step, "method 'onClick'");
    nextStepView = view;
    view.setOnClickListener(new GirlRegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.register_back, "method 'onClick'");
    registerBackView = view;
    view.setOnClickListener(new GirlRegisterBackListener(this, target));
    view = finder.findRequiredView(source, R.id.random_name, "method 'onClick'");
    randomNameView = view;
    view.setOnClickListener(new GirlRegisterClickListener2(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.inviteCode = null;
    target.boyTv = null;
    target.age_wv = null;
    target.nickName = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // listeners that point back at the activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    registerBackView.setOnClickListener(null);
    registerBackView = null;
    randomNameView.setOnClickListener(null);
    randomNameView = null;

    this.target = null;
  }
}
