/*
 * Binds CommonActivity's views the way ButterKnife bindings do. The constructor looks up the list
 * and title views by id and routes clicks on the back view to a CommonClickListener. unbind clears
 * those fields, detaches the listener and drops the target.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class CommonActivityViewBinding<T extends CommonActivity> implements Unbinder {
  protected T target;

  private View backButton;

  public CommonActivityViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backButton = view;
    view.setOnClickListener(new CommonClickListener(this , target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mTitle = null;

    backButton.setOnClickListener(null);
    backButton = null;

    this.target = null;
  }
}
