package com.rensavio.chat.ui.weight.tip;

/**
 * The screen side of the hold-to-record tip: the presenter tells it which state to show.
 */
public interface TipView {

    void showNormalTipView();

    void showRecordingTipView();

    void showCancelTipView();

    void showShortTipView();

    void dismissTipView();

    void updateTipLevel(int level);

    void updateTipTime(int time);
}
