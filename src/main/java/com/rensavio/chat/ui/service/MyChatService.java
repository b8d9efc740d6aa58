/*
 * Bound service that opens the chat WebSocket for the current user and forwards its events to
 * EventBus. Binding builds the socket address from the user id, connects, and registers this
 * service as the record and state listener. Record updates are posted first as a vibrate event
 * keyed by anchor id and then as the record itself.
 */
package com.rensavio.chat.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.isVibrateEntity;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.ui.entity.message.MsgStateEntity;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class MyChatService extends Service implements ChatSocketClient.RecordCallback, ChatSocketClient.StateCallback {

    /**
     * A plain Binder that exposes no methods. Clients bind only to keep the socket running.
     */
    private final IBinder binder = new Binder();

    private ChatSocketClient chatSocket;

    @Override
    public void onStateChanged(MsgStateEntity msgStateEntity) {
        EventBus.getDefault().post(msgStateEntity);
    }

    @Override
    public void onRecordUpdate(boolean sendOrReceive, MsgRuleRecord record) {
        // The vibrate event is posted before the record, so subscribers get the send-or-receive
        // signal first.
        EventBus.getDefault().post(new isVibrateEntity(sendOrReceive, String.valueOf(record.getAnchorid())));
        EventBus.getDefault().post(record);
    }

    @Override
    public IBinder onBind(Intent intent) {
        String userId = AppUtils.getCurrentUserId(ChatApplication.getAppContext());
        // The socket comes from a getInstance call keyed by the address, so the user id must be
        // available when the service is first bound.
        chatSocket = ChatSocketClient.getInstance("ws://chat-host.example/chatserver/robot/chat/" + userId);
        chatSocket.connect();
        chatSocket.setRecordListener(this);
        chatSocket.setStateCallback(this);
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
