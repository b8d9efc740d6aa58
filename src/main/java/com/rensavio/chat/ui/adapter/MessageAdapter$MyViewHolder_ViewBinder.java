/*
 * Returns a new MessageViewHolderBinding, built from the holder, the finder and the source, as the
 * Unbinder that ButterKnife uses for MessageAdapter.MyViewHolder.
 */
package com.rensavio.chat.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageAdapter$MyViewHolder_ViewBinder implements ViewBinder<MessageAdapter.MyViewHolder> {
    @Override
    public Unbinder bind(Finder finder, MessageAdapter.MyViewHolder target, Object source) {
        return new MessageViewHolderBinding<>(target, finder, source);
    }
}
