/*
 * Butter Knife click listener whose debouncing base drops repeat clicks that come too close
 * together and forwards the rest to CommonActivity.onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonClickListener extends DebouncingOnClickListener {

	final CommonActivityViewBinding binding;

	final CommonActivity activity;

	CommonClickListener(CommonActivityViewBinding commonActivityViewBinding, CommonActivity commonActivity) {
		binding = commonActivityViewBinding;
		activity = commonActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
