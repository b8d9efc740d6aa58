/*
 * Relays each recording gesture from a RecordAudioButton to MyCareActivity's presenter. On start,
 * the scroll container is told not to intercept touch events, so finger moves reach the button
 * rather than scrolling the page. This is cleared on stop, and the cancel and continue gestures
 * are only forwarded.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.widget.RecordAudioButton;

class MyCareRecordListener implements RecordAudioButton.OnRecordListener {
    final MyCareActivity activity;

    MyCareRecordListener(MyCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartRecord() {

        activity.presenter.startRecord();
        activity.mScroll.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onWillCancelRecord() {
        activity.presenter.willCancelRecord();
    }

    @Override
    public void onStopRecord() {
        activity.presenter.stopRecord();
        activity.mScroll.requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public void onContinueRecord() {
        activity.presenter.continueRecord();
    }
}
