/*
 * Wheel selection listener that stores the chosen age string in the registration activity's
 * defaultAge; the index is only logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.widget.WheelView;

class BoyRegisterWheelListener extends WheelView.OnItemSelectedListener {

	final BoyRegisterActivity activity;

	BoyRegisterWheelListener(BoyRegisterActivity boyRegisterActivity) {
		this.activity = boyRegisterActivity;
	}

	@Override
	public void onItemSelected(int selectedIndex, String item) {
		Log.d(BoyRegisterActivity.TAG, "selectedIndex: " + selectedIndex + ", item: " + item);
		this.activity.defaultAge = item;
	}
}
