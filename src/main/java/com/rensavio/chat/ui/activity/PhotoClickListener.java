/*
 * Opens a single-image gallery over DynamicDetailsActivity when a photo view is tapped. It
 * measures the tapped view's screen position and size. It then passes them, with the bean's photo
 * URL as the only image, to a GalleryPagerAdapter that it sets on the activity's ViewPager at page
 * 0.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.ui.adapter.GalleryPagerAdapter;

class PhotoClickListener implements View.OnClickListener {

    final DynamicDetailsActivity activity;

    final DynamicBean bean;

    PhotoClickListener(DynamicDetailsActivity activity, DynamicBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        int[] screenLocation = new int[2];
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The top of the visible frame is used as the status bar height and added to y. For
            // example, a view at y=300 under a 60-pixel bar is passed on as 360.
            int statusBarHeight = rect.top;
            v.getLocationOnScreen(screenLocation);
            screenLocation[1] += statusBarHeight;
        } else {
            v.getLocationOnScreen(screenLocation);
        }
        v.invalidate();
        int width = v.getWidth();
        int height = v.getHeight();
        String[] imgs = new String[1];
        imgs[0] = bean.getPhotoUrl();
        activity.ViewPager.setVisibility(View.VISIBLE);
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(activity, imgs, width, height, screenLocation[0], screenLocation[1], 0, true, activity.ViewPager);
        activity.ViewPager.setAdapter(adapter);
        activity.ViewPager.setCurrentItem(0);
        // With one image, an offscreen limit of 1 keeps that page and any neighbour loaded.
        activity.ViewPager.setOffscreenPageLimit(1);
    }
}
