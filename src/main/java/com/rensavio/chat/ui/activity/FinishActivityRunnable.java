/*
 * When run, finishes the activity reached through the RtmStatusRunnable's callback.
 */
package com.rensavio.chat.ui.activity;

class FinishActivityRunnable implements Runnable {

	final RtmStatusRunnable status;

	FinishActivityRunnable(RtmStatusRunnable rtmStatusRunnable) {
		status = rtmStatusRunnable;
	}

	@Override
	public void run() {
		status.callback.activity.finish();
	}
}
