/*
 * Butter Knife click listener for MyDynamicActivity. Its debouncing base drops repeat clicks that
 * come too close together and forwards the rest to the activity's onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDynamicClickListener extends DebouncingOnClickListener {

	final MyDynamicActivityViewBinding binding;

	final MyDynamicActivity activity;

	MyDynamicClickListener(MyDynamicActivityViewBinding myDynamicActivityViewBinding, MyDynamicActivity myDynamicActivity) {
		binding = myDynamicActivityViewBinding;
		activity = myDynamicActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
