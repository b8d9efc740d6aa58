/*
 * Binds TopicActivity's views the way ButterKnife bindings do. The constructor finds the back
 * image, the topic text and the list by id and stores them on the target. unbind sets those three
 * fields to null and drops the target.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class TopicActivityViewBinding<T extends TopicActivity> implements Unbinder {
  protected T target;

  public TopicActivityViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.back = finder.findRequiredViewAsType(source, R.id.topic_back, "field 'back'", ImageView.class);
    target.topic = finder.findRequiredViewAsType(source, R.id.topic_topic, "field 'topic'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.topic_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.topic = null;
    target.rv = null;

    this.target = null;
  }
}
