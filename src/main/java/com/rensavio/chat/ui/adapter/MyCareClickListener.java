/*
 * Opens MyCareActivity when clicked, building a plain intent with no extras from the owning
 * message adapter's context, which is read at click time rather than stored here.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.activity.MyCareActivity;

class MyCareClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    MyCareClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, MyCareActivity.class);
        this.adapter.context.startActivity(intent);
    }
}
