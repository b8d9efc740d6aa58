/*
 * Opens the payment confirmation screen for the seven-day membership, but only when the clicked
 * message text equals the VIP text from ChatMessages; other messages ignore the click.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.model.entity.MessageBean;
import com.rensavio.chat.ui.activity.EnsurePayActivity;

class VipPayClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageBean bean;

    VipPayClickListener(MessageAdapter adapter, MessageBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if(TextUtils.equals(ChatMessages.getVipText(),bean.getMessage())){

            Intent intent = new Intent(adapter.context, EnsurePayActivity.class);
            // The type extra is the seven-day member label the payment screen receives.
            intent.putExtra("type","七日会员");
            adapter.context.startActivity(intent);
        }
    }
}
