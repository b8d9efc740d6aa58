/*
 * Click handler that does one thing: it dismisses the VideoContainerFragment's chargeTipDialog and
 * leaves the rest of the fragment unchanged.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final VideoContainerFragment fragment;

    DismissClickListener2(VideoContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.chargeTipDialog.dismiss();
    }
}
