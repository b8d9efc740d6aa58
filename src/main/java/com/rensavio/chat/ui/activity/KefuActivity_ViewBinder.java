/*
 * Butter Knife entry point that binds a KefuActivity by returning a new KefuActivityBinding for
 * the given finder and source.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KefuActivity_ViewBinder implements ViewBinder<KefuActivity> {
    @Override
    public Unbinder bind(Finder finder, KefuActivity target, Object source) {
        return new KefuActivityBinding<>(target, finder, source);
    }
}
