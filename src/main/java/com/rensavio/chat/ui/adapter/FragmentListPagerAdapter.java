/*
 * ViewPager adapter that serves fragments from a caller-supplied list. getItem and getCount read
 * that list directly, so later changes to the list show up after notifyDataSetChanged.
 */
package com.rensavio.chat.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Holds the caller's list itself, not a copy, so the caller and the pager share it.
     */
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged destroys
     * and recreates all pages.
     */
    @Override

    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
