/*
 * Handles every message posted to ConfigManager's handler: it may forward the payload to a
 * callback, always sends a chat message recording the message code, then may pass the payload to a
 * rule listener. All the state it reads lives on the ConfigManager it was built with.
 */
package com.rensavio.chat.config;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.utils.AppUtils;
import com.alibaba.fastjson.JSON;

/** 处理消息：回调数据、保存记录并通知监听者 */

class ConfigHandler extends Handler {

    final ConfigManager manager;
    ConfigHandler(ConfigManager manager){
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Before setCallbackAndCode runs, messageCode is 0 and callback is null, so nothing is
        // forwarded.
        if(msg.what == manager.messageCode && null != manager.callback){
            manager.callback.onData((String)msg.obj);
        }

        MsgRuleRecord record = new MsgRuleRecord();
        record.setContent(String.valueOf(msg.what));
        record.setType("word");
        AppUtils.sendChatMessage(
                manager.context, JSON.toJSONString(record),
                AppUtils.getCurrentUserId((Context)manager.context),
                msg.what+"",
                false);
        if( manager.ruleListener != null){
            if( !msg.obj.equals("")){
                if (!TextUtils.isEmpty((CharSequence)msg.obj)){
                    manager.ruleListener.onChatEvent(msg.what,(String)msg.obj);
                }
            }

        }
    }

}
