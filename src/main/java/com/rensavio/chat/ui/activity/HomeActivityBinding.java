/*
 * Butter Knife view binding for HomeActivity. The constructor looks up the view pager, bottom
 * navigation bar, message toast text and progress bar in the given source and assigns them to the
 * activity's fields. unbind sets those same four fields back to null. Every lookup is required, so
 * a missing id or a wrong view type fails when binding, not later as a null field.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.weight.NoscrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeActivityBinding<T extends HomeActivity> implements Unbinder {
    protected T target;

    public HomeActivityBinding(T t, Finder finder, Object obj) {
        this.target = t;
        t.viewPager = (NoscrollViewPager) finder.findRequiredViewAsType(obj, R.id.view_pager, "field 'viewPager'", NoscrollViewPager.class);
        t.bottomNavigation = (BottomNavigationView) finder.findRequiredViewAsType(obj, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
        t.mMessageToast = (TextView) finder.findRequiredViewAsType(obj, R.id.message_toast, "field 'mMessageToast'", TextView.class);
        t.progressBar = (ProgressBar) finder.findRequiredViewAsType(obj, R.id.home_pro, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * Releases the view references so the activity no longer holds views from a destroyed layout.
     */
    public void unbind() {
        HomeActivity homeActivity = (HomeActivity) this.target;
        if (homeActivity != null) {
            homeActivity.viewPager = null;
            homeActivity.bottomNavigation = null;
            homeActivity.mMessageToast = null;
            homeActivity.progressBar = null;
            this.target = null;
            return;
        }
        // target is null only after an earlier unbind, so a second call throws instead of passing
        // silently.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
