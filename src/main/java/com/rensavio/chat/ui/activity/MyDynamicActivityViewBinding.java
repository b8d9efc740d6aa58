/*
 * Binds MyDynamicActivity's views the way ButterKnife bindings do. The constructor looks up the
 * message list and the swipe-refresh layout by id and sends clicks on the back view to a
 * MyDynamicClickListener built with this binding and the target. unbind clears those fields,
 * removes the click listener and drops the target.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class MyDynamicActivityViewBinding<T extends MyDynamicActivity> implements Unbinder {
  protected T target;

  private View backButton;

  public MyDynamicActivityViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backButton = view;
    view.setOnClickListener(new MyDynamicClickListener(this , target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.refreshLayout = null;

    backButton.setOnClickListener(null);
    backButton = null;

    this.target = null;
  }
}
