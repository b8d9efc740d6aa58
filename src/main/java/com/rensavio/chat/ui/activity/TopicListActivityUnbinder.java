/*
 * Looks up TopicListActivity's recycler and back icon by id and assigns them to the target's
 * fields; unbind nulls both fields and drops the target.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class TopicListActivityUnbinder<T extends TopicListActivity> implements Unbinder {
  protected T target;

  public TopicListActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.topiclist_rv, "field 'recyclerView'", RecyclerView.class);
      target.back = finder.findRequiredViewAsType(source,
              R.id.register_back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.back = null;

    this.target = null;
  }
}
