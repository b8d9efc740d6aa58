/*
 * Debounced click handler for an anchor item view: the ButterKnife base filters taps that come too
 * close together, and doClick passes the rest to the holder's onClick.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorHolderClickListenerL extends DebouncingOnClickListener {
    final AnchorAdapterViewHolderBinding owner;
    final AnchorAdapter.AnchorViewHolder holder;

    AnchorHolderClickListenerL(AnchorAdapterViewHolderBinding owner, AnchorAdapter.AnchorViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
