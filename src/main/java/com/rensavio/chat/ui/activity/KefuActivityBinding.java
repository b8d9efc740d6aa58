/*
 * Butter Knife-style binder for KefuActivity. The constructor looks up the list, the edit text and
 * the send button in source and writes them into the target's fields. It also attaches its own
 * click listener to the edit text, the send button and the back view. Those views are kept so
 * unbind can detach the listeners. unbind may run only once, because a second call finds target
 * null and throws.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class KefuActivityBinding<T extends KefuActivity> implements Unbinder {
  protected T target;

  private View editTextView;

  private View sendView;

  private View backView;

  public KefuActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The Required lookups throw if the id is missing from source, so the layout and this binder
    // must stay in step.
    target.mRv = finder.findRequiredViewAsType(source, R.id.kefu_list, "field 'mRv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.bar_edit_text, "field 'mEditText' and method 'onClick'");
    target.mEditText = finder.castView(view, R.id.bar_edit_text, "field 'mEditText'", EditText.class);
    editTextView = view;
    view.setOnClickListener(new KefuActivityButtonListener(this, target));
    view = finder.findRequiredView(source, R.id.bar_btn_send, "field 'mSend' and method 'onClick'");
    target.mSend = finder.castView(view, R.id.bar_btn_send, "field 'mSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new KefuActivityViewListener(this, target));
    // The back view gets only a click handler, with no field on the target, so it is held solely
    // in backView.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    this.backView = view;
    view.setOnClickListener(new KefuActivityTapListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;
    target.mEditText = null;
    target.mSend = null;

    // Clearing each listener drops the listener objects, which hold both this binding and the
    // target.
    editTextView.setOnClickListener(null);
    editTextView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
