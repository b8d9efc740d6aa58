/*
 * Back click handler for the release-dynamic detail screen that starts DynamicListActivity and
 * plays back-style slide animations.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.R;

class NavDetailBackListener implements View.OnClickListener {
    final NavMyReleaseDynamicDetailActivity activity;

    NavDetailBackListener(NavMyReleaseDynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DynamicListActivity.class);
        activity.startActivity(intent);
        // Called right after startActivity so these enter and exit animations replace the default
        // transition.
        activity.overridePendingTransition(R.anim.re_back_translation, R.anim.start_back_translation);
    }
}
