/*
 * Binds four views of the appointment fragment's layout into its fields, looking each one up by id
 * through the Finder, and clears them again on unbind.
 */
package com.rensavio.chat.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.widget.TabLayoutView;

public class NavAppointFragmentBinding<T extends NavAppointFragment> implements Unbinder {
    protected T target;

    /**
     * The lookups are required, so construction throws at once if an id is missing from the
     * layout; after it returns, all four fields are set.
     */
    public NavAppointFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayoutView.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.lltabar = finder.findRequiredViewAsType(source, R.id.lltabar, "field 'lltabar'", LinearLayout.class);
        target.ivEditMarry = finder.findRequiredViewAsType(source, R.id.ivEditMarry, "field 'ivEditMarry'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one ended by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tablayout = null;
        target.viewPager = null;
        target.lltabar = null;
        target.ivEditMarry = null;

        this.target = null;
    }
}
