package com.rensavio.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar scan shown while a match is searched: rings plus a sweep that turns while started.
 */
public class RadarView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    int degrees;
    boolean scanning;
    private final Runnable scanTask = new RadarScanRunnable(this);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2);
        ringPaint.setColor(Color.parseColor("#66FFFFFF"));
    }

    public void start() {
        if (!scanning) {
            scanning = true;
            post(scanTask);
        }
    }

    public void stop() {
        scanning = false;
        removeCallbacks(scanTask);
    }

    /**
     * One animation step: turns the sweep by 2 degrees and schedules the next step.
     */
    void step() {
        if (!scanning) {
            return;
        }
        degrees = (degrees + 2) % 360;
        invalidate();
        postDelayed(scanTask, 16);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sweepPaint.setShader(new SweepGradient(w / 2f, h / 2f, Color.TRANSPARENT, Color.parseColor("#AAFFFFFF")));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        for (int i = 1; i <= 4; i++) {
            canvas.drawCircle(cx, cy, radius * i / 4, ringPaint);
        }
        if (scanning) {
            matrix.setRotate(degrees, cx, cy);
            canvas.save();
            canvas.concat(matrix);
            canvas.drawCircle(cx, cy, radius, sweepPaint);
            canvas.restore();
        }
    }
}
