/*
 * Opens the anchor's photo gallery in activity.ViewPager at the clicked position, passing the
 * clicked view's size and on-screen position to GalleryPagerAdapter.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.rensavio.chat.ui.adapter.GalleryPagerAdapter;

import java.util.List;

/**
 * 打开图片预览事件
 */
class RealAnchorPhotoPreviewClickListener implements View.OnClickListener{
    final RealAnchorDetailActivity activity;
    final List photoUrls;
    final int position;

    RealAnchorPhotoPreviewClickListener(RealAnchorDetailActivity activity, List photoUrls, int position){
        this.activity = activity;
        this.photoUrls = photoUrls;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int statusBarHeight = 0;
        int[] o = new int[2];
        // From KitKat on, the y coordinate is shifted by frame.top; e.g. a view at y 300 with a
        // frame top of 72 gives 372.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            // 获取状态栏高度
            statusBarHeight = frame.top;
            // 获取左上角的屏幕坐标并加上状态栏高度
            v.getLocationOnScreen(o);
            o[1] = o[1] + statusBarHeight;
        } else {
            // 获取左上角的屏幕坐标
            v.getLocationOnScreen(o);
        }
        v.invalidate();
        // 获取view的宽高
        int width = v.getWidth();
        int height = v.getHeight();
        activity.ViewPager.setVisibility(View.VISIBLE);
        // The cast requires photoUrls to hold only strings; otherwise toArray throws.
        String[] photo = (String[]) photoUrls.toArray(new String[photoUrls.size()]);
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(activity, photo,
            width, height, o[0], o[1], position, true, activity.ViewPager);
        activity.ViewPager.setAdapter(adapter);
        activity.ViewPager.setCurrentItem(position);
        String[] photo2 = (String[]) photoUrls.toArray(new String[photoUrls.size()]);
        // The offscreen limit equals the photo count, so every page is kept once it has been
        // created.
        activity.ViewPager.setOffscreenPageLimit(photo2.length);
    }
}
