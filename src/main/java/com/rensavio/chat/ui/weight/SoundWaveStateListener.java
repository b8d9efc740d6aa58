package com.rensavio.chat.ui.weight;

/**
 * Moves the item's wave while its clip plays and stops it when playback stops or completes.
 */
class SoundWaveStateListener implements SoundPlayer.PlayStateListener {
    final CommonSoundItemView view;

    SoundWaveStateListener(CommonSoundItemView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        view.waveView.startAnim();
    }

    @Override
    public void onStop() {
        view.waveView.stopAnim();
    }

    @Override
    public void onComplete() {
        view.waveView.stopAnim();
    }
}
