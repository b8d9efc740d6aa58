/*
 * ButterKnife binder for NavDynamicFragment. The constructor finds six views by id in the source
 * and writes them straight into the fragment's fields, and unbind clears those fields again. It
 * must be built after the view hierarchy exists, because every lookup is required. unbind works
 * only once per instance.
 */
package com.rensavio.chat.ui.fragment;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragmentBinding<T extends NavDynamicFragment> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType throws if the id is missing or the view is of another class, so
   * the layout must contain all six ids with matching types; the quoted field text goes into that
   * error message.
   */
  public DynamicFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEdit = finder.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.dynamicTopic = finder.findRequiredViewAsType(source,R.id.dynamic_topic,"field 'dynamicTopic'", RecyclerView.class);
    target.dynamicScroll = finder.findRequiredViewAsType(source,R.id.dynamic_scroll,"field 'dynamicScroll'",ScrollView.class);
    target.lookMore = finder.findRequiredViewAsType(source,R.id.dynamic_lookMore,"field 'lookMore'",TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ivEdit = null;
    target.dynamicTopic = null;
    target.dynamicScroll = null;
    target.lookMore = null;
    // Dropping the reference lets the fragment be garbage collected and marks this binding as
    // cleared.
    this.target = null;
  }
}
