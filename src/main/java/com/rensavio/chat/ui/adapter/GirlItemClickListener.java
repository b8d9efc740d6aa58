/*
 * Opens the detail screen for the recommended entry bound to one list item, copying the entry's
 * id, name and, on one branch, photo URL into the intent.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.activity.AnchorDetailActivity;
import com.rensavio.chat.ui.activity.RealAnchorDetailActivity;

class GirlItemClickListener implements View.OnClickListener {
    final RecomendAdapter adapter;

    final GirlBean bean;

    GirlItemClickListener(RecomendAdapter adapter, GirlBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Ids above 1000000 (real anchors) open RealAnchorDetailActivity with the photo URL. The
        // others open AnchorDetailActivity. Both pass the id as a string extra.
        if (bean.getUserid() > 1000000) {
            intent = new Intent(adapter.activity, RealAnchorDetailActivity.class);
            // Appending an empty string turns the numeric id into a string extra.
            intent.putExtra("userid", bean.getUserid() + "");
            intent.putExtra("name", bean.getName());
            intent.putExtra("photoUrl", bean.getPhotoUrl());
        } else {
            intent = new Intent(adapter.activity, AnchorDetailActivity.class);
            intent.putExtra("userid", bean.getUserid() + "");
            intent.putExtra("name", bean.getName());
        }
        // Launching from the adapter's activity needs no new-task flag.
        adapter.activity.startActivity(intent);
    }
}
