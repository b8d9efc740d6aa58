/*
 * Binds the report screen's views into fields of an Activity_Report target, then clears them
 * again. The constructor looks up each view by its resource id through the Finder and stores it on
 * the target. unbind nulls the same fields and drops the target, so it can run only once after
 * construction.
 */
package com.rensavio.chat.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class Activity_Report_ViewBinding<T extends Activity_Report> implements Unbinder {
  /**
   * Holds the bound activity until unbind. It is null afterwards, which is how unbind detects a
   * second call.
   */
  protected T target;

  public Activity_Report_ViewBinding(T t, Finder finder, Object obj) {
    this.target = t;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    t.editv = finder.findRequiredViewAsType(obj, R.id.report_editv, "field 'editv'", EditText.class);
    t.back = finder.findRequiredViewAsType(obj, R.id.back, "field 'back'", ImageView.class);
    t.addIv = finder.findRequiredViewAsType(obj, R.id.report_add_image, "field 'addIv'", ImageView.class);
    t.rv = finder.findRequiredViewAsType(obj, R.id.report_rv, "field 'rv'", RecyclerView.class);
    t.commit = finder.findRequiredViewAsType(obj, R.id.report_commit, "field 'commit'", TextView.class);
    t.linearLayout = finder.findRequiredViewAsType(obj, R.id.report_ll, "field 'linearLayout'", LinearLayout.class);
    t.sure = finder.findRequiredViewAsType(obj, R.id.report_sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    T t = this.target;
    if (t == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    t.editv = null;
    t.back = null;
    t.addIv = null;
    t.rv = null;
    t.commit = null;
    t.linearLayout = null;
    t.sure = null;
    this.target = null;
  }
}
