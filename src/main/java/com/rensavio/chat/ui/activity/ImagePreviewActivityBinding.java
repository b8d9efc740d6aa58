/*
 * Butter Knife style binding that assigns five views of an ImagePreviewActivity from source when
 * constructed and clears them on unbind.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class ImagePreviewActivityBinding<T extends ImagePreviewActivity> implements Unbinder {
  protected T target;

  public ImagePreviewActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must exist with the stated type, or findRequiredViewAsType throws; the string only
    // names the field in that error.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ImageView.class);
    target.tvPersonalHome = finder.findRequiredViewAsType(source, R.id.tvPersonalHome, "field 'tvPersonalHome'", TextView.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvHiTip = finder.findRequiredViewAsType(source, R.id.tvHiTip, "field 'tvHiTip'", RelativeLayout.class);
    target.ivTip = finder.findRequiredViewAsType(source, R.id.ivTip, "field 'ivTip'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target last makes a second unbind throw rather than run again.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target.viewPager = null;
    this.target.tvPersonalHome = null;
    this.target.tvText = null;
    this.target.tvHiTip = null;
    this.target.ivTip = null;

    this.target = null;
  }
}
