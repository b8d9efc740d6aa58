/*
 * Hand-written view binding for the chat selection fragment. It finds the switch-video view,
 * attaches a click listener that forwards to the target, and undoes both on unbind.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class SwitchVideoBinding<T extends NavSelectChatFragment> implements Unbinder {
  protected T target;

  private View switchVideoView;

  public SwitchVideoBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is required, so a layout without switch_video fails here instead of leaving a null
    // listener target.
    view = finder.findRequiredView(source, R.id.switch_video, "method 'onClick'");
    switchVideoView = view;
    view.setOnClickListener(new SelectChatClickListener(this, target));
  }


  @Override public void unbind() {
    // Unbinding is allowed once. The target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    switchVideoView.setOnClickListener(null);
    switchVideoView = null;

    target = null;
  }
}
