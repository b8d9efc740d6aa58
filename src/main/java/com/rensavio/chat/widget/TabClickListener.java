package com.rensavio.chat.widget;

import android.view.View;

/**
 * Tab tap of TabLayoutView: a new tab is selected and reported, a second tap on the selected tab
 * goes to that tab's listener.
 */
class TabClickListener implements View.OnClickListener {
    final TabLayoutView tabLayout;
    final int position;

    TabClickListener(TabLayoutView tabLayout, int position) {
        this.tabLayout = tabLayout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (position != tabLayout.selectedPosition) {
            tabLayout.setSelectItem(position);
            if (tabLayout.itemClickListener != null) {
                tabLayout.itemClickListener.onTabSelected(position);
            }
        } else if (position == 0) {
            if (tabLayout.peopleClickListener != null) {
                tabLayout.peopleClickListener.onChatPeopleClick();
            }
        } else if (tabLayout.placeClickListener != null) {
            tabLayout.placeClickListener.onChatPlaceClick();
        }
    }
}
