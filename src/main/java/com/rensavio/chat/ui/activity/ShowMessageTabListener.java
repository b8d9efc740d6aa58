/*
 * Switches HomeActivity to the message page when tapped and clears the signs of unread messages.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.SpUtils;

class ShowMessageTabListener implements View.OnClickListener {
    final HomeActivity activity;

    ShowMessageTabListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
        
    }

    public void onClick(View v) {
        // Turns off the stored flag is_need_pop_notification.
        SpUtils.putBoolean(activity.getApplicationContext(), "is_need_pop_notification", false);
        // Page index 3 is the fourth page, matching item_tab4 below; false skips the scroll
        // animation.
        activity.viewPager.setCurrentItem(3, false);
        activity.pagerAdapter.setMessageUnread(false);
        activity.isForeground = true;
        activity.bottomNavigation.setSelectedItemId(R.id.item_tab4);
        activity.mMessageToast.setVisibility(View.GONE);
    }
}
