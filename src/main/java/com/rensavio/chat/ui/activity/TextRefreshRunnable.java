/*
 * Copies the activity's cachedText into its titleView. It touches a view, so it has to run on the
 * UI thread.
 */
package com.rensavio.chat.ui.activity;

class TextRefreshRunnable implements Runnable {

	final MessageBannerTask task;

	TextRefreshRunnable(MessageBannerTask messageBannerTask) {
		task = messageBannerTask;
	}

	@Override
	public void run() {
		task.owner.activity.titleView.setText(task.owner.activity.cachedText);
	}
}
