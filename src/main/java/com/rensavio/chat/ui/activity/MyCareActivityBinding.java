/*
 * Butter Knife binder for MyCareActivity: the constructor looks up the question rows and their
 * text views, the scroll view, the root layout, the third-question containers and the record
 * button, storing each in an activity field. Nine views, including the back button, get click
 * listeners and are also kept in private fields. unbind nulls every activity field, detaches those
 * nine listeners and clears the binding so a second call throws.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.widget.RecordAudioButton;

public class MyCareActivityBinding<T extends MyCareActivity> implements Unbinder {
  protected T target;

  /**
   * Private view fields exist so unbind can detach each click listener without another lookup.
   */
  private View quest1Layout;

  private View quest1Quest1Layout;

  private View quest1Quest2Layout;

  private View quest2Layout;

  private View quest2Quest1Layout;

  private View quest2Quest2Layout;

  private View quest3Quest1View;

  private View quest3Quest2View;

  private View backView;

  /**
   * The constructor needs the layout holding these ids to be present in source; one missing id
   * stops the bind.
   */
  public MyCareActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each clickable field is found as a View, cast to its declared type, and then given its
    // listener.
    View view = finder.findRequiredView(source, R.id.care_quest1, "field 'mQuest1' and method 'onClick'");
    target.mQuest1 = finder.castView(view, R.id.care_quest1, "field 'mQuest1'", LinearLayout.class);
    quest1Layout = view;
    view.setOnClickListener(new MyCareClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.care_quest1_quest1, "field 'mQuest1_quest1' and method 'onClick'");
    target.mQuest1_quest1 = finder.castView(view, R.id.care_quest1_quest1, "field 'mQuest1_quest1'", LinearLayout.class);
    quest1Quest1Layout = view;
    // Sub-rows care_quest1_quest1 and care_quest2_quest1 both use the MyCareClickListener22 class,
    // each with its own instance.
    view.setOnClickListener(new MyCareClickListener22(this, target));
    view = finder.findRequiredView(source, R.id.care_quest1_quest2, "field 'mQuest1_quest2' and method 'onClick'");
    target.mQuest1_quest2 = finder.castView(view, R.id.care_quest1_quest2, "field 'mQuest1_quest2'", LinearLayout.class);
    quest1Quest2Layout = view;
    view.setOnClickListener(new MyCareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.care_quest2, "field 'mQuest2' and method 'onClick'");
    target.mQuest2 = finder.castView(view, R.id.care_quest2, "field 'mQuest2'", LinearLayout.class);
    quest2Layout = view;
    // The second question's row uses MyCareActivityClickListener, not a numbered MyCare listener.
    view.setOnClickListener(new MyCareActivityClickListener(this, target));
    view = finder.findRequiredView(source, R.id.care_quest2_quest1, "field 'mQuest2_quest1' and method 'onClick'");
    target.mQuest2_quest1 = finder.castView(view, R.id.care_quest2_quest1, "field 'mQuest2_quest1'", LinearLayout.class);
    quest2Quest1Layout = view;
    view.setOnClickListener(new MyCareClickListener22(this, target));
    view = finder.findRequiredView(source, R.id.care_quest2_quest2, "field 'mQuest2_quest2' and method 'onClick'");
    target.mQuest2_quest2 = finder.castView(view, R.id.care_quest2_quest2, "field 'mQuest2_quest2'", LinearLayout.class);
    quest2Quest2Layout = view;
    view.setOnClickListener(new MyCareClickListener3(this, target));
    // Text views and layouts without a click handler are bound with findRequiredViewAsType, which
    // finds and casts in one step.
    target.mQuest1Tv = finder.findRequiredViewAsType(source, R.id.care_quest1_tv, "field 'mQuest1Tv'", TextView.class);
    target.mQuest1_quest1Tv = finder.findRequiredViewAsType(source, R.id.care_quest1_quest1_tv, "field 'mQuest1_quest1Tv'", TextView.class);
    target.mQuest1_quest2Tv = finder.findRequiredViewAsType(source, R.id.care_quest1_quest2_tv, "field 'mQuest1_quest2Tv'", TextView.class);
    target.mQuest2Tv = finder.findRequiredViewAsType(source, R.id.care_quest2_tv, "field 'mQuest2Tv'", TextView.class);
    target.mQuest2_quest1Tv = finder.findRequiredViewAsType(source, R.id.care_quest2_quest1_tv, "field 'mQuest2_quest1Tv'", TextView.class);
    target.mQuest2_quest2Tv = finder.findRequiredViewAsType(source, R.id.care_quest2_quest2_tv, "field 'mQuest2_quest2Tv'", TextView.class);
    target.mScroll = finder.findRequiredViewAsType(source, R.id.care_scrollView, "field 'mScroll'", ScrollView.class);
    // mAutoView is bound with findRequiredView alone, with no type check.
    target.mAutoView = finder.findRequiredView(source, R.id.care_auto_view, "field 'mAutoView'");
    // mRoot must be a RelativeLayout and mScroll a ScrollView, or the bind fails.
    target.mRoot = finder.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.llQuestion3 = finder.findRequiredViewAsType(source, R.id.ll_question3, "field 'llQuestion3'", LinearLayout.class);
    target.llQuestion3Viped = finder.findRequiredViewAsType(source, R.id.ll_question3_viped, "field 'llQuestion3Viped'", LinearLayout.class);
    // The third question's options are TextViews, unlike the LinearLayout rows of the first two.
    view = finder.findRequiredView(source, R.id.quest3_1, "field 'mQuest3_quest1Tv' and method 'onClick'");
    target.mQuest3_quest1Tv = finder.castView(view, R.id.quest3_1, "field 'mQuest3_quest1Tv'", TextView.class);
    quest3Quest1View = view;
    view.setOnClickListener(new MyCareClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.quest3_2, "field 'mQuest3_quest2Tv' and method 'onClick'");
    target.mQuest3_quest2Tv = finder.castView(view, R.id.quest3_2, "field 'mQuest3_quest2Tv'", TextView.class);
    quest3Quest2View = view;
    view.setOnClickListener(new MyCareClickListener5(this, target));
    // A layout whose bar_edit_btn view is not a RecordAudioButton fails here on the cast.
    target.mEditTextBtn = finder.findRequiredViewAsType(source, R.id.bar_edit_btn, "field 'mEditTextBtn'", RecordAudioButton.class);
    view = finder.findRequiredView(source, R.id.care_back, "method 'onClick'");
    backView = view;
    // The back view sets no activity field; it is stored only to remove its listener later.
    view.setOnClickListener(new MyCareSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first, so after unbind the activity holds no view references
    // from this binding.
    target.mQuest1 = null;
    target.mQuest1_quest1 = null;
    target.mQuest1_quest2 = null;
    target.mQuest2 = null;
    target.mQuest2_quest1 = null;
    target.mQuest2_quest2 = null;
    target.mQuest1Tv = null;
    target.mQuest1_quest1Tv = null;
    target.mQuest1_quest2Tv = null;
    target.mQuest2Tv = null;
    target.mQuest2_quest1Tv = null;
    target.mQuest2_quest2Tv = null;
    target.mScroll = null;
    target.mAutoView = null;
    target.mRoot = null;
    target.llQuestion3 = null;
    target.llQuestion3Viped = null;
    target.mQuest3_quest1Tv = null;
    target.mQuest3_quest2Tv = null;
    target.mEditTextBtn = null;

    // Each listener is removed before the view reference is dropped, breaking the link from the
    // view to the listener and its target.
    quest1Layout.setOnClickListener(null);
    quest1Layout = null;
    quest1Quest1Layout.setOnClickListener(null);
    quest1Quest1Layout = null;
    quest1Quest2Layout.setOnClickListener(null);
    quest1Quest2Layout = null;
    quest2Layout.setOnClickListener(null);
    quest2Layout = null;
    quest2Quest1Layout.setOnClickListener(null);
    quest2Quest1Layout = null;
    quest2Quest2Layout.setOnClickListener(null);
    quest2Quest2Layout = null;
    quest3Quest1View.setOnClickListener(null);
    quest3Quest1View = null;
    quest3Quest2View.setOnClickListener(null);
    quest3Quest2View = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
