/*
 * Looks up and assigns SameCityFragment's RecyclerView and refresh layout from a source object
 * when constructed, and clears both on unbind. A second unbind throws IllegalStateException,
 * because the first unbind clears target.
 */
package com.rensavio.chat.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SameCityUnbinder<T extends SameCityFragment> implements Unbinder {
  protected T target;

  public SameCityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks up each view by id and casts it to the given class. The quoted
    // field name is used in its error message.
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
