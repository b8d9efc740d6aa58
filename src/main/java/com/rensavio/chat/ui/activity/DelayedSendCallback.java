package com.rensavio.chat.ui.activity;

import java.util.Timer;

/**
 * Schedules a delayed banner task for each value received.
 */
class DelayedSendCallback implements MessageActivity.ValueCallback {
        final MessageActivity activity;
        private final Timer musician = new Timer();

        DelayedSendCallback(MessageActivity parent) {
            activity = parent;
        }

        @Override
        public void onValue(String result) {
            // The delay is (10 + 0..4) × 1000, so between 10000 and 14000 ms. Each call reuses
            // this callback's Timer.
            musician.schedule(new MessageBannerTask(this, result), (10 + activity.random.nextInt(5)) * 1000);
        }
    }
