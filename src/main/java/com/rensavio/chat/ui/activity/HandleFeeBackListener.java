/*
 * Debounced ButterKnife listener, attached by HandleFeeBinding to the back view, that forwards
 * each click to HandleFeeActivity.onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HandleFeeBackListener extends DebouncingOnClickListener {
    final HandleFeeActivity activity;
    final HandleFeeBinding binding;

    HandleFeeBackListener(HandleFeeBinding handleFeeBinding, HandleFeeActivity handleFeeActivity) {
        this.binding = handleFeeBinding;
        this.activity = handleFeeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
