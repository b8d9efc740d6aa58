package com.rensavio.chat.ui.weight.tip;

/**
 * Drives a voice recording from the record button's gestures.
 */
public interface TipPresenter {

    void init();

    void startRecord();

    void willCancelRecord();

    void continueRecord();

    void stopRecord();
}
