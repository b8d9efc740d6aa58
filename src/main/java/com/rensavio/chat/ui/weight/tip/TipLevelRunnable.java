package com.rensavio.chat.ui.weight.tip;

/**
 * One tick of the presenter's volume/time refresh; the presenter reposts it while recording.
 */
class TipLevelRunnable implements Runnable {
    final TipPresenterImpl<?> presenter;

    TipLevelRunnable(TipPresenterImpl<?> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.updateLevel();
    }
}
