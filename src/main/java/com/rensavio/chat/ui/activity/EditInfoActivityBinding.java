/*
 * Butter Knife binder for EditInfoActivity: the constructor looks up the profile text views, the
 * labels view and the photo, stores them in the activity's fields, and attaches a click listener
 * to the photo, the back button and seven editable rows. Each clickable view is also kept in a
 * private field so that unbind can detach its listener. unbind then nulls the activity fields and
 * these views, and may be called only once.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.donkingliang.labels.LabelsView;

public class EditInfoActivityBinding<T extends EditInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Private view fields hold each clickable view so unbind can remove its listener.
   */
  private View photoView;

  private View backView;

  private View nameLayout;

  private View tallLayout;

  private View emotionLayout;

  private View labelLayout;

  private View weightLayout;

  private View careerLayout;

  private View hobbyLayout;

  public EditInfoActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required; an id absent from the layout makes the constructor fail.
    target.labelsView = finder.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mTall = finder.findRequiredViewAsType(source, R.id.tall, "field 'mTall'", TextView.class);
    target.mWeight = finder.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mEmotion = finder.findRequiredViewAsType(source, R.id.emotion, "field 'mEmotion'", TextView.class);
    // The photo is both a field and a click target, so it is found once as a plain View and then
    // cast to ImageView.
    View view = finder.findRequiredView(source, R.id.photo, "field 'mPhoto' and method 'onClick'");
    target.mPhoto = finder.castView(view, R.id.photo, "field 'mPhoto'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new EditInfoClickListener7(this, target));
    target.mUserId = finder.findRequiredViewAsType(source, R.id.userid, "field 'mUserId'", TextView.class);
    target.mCareer = finder.findRequiredViewAsType(source, R.id.career, "field 'mCareer'", TextView.class);
    target.mHobby = finder.findRequiredViewAsType(source, R.id.hobby, "field 'mHobby'", TextView.class);
    // The local view variable is reused for each clickable view; its value is saved to a field
    // before the next lookup.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new EditInfoClickListener22(this, target));
    view = finder.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    nameLayout = view;
    view.setOnClickListener(new EditInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_tall, "method 'onClick'");
    tallLayout = view;
    // The tall and emotion rows each get their own EditInfoClickListener2 instance.
    view.setOnClickListener(new EditInfoClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.ll_emotion, "method 'onClick'");
    emotionLayout = view;
    view.setOnClickListener(new EditInfoClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.ll_label, "method 'onClick'");
    labelLayout = view;
    view.setOnClickListener(new EditInfoClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.ll_weight, "method 'onClick'");
    weightLayout = view;
    view.setOnClickListener(new EditInfoClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.ll_career, "method 'onClick'");
    careerLayout = view;
    view.setOnClickListener(new EditInfoClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.ll_hobby, "method 'onClick'");
    hobbyLayout = view;
    // The hobby row uses EditInfoSecondClickListener, a class different from the other rows.
    view.setOnClickListener(new EditInfoSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.labelsView = null;
    target.mName = null;
    target.mAddress = null;
    target.mTall = null;
    target.mWeight = null;
    target.mEmotion = null;
    target.mPhoto = null;
    target.mUserId = null;
    target.mCareer = null;
    target.mHobby = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the listener objects.
    photoView.setOnClickListener(null);
    photoView = null;
    backView.setOnClickListener(null);
    backView = null;
    nameLayout.setOnClickListener(null);
    nameLayout = null;
    tallLayout.setOnClickListener(null);
    tallLayout = null;
    emotionLayout.setOnClickListener(null);
    emotionLayout = null;
    labelLayout.setOnClickListener(null);
    labelLayout = null;
    weightLayout.setOnClickListener(null);
    weightLayout = null;
    careerLayout.setOnClickListener(null);
    careerLayout = null;
    hobbyLayout.setOnClickListener(null);
    hobbyLayout = null;

    this.target = null;
  }
}
