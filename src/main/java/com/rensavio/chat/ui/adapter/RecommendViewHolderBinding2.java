/*
 * Binds an image, a name text and a state image into RecomendAdapter.RecommendViewHolder, and
 * clears them in unbind, which may only run once.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

/**
 * ButterKnife view binding for
 * {@link com.rensavio.chat.ui.adapter.RecomendAdapter.RecommendViewHolder}.
 */
public class RecommendViewHolderBinding2<T extends RecomendAdapter.RecommendViewHolder> implements Unbinder {
  protected T viewHolder;

  public RecommendViewHolderBinding2(T viewHolder, Finder finder, Object source) {
    this.viewHolder = viewHolder;

    viewHolder.ivUrl = finder.findRequiredViewAsType(source, R.id.iv_url, "field 'ivUrl'", ImageView.class);
    // tvName reads the view with id name; a layout used with this holder must contain name as a
    // TextView and state as an ImageView.
    viewHolder.tvName = finder.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    viewHolder.mState = finder.findRequiredViewAsType(source, R.id.state, "field 'mState'", ImageView.class);
  }



  @Override
  public void unbind() {
    // A null holder means unbind already ran, so a second call throws instead of clearing nothing.
    T viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewHolder.ivUrl = null;
    viewHolder.tvName = null;
    viewHolder.mState = null;
    this.viewHolder = null;
  }
}
