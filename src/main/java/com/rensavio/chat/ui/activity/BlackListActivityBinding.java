/*
 * Butter Knife binder for BlackListActivity: the constructor fills the recyclerView field and
 * wires the back button to a BlackListClickListener, and unbind undoes both.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class BlackListActivityBinding<T extends BlackListActivity> implements Unbinder {
  protected T target;

  private View backView;

  public BlackListActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_black_list, "field 'recyclerView'", RecyclerView.class);
    // The back view is kept only so unbind can detach its listener.
    View view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BlackListClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
