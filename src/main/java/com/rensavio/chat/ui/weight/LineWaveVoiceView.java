package com.rensavio.chat.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Row of vertical bars that move like a voice wave while a clip plays. startAnim runs a
 * WaveRefreshTask thread that calls updateWave and redraws every 100 ms until stopAnim.
 */
public class LineWaveVoiceView extends View {

    private static final int LINE_COUNT = 9;

    volatile boolean running;
    private final float[] amplitudes = new float[LINE_COUNT];
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < LINE_COUNT; i++) {
            amplitudes[i] = 0.2f;
        }
    }

    public void startAnim() {
        if (!running) {
            running = true;
            new Thread(new WaveRefreshTask(this)).start();
        }
    }

    public void stopAnim() {
        running = false;
        for (int i = 0; i < LINE_COUNT; i++) {
            amplitudes[i] = 0.2f;
        }
        postInvalidate();
    }

    /**
     * Shifts the bars one step to the left and gives the last bar a new random height.
     */
    void updateWave() {
        synchronized (amplitudes) {
            System.arraycopy(amplitudes, 1, amplitudes, 0, LINE_COUNT - 1);
            amplitudes[LINE_COUNT - 1] = 0.2f + random.nextFloat() * 0.8f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = (float) getWidth() / LINE_COUNT;
        float centerY = getHeight() / 2f;
        paint.setStrokeWidth(step / 2);
        synchronized (amplitudes) {
            for (int i = 0; i < LINE_COUNT; i++) {
                float x = step * i + step / 2;
                float half = amplitudes[i] * getHeight() / 2;
                canvas.drawLine(x, centerY - half, x, centerY + half, paint);
            }
        }
    }
}
