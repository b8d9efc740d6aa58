/*
 * Attaches the dynamic list screen's three views to fields of a DynamicListActivity target by
 * resource id, and unbind clears them. The target is nulled at the end of unbind, so a second call
 * throws instead of running again.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class DynamicListActivity_ViewBinding<T extends DynamicListActivity> implements Unbinder {
  protected T target;

  public DynamicListActivity_ViewBinding(T t, Finder finder, Object obj) {
    this.target = t;
    t.dynamicRecycler = finder.findRequiredViewAsType(obj, R.id.dynamicRecycler, "field 'dynamicRecycler'", RecyclerView.class);
    t.back = finder.findRequiredViewAsType(obj, R.id.back, "field 'back'", ImageView.class);
    t.tvAddDynamic = finder.findRequiredViewAsType(obj, R.id.tvAddDynamic, "field 'tvAddDynamic'", TextView.class);
  }

  @Override
  public void unbind() {
    T t = this.target;
    if (t == null) {
      // Reached when unbind is called after the bindings are already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    t.dynamicRecycler = null;
    t.back = null;
    t.tvAddDynamic = null;
    this.target = null;
  }
}
