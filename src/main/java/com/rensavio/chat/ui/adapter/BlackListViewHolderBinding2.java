/*
 * ButterKnife-style binding for a blacklist row holder. The constructor looks up the name, photo,
 * hi and tvSayHi views by id in the source and stores them on the holder. unbind clears those four
 * fields and releases the holder. The constructor has to run first, and unbind may run only once.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class BlackListViewHolderBinding2<T extends RelateAdapter.BlackListViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: the finder throws if the view id is missing or the view has the
     * wrong type, so the layout must contain all four ids.
     */
    public BlackListViewHolderBinding2(T target, Finder finder, Object source) {
        this.target = target;

        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.photo = finder.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
        target.hi = finder.findRequiredViewAsType(source, R.id.hi, "field 'hi'", TextView.class);
        target.tvSayHi = finder.findRequiredViewAsType(source, R.id.tvSayHi, "field 'tvSayHi'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.name = null;
        target.photo = null;
        target.hi = null;
        target.tvSayHi = null;

        this.target = null;
    }
}
