/*
 * On a click, opens ReleaseDynamicActivity, building the intent from the fragment's activity field
 * and starting it through the fragment itself.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.activity.ReleaseDynamicActivity;

class DynamicReleaseClickListener implements View.OnClickListener {
    final NavDynamicFragment fragment;

    DynamicReleaseClickListener(NavDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's activity field must already be set here, because it is the intent's
        // context.
        Intent intent = new Intent(this.fragment.activity, ReleaseDynamicActivity.class);
        this.fragment.startActivity(intent);
    }
}
