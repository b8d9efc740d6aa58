/*
 * Wires CoinActivity's views for ButterKnife. The constructor stores the coin count TextView into
 * the target and attaches a debounced click listener to the back view and four selection views,
 * each forwarding to target.onClick. The five click views are kept in fields only so that unbind
 * can detach their listeners. unbind then clears the target's field and its own target reference,
 * and a second unbind throws.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class CoinActivityBinding<T extends com.rensavio.chat.ui.activity.CoinActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View select2500View;

  private View select9000View;

  private View select30000View;

  private View select65000View;

  /**
   * target is final because each anonymous listener captures it. findRequiredView and
   * findRequiredViewAsType fail at bind time if an id is absent, so every id here must exist in
   * the inflated view tree.
   */
  public CoinActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.coinNum = finder.findRequiredViewAsType(source, R.id.coin_num, "field 'coinNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_2500, "method 'onClick'");
    select2500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_9000, "method 'onClick'");
    select9000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_30000, "method 'onClick'");
    select30000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_65000, "method 'onClick'");
    select65000View = view;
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
    // A null target means unbind already ran, because the target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coinNum = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released target.
    backView.setOnClickListener(null);
    backView = null;
    select2500View.setOnClickListener(null);
    select2500View = null;
    select9000View.setOnClickListener(null);
    select9000View = null;
    select30000View.setOnClickListener(null);
    select30000View = null;
    select65000View.setOnClickListener(null);
    select65000View = null;

    this.target = null;
  }
}
