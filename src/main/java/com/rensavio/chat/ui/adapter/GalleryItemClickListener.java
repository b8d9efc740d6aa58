/*
 * Click handler attached to each gallery page image. It hides the whole pager and sets the fade-in
 * and fade-out pair as the activity's pending transition.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

import com.rensavio.chat.R;

class GalleryItemClickListener implements View.OnClickListener {
    final GalleryPagerAdapter pagerAdapter;
    final int position;

    GalleryItemClickListener(GalleryPagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int lastPosition = position;
        int currentPosition = pagerAdapter.currentPosition;
        // The pager is shared by all pages, so tapping any one image hides every page at once.
        pagerAdapter.viewPager.setVisibility(View.GONE);
        pagerAdapter.activity.overridePendingTransition(R.anim.fade_in_for_image, R.anim.fade_out_for_image);
    }
}
