/*
 * Butter Knife entry point that binds an ImagePreviewActivity by returning a new
 * ImagePreviewActivityBinding for the given finder and source.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImagePreviewActivity_ViewBinder implements ViewBinder<ImagePreviewActivity> {
    @Override
    public Unbinder bind(Finder finder, ImagePreviewActivity target, Object source) {
        return new ImagePreviewActivityBinding<>(target, finder, source);
    }
}
