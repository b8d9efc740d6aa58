/*
 * Opens MyWantActivity for the anchor shown in AnchorDetailActivity. It passes "anchor" set to
 * true, the anchor's user id as "id", and the activity's wantIndex as "ran".
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class AnchorDetailWantClickListener implements View.OnClickListener {
    final AnchorDetailActivity activity;

    AnchorDetailWantClickListener(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MyWantActivity.class);
        intent.putExtra("anchor", true);

        intent.putExtra("id", activity.anchor.getUserid());

        intent.putExtra("ran", activity.wantIndex);

        activity.startActivity(intent);
    }
}
