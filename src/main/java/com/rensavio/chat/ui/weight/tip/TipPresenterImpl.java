package com.rensavio.chat.ui.weight.tip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rensavio.chat.ui.weight.AudioRecordManager;

import java.io.File;

/**
 * Records through AudioRecordManager while the button is held. Every 100 ms the tip gets the
 * volume level (0 to 7) and the elapsed whole seconds. Recordings shorter than one second are
 * dropped and shown as too short.
 */
public class TipPresenterImpl<V extends TipView> implements TipPresenter {

    private static final int MIN_DURATION = 1000;

    private final Context context;
    private final V view;
    private Handler handler;
    private AudioRecordManager recordManager;
    private long startTime;
    private boolean cancelled;
    private final Runnable levelUpdater = new TipLevelRunnable(this);

    public TipPresenterImpl(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {
        handler = new Handler(Looper.getMainLooper());
        recordManager = AudioRecordManager.getInstance();
    }

    @Override
    public void startRecord() {
        handler.removeCallbacksAndMessages(null);
        cancelled = false;
        view.showNormalTipView();
        view.showRecordingTipView();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        recordManager.prepare(new File(dir, "voice_" + System.currentTimeMillis() + ".amr").getAbsolutePath());
        try {
            recordManager.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            view.dismissTipView();
            return;
        }
        startTime = System.currentTimeMillis();
        handler.post(levelUpdater);
    }

    @Override
    public void willCancelRecord() {
        cancelled = true;
        view.showCancelTipView();
    }

    @Override
    public void continueRecord() {
        cancelled = false;
        view.showRecordingTipView();
    }

    @Override
    public void stopRecord() {
        handler.removeCallbacks(levelUpdater);
        if (cancelled) {
            recordManager.cancelRecording();
            view.dismissTipView();
        } else if (System.currentTimeMillis() - startTime < MIN_DURATION) {
            recordManager.cancelRecording();
            view.showShortTipView();
            handler.postDelayed(new TipDismissRunnable(view), 1000);
        } else {
            recordManager.stopRecording();
            view.dismissTipView();
        }
    }

    final void updateLevel() {
        view.updateTipLevel((int) (recordManager.getVolume() * 8));
        view.updateTipTime((int) ((System.currentTimeMillis() - startTime) / 1000));
        handler.postDelayed(levelUpdater, 100);
    }
}
