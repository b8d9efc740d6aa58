/*
 * ButterKnife-style binding for the weekly rank header holder. The constructor finds ten required
 * views by id in the source: the three podium photos, the back button, and three name and three
 * consume text views. It stores them on the holder. unbind sets all ten fields to null and drops
 * the holder reference, so it must follow the constructor and may run only once. Other code that
 * reads these holder fields, such as the podium photo targets, relies on them being set before
 * loads start and must not use them after unbind.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class WeeklyRankHolderBinding<T extends WeeklyRankAdapter.HeaderHolder> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required: a missing id, or a view of the wrong class, makes the finder throw
     * during construction. The layout must therefore contain all ten ids with matching view types.
     */
    public WeeklyRankHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The three photo fields filled here are the views that ChampionPhotoTarget,
        // SecondPhotoTarget and ThirdPhotoTarget later draw into.
        target.mChampionPhoto = finder.findRequiredViewAsType(source, R.id.photo_rank_champion, "field 'mChampionPhoto'", ImageView.class);
        target.mSecondPhoto = finder.findRequiredViewAsType(source, R.id.photo_rank_second, "field 'mSecondPhoto'", ImageView.class);
        target.mThirdPhoto = finder.findRequiredViewAsType(source, R.id.photo_rank_third, "field 'mThirdPhoto'", ImageView.class);
        target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.name_1 = finder.findRequiredViewAsType(source, R.id.name_1, "field 'name_1'", TextView.class);
        target.name_2 = finder.findRequiredViewAsType(source, R.id.name_2, "field 'name_2'", TextView.class);
        target.name_3 = finder.findRequiredViewAsType(source, R.id.name_3, "field 'name_3'", TextView.class);
        target.consume_1 = finder.findRequiredViewAsType(source, R.id.consume_1, "field 'consume_1'", TextView.class);
        target.consume_2 = finder.findRequiredViewAsType(source, R.id.consume_2, "field 'consume_2'", TextView.class);
        target.consume_3 = finder.findRequiredViewAsType(source, R.id.consume_3, "field 'consume_3'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind again after a successful unbind throws here, because target was set to
        // null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mChampionPhoto = null;
        target.mSecondPhoto = null;
        target.mThirdPhoto = null;
        target.mBack = null;
        target.name_1 = null;
        target.name_2 = null;
        target.name_3 = null;
        target.consume_1 = null;
        target.consume_2 = null;
        target.consume_3 = null;

        // Dropping the reference lets the holder be collected, and it is what makes a repeated
        // unbind fail the check above.
        this.target = null;
    }
}
