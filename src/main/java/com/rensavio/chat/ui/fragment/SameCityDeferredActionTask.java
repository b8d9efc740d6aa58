/*
 * Starts a call through the fragment's startCall, passing false, the callback's label, url and
 * prefix, and the fragment's currentAnchorId. That id is read when run executes, not when the task
 * is created.
 */
package com.rensavio.chat.ui.fragment;

class SameCityDeferredActionTask implements Runnable {
    final SameCityAnchorCallback task;

    SameCityDeferredActionTask(SameCityAnchorCallback sameCityAnchorCallback) {
        this.task = sameCityAnchorCallback;
    }

    public void run() {
        SameCityFragment sameCityFragment = this.task.fragment;
        Boolean bool = false;
        String str = this.task.label;
        SameCityAnchorCallback callback = this.task;
        sameCityFragment.startCall(bool, str, callback.fragment.currentAnchorId, callback.url, callback.prefix);
    }
}
