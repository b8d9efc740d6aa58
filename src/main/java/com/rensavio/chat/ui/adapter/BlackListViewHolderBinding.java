/*
 * Binds the name TextView and photo ImageView of a black-list row into
 * BlackListAdapter.BlackListViewHolder, and clears them again in unbind, which throws if called a
 * second time.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

/**
 * ButterKnife view binding for
 * {@link com.rensavio.chat.ui.adapter.BlackListAdapter.BlackListViewHolder}.
 */
public class BlackListViewHolderBinding<T extends BlackListAdapter.BlackListViewHolder> implements Unbinder {
  protected T viewHolder;

  /**
   * Both lookups are required; a missing id or a wrong view class makes the Finder throw.
   */
  public BlackListViewHolderBinding(T viewHolder, Finder finder, Object source) {
    this.viewHolder = viewHolder;

    viewHolder.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    viewHolder.photo = finder.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
  }



  @Override
  public void unbind() {
    // A null holder means unbind already ran, so the call throws instead of clearing again.
    T viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewHolder.name = null;
    viewHolder.photo = null;
    this.viewHolder = null;
  }
}
