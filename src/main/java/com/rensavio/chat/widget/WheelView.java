package com.rensavio.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: a ScrollView of text rows where the middle row is the selection. offset
 * is the number of rows shown above and below the selection (blank rows pad both ends), so
 * 2 * offset + 1 rows are visible. When a scroll stops, the wheel snaps to the nearest row and
 * reports it to the listener.
 */
public class WheelView extends ScrollView {

    /**
     * Receives the selected index (0-based, without padding rows) and its text.
     */
    public static class OnItemSelectedListener {
        public void onItemSelected(int selectedIndex, String item) {
        }
    }

    private LinearLayout container;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int displayCount;
    /** Index in the padded list: the real index plus offset. */
    int selectedIndex = 1;
    int itemHeight = 0;
    int initialY;
    private int scrollStopDelay = 50;
    private Runnable scrollerTask;
    private Paint linePaint;
    OnItemSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
        scrollerTask = new WheelScrollTask(this);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#83cde6"));
        linePaint.setStrokeWidth(dip2px(1));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        displayCount = offset * 2 + 1;
        container.removeAllViews();
        for (String item : items) {
            container.addView(createView(item));
        }
        refreshItemView(0);
    }

    /**
     * Selects the row at the given 0-based index (padding not counted) and scrolls to it.
     */
    public void setSeletion(int position) {
        selectedIndex = position + offset;
        post(new WheelSelectRunnable(this, position));
    }

    public String getSeletedItem() {
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = dip2px(15);
        tv.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                lp.height = itemHeight * displayCount;
                setLayoutParams(lp);
            }
        }
        return tv;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    /**
     * Highlights the row under the middle of the wheel and greys the others.
     */
    void refreshItemView(int y) {
        if (itemHeight == 0) {
            return;
        }
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        if (remainder > itemHeight / 2) {
            position = position + 1;
        }
        int childSize = container.getChildCount();
        for (int i = 0; i < childSize; i++) {
            TextView itemView = (TextView) container.getChildAt(i);
            itemView.setTextColor(position == i ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    /**
     * Called by WheelScrollTask once scrolling has stopped: snaps to the nearest row.
     */
    void onScrollStopped() {
        int remainder = initialY % itemHeight;
        int divided = initialY / itemHeight;
        if (remainder == 0) {
            selectedIndex = divided + offset;
            onSelectedCallBack();
        } else if (remainder > itemHeight / 2) {
            post(new WheelSnapRunnable(this, initialY - remainder + itemHeight, divided + offset + 1));
        } else {
            post(new WheelSnapRunnable(this, initialY - remainder, divided + offset));
        }
    }

    void scheduleScrollCheck() {
        postDelayed(scrollerTask, scrollStopDelay);
    }

    void onSelectedCallBack() {
        if (listener != null) {
            listener.onItemSelected(selectedIndex - offset, items.get(selectedIndex));
        }
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            scheduleScrollCheck();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight > 0) {
            int top = getScrollY() + itemHeight * offset;
            int bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }

    private int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
