/*
 * Binds the grab-chat screen's views onto a GrabChatActivity target. It wires the grab button and
 * the back view to the activity's onClick through debouncing listeners. The binding keeps its own
 * references to those two clickable views, so unbind can detach their listeners before it nulls
 * them and the target fields.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class GrabChatActivity_ViewBinding<T extends GrabChatActivity> implements Unbinder {
  /**
   * Kept only so unbind can remove the back view's listener; the back view has no field on the
   * target.
   */
  private View backView;
  private View grabButtonView;
  protected T target;

  public GrabChatActivity_ViewBinding(final T t, Finder finder, Object obj) {
    this.target = t;
    t.photoBg = finder.findRequiredViewAsType(obj, R.id.photo, "field 'photoBg'", ImageView.class);
    t.photoSmall = finder.findRequiredViewAsType(obj, R.id.photo_small, "field 'photoSmall'", ImageView.class);
    t.mName = finder.findRequiredViewAsType(obj, R.id.name, "field 'mName'", TextView.class);
    t.mState = finder.findRequiredViewAsType(obj, R.id.state, "field 'mState'", TextView.class);
    t.tips = finder.findRequiredViewAsType(obj, R.id.tips, "field 'tips'", TextView.class);
    // The grab button is looked up once as a plain View for the listener, then cast to ImageView
    // for the target field.
    View view = finder.findRequiredView(obj, R.id.grab_btn, "field 'grabBtn' and method 'onClick'");
    t.grabBtn = finder.castView(view, R.id.grab_btn, "field 'grabBtn'", ImageView.class);
    this.grabButtonView = view;
    view.setOnClickListener(new GrabChatClickBinding(this, t));
    this.backView = finder.findRequiredView(obj, R.id.back, "method 'onClick'");
    this.backView.setOnClickListener(new GrabChatBackClickListener(this, t));
  }

  @Override
  public void unbind() {
    T t = this.target;
    if (t == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    t.photoBg = null;
    t.photoSmall = null;
    t.mName = null;
    t.mState = null;
    t.tips = null;
    t.grabBtn = null;
    this.grabButtonView.setOnClickListener(null);
    this.grabButtonView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.target = null;
  }
}
