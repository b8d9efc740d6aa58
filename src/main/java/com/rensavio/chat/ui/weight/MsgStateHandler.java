/*
 * Runs the delayed state actions that ChatSocketClient queues: message.what carries the anchor id
 * and message.obj the state string. Each message stores the state under id + "ChatState", sets a
 * showRead flag for one specific state label and passes the entity to the client's StateCallback,
 * if one is set.
 */
package com.rensavio.chat.ui.weight;

import android.os.Handler;
import android.os.Message;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.message.MsgStateEntity;
import com.rensavio.chat.utils.SpUtils;

class MsgStateHandler extends Handler {

    final ChatSocketClient socketClient;

    MsgStateHandler(ChatSocketClient socketClient) {
        this.socketClient = socketClient;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        MsgStateEntity msgStateEntity = new MsgStateEntity();
        // Every message routed here must carry a String in obj; the cast fails otherwise.
        msgStateEntity.setState((String) message.obj);
        msgStateEntity.setUserid(String.valueOf(message.what));
        SpUtils.putString(ChatApplication.getInstance(), message.what + "ChatState", msgStateEntity.getState());
        if (msgStateEntity.getState().equals("读")) {
            SpUtils.putBoolean(ChatApplication.getInstance(), msgStateEntity.getUserid() + "showRead", true);
        }
        if (socketClient.stateCallback != null) {
            socketClient.stateCallback.onStateChanged(msgStateEntity);
        }
    }

}
