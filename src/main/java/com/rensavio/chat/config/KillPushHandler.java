package com.rensavio.chat.config;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.rensavio.chat.ui.entity.KillPushEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

class KillPushHandler extends Handler {
    final AppConfig session;

    KillPushHandler(AppConfig config) {
        super();
        this.session = config;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        String kills = SpUtils.getString(this.session.context, "lastnight", "");
        this.session.killPushEntity = null;
        if (!TextUtils.isEmpty(kills)) {
            this.session.killPushList = JSON.parseArray(kills, KillPushEntity.class);
            int i;
            for (i = 0; i < this.session.killPushList.size(); ++i) {
                if (this.session.killPushList.get(i).getUserid().equals(String.valueOf(message.what))) {
                    this.session.killPushEntity = this.session.killPushList.get(i);
                    this.session.killPushList.remove(i);
                    break;
                }

                this.session.killPushEntity = null;
            }

            SpUtils.putString(this.session.context, "lastnight", JSON.toJSONString(this.session.killPushList));
        }

        if((this.session.killPushEntity == null) || !this.session.killPushEntity.isIskillOver()) {
            if(message.what == this.session.targetId && this.session.messageListener != null) {
                this.session.messageListener.onValue(((String)message.obj));
            }

            AppUtils.sendChatMessage(this.session.context, ((String)message.obj),
                    AppUtils.getCurrentUserId(this.session.context), "" +
                    message.what, false);
            if(this.session.homeListener != null) {
                this.session.homeListener.onChatEvent(message.what, ((String)message.obj));
            }
        }

    }
}
