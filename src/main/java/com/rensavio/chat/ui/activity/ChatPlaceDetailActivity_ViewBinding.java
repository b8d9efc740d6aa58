/*
 * Binds ChatPlaceDetailActivity's background, back, info, description and recycler fields to views
 * found in source, and clears them on unbind.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class ChatPlaceDetailActivity_ViewBinding<T extends ChatPlaceDetailActivity> implements Unbinder {
  protected T target;

  public ChatPlaceDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all five views.
    target.ivPlaceBg = finder.findRequiredViewAsType(source, R.id.ivPlaceBg, "field 'ivPlaceBg'", ImageView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvPlaceInfo = finder.findRequiredViewAsType(source, R.id.tvPlaceInfo, "field 'tvPlaceInfo'", TextView.class);
    target.tvPlaceDec = finder.findRequiredViewAsType(source, R.id.tvPlaceDec, "field 'tvPlaceDec'", TextView.class);
    target.recommendRecycler = finder.findRequiredViewAsType(source, R.id.recommendRecycler, "field 'recommendRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once. A second call throws because target is nulled at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPlaceBg = null;
    target.ivLeft = null;
    target.tvPlaceInfo = null;
    target.tvPlaceDec = null;
    target.recommendRecycler = null;

    // Dropping the target reference releases the activity and marks the bindings as cleared.
    this.target = null;
  }
}
