/*
 * ButterKnife binding for MapSearchActivity. The constructor looks up five required views in
 * source and stores them in the target's fields, and unbind clears those fields and the target
 * reference. findRequiredViewAsType throws if a view is missing or has another type, and names the
 * field in its message.
 */
package com.rensavio.chat.ui.activity;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class MapSearchUnbinder<T extends MapSearchActivity> implements Unbinder {
  protected T target;

  public MapSearchUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'",
        ImageView.class);
    target.tvSure = finder.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'",
        TextView.class);
    target.searchRecycler = finder
        .findRequiredViewAsType(source, R.id.searchRecycler, "field 'searchRecycler'",
            RecyclerView.class);
    target.poiRecycler = finder
        .findRequiredViewAsType(source, R.id.poiRecycler, "field 'poiRecycler'",
            RecyclerView.class);
    target.edtSearch = finder
        .findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'",
            AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivLeft = null;
    target.tvSure = null;
    target.searchRecycler = null;
    target.poiRecycler = null;
    target.edtSearch = null;
    this.target = null;
  }
}
