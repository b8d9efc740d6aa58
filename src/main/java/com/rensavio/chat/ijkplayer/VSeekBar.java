/*
 * Draws a SeekBar vertically by swapping width and height during measuring and sizing, and by
 * rotating the canvas before the normal draw.
 */
package com.rensavio.chat.ijkplayer;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class VSeekBar extends SeekBar{

    public VSeekBar(Context context) {
        super(context);
    }
    public VSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public VSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(21)
    public VSeekBar(Context context, AttributeSet attrs, int defStyle, int styleRes) {
        super(context, attrs, defStyle, styleRes);
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        //旋转-90度
        c.rotate(-90);
        //控件原点移动到控件左下角
        c.translate(-getHeight(), 0);
        // Rotating by -90 degrees and shifting by -height maps the horizontal bar's drawing onto
        // the vertical view area.
        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Specs of width 40 and height 300 are measured by super as a 300 by 40 bar, and swapping
        // the result reports 40 by 300.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passing h and w swapped keeps the bar's internal track sized along its long axis.
        super.onSizeChanged(h, w, oldw, oldh);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }
}
