/*
 * Click handler that opens ReleaseDynamicActivity from DynamicListActivity while leaving the list
 * activity running beneath it.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class DynamicListReleaseListener implements View.OnClickListener {
    final DynamicListActivity activity;

    DynamicListReleaseListener(DynamicListActivity dynamicListActivity) {
        this.activity = dynamicListActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, ReleaseDynamicActivity.class));
    }
}
