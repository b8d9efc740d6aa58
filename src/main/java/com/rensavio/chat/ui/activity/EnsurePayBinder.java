/*
 * Binds EnsurePayActivity's two amount TextViews and wires three clickable views (back and two
 * payment options), each to its own debounced listener. unbind() undoes all of it once.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class EnsurePayBinder<T extends EnsurePayActivity> implements Unbinder {
  protected T target;

  /**
   * The views are kept so that unbind() can detach their click listeners.
   */
  private View backView;

  private View zhifubaoView;

  private View weixinView;

  public EnsurePayBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequired calls throw if the id is missing from source, so a layout lacking any of these
    // five views fails here at bind time.
    target.coinAmount = finder.findRequiredViewAsType(source, R.id.coin_amount, "field 'coinAmount'", TextView.class);
    target.RMBAmount = finder.findRequiredViewAsType(source, R.id.rmb_amount, "field 'RMBAmount'", TextView.class);

    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new EnsurePayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_zhifubao, "method 'onClick'");
    zhifubaoView = view;
    view.setOnClickListener(new EnsurePayClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.ll_weixin, "method 'onClick'");
    weixinView = view;
    view.setOnClickListener(new EnsurePayClickListener3(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coinAmount = null;
    target.RMBAmount = null;

    backView.setOnClickListener(null);
    backView = null;
    zhifubaoView.setOnClickListener(null);
    zhifubaoView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;

    // Cleared last, so a null target marks the binder as already unbound.
    this.target = null;
  }
}
