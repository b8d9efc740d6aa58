/*
 * A ViewPager with swiping off by default. While scrollable is false, it never intercepts, so
 * children still get their touches, and it consumes touches that reach it without changing pages.
 * setScrollble(true) restores normal ViewPager paging.
 */
package com.rensavio.chat.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoscrollViewPager extends ViewPager {
    private boolean scrollable = false;

    public NoscrollViewPager(Context context) {
        super(context);
    }

    public NoscrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.scrollable ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !this.scrollable ? true : super.onTouchEvent(event);
    }

    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
