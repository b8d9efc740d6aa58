/*
 * Click handler that starts HomeActivity from DynamicListActivity and then finishes the list
 * activity, so it is not left on the back stack.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class DynamicListHomeListener implements View.OnClickListener {
    final DynamicListActivity activity;

    DynamicListHomeListener(DynamicListActivity dynamicListActivity) {
        this.activity = dynamicListActivity;
    }

    public void onClick(View view) {
        DynamicListActivity dynamicListActivity = this.activity;
        dynamicListActivity.startActivity(new Intent(dynamicListActivity, HomeActivity.class));
        this.activity.finish();
    }
}
