/*
 * ButterKnife view binder for ChargePayDialog. bind returns a ChargePayUnbinder that sets the two
 * text fields and the three click listeners.
 */
package com.rensavio.chat.ui.dialog.chat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChargePayDialog_ViewBinder implements ViewBinder<ChargePayDialog> {
    @Override
    public Unbinder bind(Finder finder, ChargePayDialog target, Object source) {
        return new ChargePayUnbinder<ChargePayDialog>(target, finder, source);
    }
}
