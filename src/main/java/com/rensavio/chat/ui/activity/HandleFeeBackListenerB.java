/*
 * Debounced ButterKnife listener, attached by HandleFeeBinding to the fee_handle view, that passes
 * each click to HandleFeeActivity.onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HandleFeeBackListenerB extends DebouncingOnClickListener {
    final HandleFeeActivity activity;
    final HandleFeeBinding binding;

    HandleFeeBackListenerB(HandleFeeBinding handleFeeBinding, HandleFeeActivity handleFeeActivity) {
        this.binding = handleFeeBinding;
        this.activity = handleFeeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
