/*
 * Click handler on a dynamic-feed item that opens AnchorDetailActivity for the item's author. It
 * starts the screen from the adapter's activity, passing the user id as text, the nickname and an
 * anchor type of "voice".
 */
package com.rensavio.chat.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.ui.activity.AnchorDetailActivity;

class DynamicAnchorClickListener implements View.OnClickListener {

    final DynamicAdapter adapter;
    final DynamicBean bean;

    DynamicAnchorClickListener(DynamicAdapter adapter, DynamicBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, AnchorDetailActivity.class);
        // Concatenating with an empty string makes the extra a String, so the receiver must read
        // it as a string.
        intent.putExtra("userid", bean.getUserid() + "");
        intent.putExtra("name", bean.getNickName());
        // This path always sends the "voice" anchor type, whatever the bean holds.
        intent.putExtra("anchorType", "voice");
        adapter.activity.startActivity(intent);
    }
}
