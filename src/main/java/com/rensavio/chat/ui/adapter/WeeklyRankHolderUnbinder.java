/*
 * Butter Knife binding for a weekly rank holder: the constructor looks up four views by id in
 * source and stores them on target, and unbind nulls those fields and the target. Each instance
 * can be unbound once; a second unbind throws IllegalStateException.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class WeeklyRankHolderUnbinder<T extends WeeklyRankAdapter.RankListHolder> implements Unbinder {
  protected T target;

  public WeeklyRankHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with a Butter Knife error naming the quoted field if the id is absent or
    // the view has another type.
    target.rankNo = finder.findRequiredViewAsType(source, R.id.rank_no, "field 'rankNo'", TextView.class);
    target.mPhoto = finder.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
    target.mConsumeAmount = finder.findRequiredViewAsType(source, R.id.consume_amount, "field 'mConsumeAmount'", TextView.class);
    target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rankNo = null;
    target.mPhoto = null;
    target.mConsumeAmount = null;
    target.mName = null;

    this.target = null;
  }
}
