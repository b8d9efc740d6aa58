/*
 * ButterKnife-style view binding for the care question screen: the constructor looks up the editor
 * field and wires the commit and cancel views to the activity's onClick, and unbind undoes all of
 * that once.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class CareQuestionActivityBinding<T extends CareQuestionActivity> implements Unbinder {
  protected T target;

  private View commitView;

  private View cancelView;

  public CareQuestionActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEditText = finder.findRequiredViewAsType(source, R.id.care_question_editor, "field 'mEditText'", EditText.class);
    view = finder.findRequiredView(source, R.id.commpont, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new CareQuestionSendListener(this, target));
    view = finder.findRequiredView(source, R.id.cancle, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new CareQuestionCancelListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditText = null;

    // Removing the listeners drops the views' references back to the activity, so a view that
    // outlives the screen does not keep it reachable.
    commitView.setOnClickListener(null);
    commitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
