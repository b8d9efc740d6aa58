/*
 * Butter Knife-style binder for SettingActivity. It writes five views into the target's fields and
 * attaches a distinct click listener to six views. Each view with a listener is kept privately so
 * unbind can detach it. unbind nulls the target's fields, clears the listeners and then target, so
 * a second call throws IllegalStateException.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class SettingActivityBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View privacyView;

  private View protocolView;

  private View versionView;

  private View clearView;

  private View switchUserView;

  public SettingActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SettingClickListenerA(this, target));
    // cacheSize and versionName are bound as fields only, with no listener, so unbind nulls them
    // but has no view to detach.
    target.cacheSize = finder.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
    view = finder.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onClick'");
    target.privacy = finder.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new SettingClickListenerB(this, target));
    view = finder.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onClick'");
    target.protocol = finder.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new SettingClickListenerC(this, target));
    target.versionName = finder.findRequiredViewAsType(source, R.id.current_versionName, "field 'versionName'", TextView.class);
    // ll_version, ll_clear and switch_user_name get click handlers but no target field, so they
    // live only in this binding.
    view = finder.findRequiredView(source, R.id.ll_version, "method 'onClick'");
    versionView = view;
    view.setOnClickListener(new SettingButtonListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new SettingTapListener(this, target));
    view = finder.findRequiredView(source, R.id.switch_user_name, "method 'onClick'");
    switchUserView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so this check is what catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.cacheSize = null;
    target.privacy = null;
    target.protocol = null;
    target.versionName = null;

    // Each listener is cleared before its reference is dropped; otherwise the view would keep the
    // listener, and through it the binding and the target.
    backView.setOnClickListener(null);
    backView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    switchUserView.setOnClickListener(null);
    switchUserView = null;

    this.target = null;
  }
}
