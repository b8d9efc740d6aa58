/*
 * A RecyclerView nested in a scrolling parent that decides, during each drag, whether the parent
 * may take over the gesture. On touch down it forbids parent interception. On each move it
 * classifies the drag since the down point as right, left, down or up and re-allows or forbids
 * interception. onScrolled tells a listener when the list can no longer scroll further down.
 */
package com.rensavio.chat.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class InnerRecyclerView extends RecyclerView {
    private float downX;
    private float downY;
    private boolean interceptEnabled = false;
    private InnerRecyclerView.NeedInterceptListener interceptListener;
    private int maxY;
    private InnerRecyclerView.OnBottomListener bottomListener;

    public InnerRecyclerView(Context context) {
        super(context);
    }

    public InnerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The action codes are MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
        switch(event.getAction()) {
            case 0:
                this.downX = x;
                this.downY = y;
                // Blocking the parent at down makes sure this view sees the move events it needs
                // to decide on; otherwise the parent could intercept first.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 1:
            case 3:
            default:
                break;
            case 2:
                // Direction is measured from the down point, not the previous move, so it reflects
                // the whole drag so far.
                int direction = this.getDirection(x - this.downX, y - this.downY);
                int[] location = new int[]{0, 0};
                this.getLocationOnScreen(location);
                switch(direction) {
                    case 100:
                        // For a downward drag, the list keeps the gesture while it can still
                        // scroll toward its top; once there, the parent may take it.
                        if (this.canScrollVertically(-1)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    // Horizontal drags always go to the parent.
                    case 108:
                    case 114:
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case 117:
                        // For an upward drag, if this view's top on screen is below maxY, the
                        // parent may intercept and the event is consumed without reaching the
                        // list. For example, with maxY 300 and the top at 450, the parent scrolls
                        // first.
                        if (location[1] > this.maxY) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                        }

                        this.getParent().requestDisallowInterceptTouchEvent(true);
                }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // This fires on every scroll callback while the list is at its bottom, so the listener can
        // be called repeatedly.
        if (!this.canScrollVertically(1) && this.bottomListener != null) {
            this.bottomListener.onBottom();
        }

    }

    // 114 右, 108 左, 100 下, 117 上
    private int getDirection(float dx, float dy) {
        // Ties, including no movement, count as vertical, and a dy of 0 yields 117.
        return Math.abs(dx) > Math.abs(dy) ? (dx > 0.0F ? 114 : 108) : (dy > 0.0F ? 100 : 117);
    }

    public void setNeedIntercepectListener(InnerRecyclerView.NeedInterceptListener listener) {
        this.interceptListener = listener;
    }

    public void setOnBottomListener(InnerRecyclerView.OnBottomListener listener) {
        this.bottomListener = listener;
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    public interface NeedInterceptListener {
    }

    public interface OnBottomListener {
        void onBottom();
    }
}
