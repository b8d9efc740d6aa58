/*
 * Binds and unbinds MyWantActivity's views in the ButterKnife style. The constructor looks up the
 * back icon, the recycler and the label by id in the source and assigns them to the target's
 * fields. findRequiredViewAsType fails if an id is missing or has the wrong type. unbind clears
 * those fields.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class MyWantActivityUnbinder<T extends MyWantActivity> implements Unbinder {
  protected T target;

  public MyWantActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLeft = finder.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.wantRecycler = finder.findRequiredViewAsType(source, R.id.wantRecycler, "field 'wantRecycler'", RecyclerView.class);
    target.myWant = finder.findRequiredViewAsType(source, R.id.my_want, "field 'myWant'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.wantRecycler = null;
    target.myWant = null;

    this.target = null;
  }
}
