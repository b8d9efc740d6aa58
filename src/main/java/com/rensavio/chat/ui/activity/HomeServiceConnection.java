/*
 * Service connection for the home activity. Its connect and disconnect callbacks are both empty,
 * so binding has no effect on the activity.
 */
package com.rensavio.chat.ui.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class HomeServiceConnection implements ServiceConnection {

	final HomeActivity activity;

	HomeServiceConnection(HomeActivity homeActivity) {
		activity = homeActivity;
	}

	@Override
	public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
