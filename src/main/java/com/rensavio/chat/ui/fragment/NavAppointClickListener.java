/*
 * Opens ReleaseDateActivity from the NavAppointFragment's context when the view this listener is
 * attached to is clicked. No extras are passed.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.activity.ReleaseDateActivity;

class NavAppointClickListener implements View.OnClickListener  {
    final NavAppointFragment fragment;

    NavAppointClickListener(NavAppointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getContext(), ReleaseDateActivity.class);
        this.fragment.startActivity(intent);
    }
}
