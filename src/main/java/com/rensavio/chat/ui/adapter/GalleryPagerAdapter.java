/*
 * Pages a full-screen image gallery. For each position it inflates a SmoothImageView and gives it
 * the same original rectangle. It then fills the view from the matching URL through Glide and
 * attaches a GalleryItemClickListener, which reaches back into this adapter's activity, viewPager
 * and currentPosition through package-private fields. The page view itself serves as the page key,
 * so destroyItem casts the key back to a View and isViewFromObject compares by identity.
 */
package com.rensavio.chat.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.widget.SmoothImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public class GalleryPagerAdapter extends PagerAdapter {

    /**
     * Package-private so GalleryItemClickListener can read the activity, position and pager
     * directly.
     */
    Activity activity;
    private String[] imageUrls;
    /**
     * The original rectangle is passed unchanged to setOriginalInfo on every page, so all pages
     * share one starting rectangle.
     */
    private int originalTop;
    private int originalLeft;
    private int originalWidth;
    private int originalHeight;
    private boolean animated;
    int currentPosition;

    ViewPager viewPager;

    private static final String TAG = "com.rensavio.chat.ui.adapter.M";

    public GalleryPagerAdapter(final Activity activity, final String[] imageUrls, final int originalLeft, final int originalTop,
                               final int originalWidth, final int originalHeight, final int currentPosition, final boolean animated,
                               ViewPager viewPager) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.originalTop = originalTop;
        this.originalLeft = originalLeft;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.currentPosition = currentPosition;
        this.animated = animated;
        this.viewPager = viewPager;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count is the URL count, so a null array throws here on the pager's first query.
        return imageUrls.length;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated with a null parent, so the page gets its size from the MATCH_PARENT arguments
        // of the addView call below, not from the layout's root params.
        SmoothImageView imageView = (SmoothImageView) LayoutInflater.from(activity).inflate(R.layout.item_dynamic_gallery_pager, null);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Log.d(TAG, "instantiateItem postion : " + position);

        imageView.setOriginalInfo(originalLeft, originalTop, originalWidth, originalHeight);
        // The application context keeps the Glide request from being tied to the activity's
        // lifecycle. The position indexes imageUrls directly and is always below getCount().
        Glide.with(ChatApplication.getInstance()).load(imageUrls[position]).asBitmap().dontAnimate().priority(Priority.IMMEDIATE).into(imageView);
        imageView.setOnClickListener(new GalleryItemClickListener(this, position));
        return imageView;
    }

    @Override
    public boolean isViewFromObject(final View v, final Object o) {
        // Identity works because instantiateItem returns the view itself as the key.
        return v == o;
    }
}
