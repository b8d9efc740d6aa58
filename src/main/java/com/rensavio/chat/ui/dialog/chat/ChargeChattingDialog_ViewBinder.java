/*
 * ButterKnife view binder for ChargeChattingDialog. bind returns a new ChargeChattingUnbinder,
 * which wires the four package listeners and keeps the views for unbind.
 */
package com.rensavio.chat.ui.dialog.chat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChargeChattingDialog_ViewBinder implements ViewBinder<ChargeChattingDialog> {
    @Override
    public Unbinder bind(Finder finder, ChargeChattingDialog target, Object source) {
        return new ChargeChattingUnbinder<ChargeChattingDialog>(target, finder, source);
    }
}
