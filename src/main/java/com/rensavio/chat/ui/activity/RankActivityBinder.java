/*
 * Binds RankActivity's recyclerView to the required recycler_view id, throwing if the source lacks
 * it; unbind clears that field and the target, and a second unbind throws IllegalStateException.
 */
package com.rensavio.chat.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class RankActivityBinder<T extends RankActivity> implements Unbinder {
  protected T target;

  public RankActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.recyclerView = null;

    this.target = null;
  }
}
