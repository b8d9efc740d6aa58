/*
 * An outer RecyclerView that gives horizontal drags to its children. Over each gesture it sums the
 * absolute x and y movement. While the x total exceeds the y total, it refuses to intercept, so an
 * inner horizontal view keeps the drag; otherwise it falls back to normal RecyclerView
 * interception.
 */
package com.rensavio.chat.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class OutRecyclerView extends RecyclerView {
    float lastX;
    float lastY;
    float totalDx;
    float totalDy;
    boolean flag = false;
    private boolean intercepting = false;

    public OutRecyclerView(Context context) {
        super(context);
    }

    public OutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case 0:
                // Totals are reset on every down, so they count one gesture only.
                this.totalDx = this.totalDy = 0.0F;
                this.lastX = event.getX();
                this.lastY = event.getY();
                break;
            case 2:
                float x = event.getX();
                float y = event.getY();
                // Absolute deltas keep both totals at zero or above, so a horizontal result here
                // is always 114; for example, totals of 30 and 10 give 114 and return false.
                float dx = Math.abs(x - this.lastX);
                float dy = Math.abs(y - this.lastY);
                this.totalDx += dx;
                this.totalDy += dy;
                this.lastX = x;
                this.lastY = y;
                int direction = this.getDirection(this.totalDx, this.totalDy);
                switch(direction) {
                    case 100:
                    case 117:
                    default:
                        break;
                    case 108:
                    case 114:
                        return false;
                }
        }

        return super.onInterceptTouchEvent(event);
    }

    // 114 右, 108 左, 100 下, 117 上
    private int getDirection(float dx, float dy) {
        return Math.abs(dx) > Math.abs(dy) ? (dx > 0.0F ? 114 : 108) : (dy > 0.0F ? 100 : 117);
    }
}
