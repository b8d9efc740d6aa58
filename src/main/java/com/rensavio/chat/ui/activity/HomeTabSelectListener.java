/*
 * Maps the five bottom-navigation items to ViewPager pages 0 to 4, switching without animation,
 * and keeps three pieces of HomeActivity state in step: the "is_need_pop_notification" preference,
 * isForeground, and the unread badge mMessageToast. The fourth item is the only one that sets the
 * preference false and isForeground true and clears the unread mark; the other four set the
 * opposite values and show the badge only when unreadCount is non-zero.
 */
package com.rensavio.chat.ui.activity;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.SpUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

// Switches HomeActivity pages from the bottom navigation and updates the message toast and notification flag.
class HomeTabSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final HomeActivity activity;

    HomeTabSelectListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning true lets the BottomNavigationView mark the tapped item as selected; an
        // unknown id returns false and the selection stays as it was.
        switch (menuItem.getItemId()) {
            case R.id.item_tab1:
                SpUtils.putBoolean(activity.getApplicationContext(), "is_need_pop_notification", true);
                activity.viewPager.setCurrentItem(0, false);
                // setStatusBarColor exists only from API 21, hence the check; 0 is a fully
                // transparent colour. Only the first and fifth items change the status bar, so the
                // others keep whatever colour was last set.
                if (Build.VERSION.SDK_INT >= 21) {
                    activity.getWindow().setStatusBarColor(0);
                }
                // Badge rule shared by items 1, 2, 3 and 5: unreadCount 0 makes it INVISIBLE,
                // which keeps its layout space, while 3 unread makes it VISIBLE.
                if (activity.unreadCount == 0) {
                    activity.mMessageToast.setVisibility(View.INVISIBLE);
                } else {
                    activity.mMessageToast.setVisibility(View.VISIBLE);
                }
                activity.isForeground = false;
                return true;
            case R.id.item_tab2:
                SpUtils.putBoolean(activity.getApplicationContext(), "is_need_pop_notification", true);
                activity.viewPager.setCurrentItem(1, false);
                if (activity.unreadCount == 0) {
                    activity.mMessageToast.setVisibility(View.INVISIBLE);
                } else {
                    activity.mMessageToast.setVisibility(View.VISIBLE);
                }
                activity.isForeground = false;
                return true;
            case R.id.item_tab3:
                SpUtils.putBoolean(activity.getApplicationContext(), "is_need_pop_notification", true);
                activity.viewPager.setCurrentItem(2, false);
                if (activity.unreadCount == 0) {
                    activity.mMessageToast.setVisibility(View.INVISIBLE);
                } else {
                    activity.mMessageToast.setVisibility(View.VISIBLE);
                }
                activity.isForeground = false;
                return true;
            case R.id.item_tab4:
                SpUtils.putBoolean(activity.getApplicationContext(), "is_need_pop_notification", false);
                activity.viewPager.setCurrentItem(3, false);
                activity.pagerAdapter.setMessageUnread(false);
                // GONE, unlike INVISIBLE in the other cases, also removes the badge's layout space
                // while this page is showing.
                activity.mMessageToast.setVisibility(View.GONE);
                activity.isForeground = true;
                return true;
            case R.id.item_tab5:
                SpUtils.putBoolean(activity.getApplicationContext(), "is_need_pop_notification", true);
                activity.viewPager.setCurrentItem(4, false);
                if (Build.VERSION.SDK_INT >= 21) {
                    activity.getWindow().setStatusBarColor(0);
                }
                // User info, coin balance included, is reloaded every time this tab is selected.
                activity.pagerAdapter.refreshMy();
                if (activity.unreadCount == 0) {
                    activity.mMessageToast.setVisibility(View.INVISIBLE);
                } else {
                    activity.mMessageToast.setVisibility(View.VISIBLE);
                }
                activity.isForeground = false;
                return true;
            default:
                return false;
        }
    }
}
