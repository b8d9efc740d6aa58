/*
 * Opens a full-screen image gallery when a view is clicked. It measures the clicked view's screen
 * position and size, then builds a GalleryPagerAdapter from the stored image list, those bounds
 * and the start index. The adapter is shown on the activity's ViewPager at that index.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.rensavio.chat.ui.adapter.GalleryPagerAdapter;

import java.util.List;

class AnchorDetailTipClickListener implements View.OnClickListener {
    final AnchorDetailActivity activity;

    final List _images;

    final int _position;

    AnchorDetailTipClickListener(AnchorDetailActivity activity, List images, int position) {
        this.activity = activity;
        this._images = images;
        this._position = position;
    }

    @Override
    public void onClick(View view) {
        int[] screenLocation = new int[2];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int stateBar = rect.top;
            view.getLocationOnScreen(screenLocation);
            // On KitKat and later, the top of the window's visible frame is added to the y
            // coordinate. For example, a view at y 300 under a frame top of 60 is passed on as
            // 360.
            screenLocation[1] += stateBar;

        } else {
            view.getLocationOnScreen(screenLocation);
        }

        view.invalidate();
        final int width = view.getWidth();
        final int height = view.getHeight();

        activity.ViewPager.setVisibility(View.VISIBLE);

        GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(activity, (String[]) _images.toArray(new String[_images.size()]), width, height, screenLocation[0], screenLocation[1],_position, true, activity.ViewPager);
        activity.ViewPager.setAdapter(galleryPagerAdapter);
        activity.ViewPager.setCurrentItem(_position);
        // The offscreen limit equals the image count, so ViewPager keeps every page in memory once
        // it has been created.
        activity.ViewPager.setOffscreenPageLimit(((String[]) _images.toArray(new String[_images.size()])).length);
    }
}
