/*
 * ButterKnife binding for NavVideoFragment: the constructor looks up the recycler and
 * refresh-layout views in the source and stores them in the target's fields, throwing if either is
 * missing. unbind clears both fields and the target.
 */
package com.rensavio.chat.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class VideoFragmentUnbinder<T extends NavVideoFragment> implements Unbinder {
  protected T target;

  public VideoFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.videoRecycler = finder.findRequiredViewAsType(source, R.id.videoRecycler, "field 'videoRecycler'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoRecycler = null;
    target.refreshLayout = null;

    // Letting go of the fragment here is what makes a repeat unbind call fail on the check above.
    this.target = null;
  }
}
