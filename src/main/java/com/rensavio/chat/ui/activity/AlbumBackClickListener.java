/*
 * Forwards a debounced tap on the album screen's back view to AlbumActivity's onClick, passing the
 * tapped view along.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumBackClickListener extends DebouncingOnClickListener {

    final AlbumActivityBinding binding;

    final AlbumActivity activity;

    AlbumBackClickListener(AlbumActivityBinding binding, AlbumActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
