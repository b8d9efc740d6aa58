/*
 * Animates a LineWaveVoiceView from a background thread, updating the wave about ten times a
 * second until the view's running flag turns false.
 */
package com.rensavio.chat.ui.weight;

class WaveRefreshTask implements Runnable{

    final LineWaveVoiceView view;

    WaveRefreshTask(LineWaveVoiceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        while (view.running) {
            view.updateWave();
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // postInvalidate is used because this loop is not on the UI thread; it queues a redraw
            // there.
            view.postInvalidate();
        }
    }
}
