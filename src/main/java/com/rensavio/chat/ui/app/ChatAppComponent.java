package com.rensavio.chat.ui.app;

import android.content.Context;
import android.util.Log;

import com.rensavio.chat.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/**
 * Owns the app's one Agora RTM client and hands each of its events to every registered listener.
 */
public class ChatAppComponent {

    private RtmClient rtmClient;
    private final List<RtmClientListener> listeners = new CopyOnWriteArrayList<>();

    public ChatAppComponent(Context context) {
        String appId = context.getString(R.string.agora_app_id);
        try {
            rtmClient = RtmClient.createInstance(context, appId, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    for (RtmClientListener listener : listeners) {
                        listener.onConnectionStateChanged(state, reason);
                    }
                }

                @Override
                public void onMessageReceived(RtmMessage message, String peerId) {
                    for (RtmClientListener listener : listeners) {
                        listener.onMessageReceived(message, peerId);
                    }
                }

                @Override
                public void onTokenExpired() {
                    for (RtmClientListener listener : listeners) {
                        listener.onTokenExpired();
                    }
                }
            });
        } catch (Exception e) {
            throw new RuntimeException("RTM client init failed\n" + Log.getStackTraceString(e));
        }
    }

    public RtmClient getRtmClient() {
        return rtmClient;
    }

    public void addRtmListener(RtmClientListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RtmClientListener listener) {
        listeners.remove(listener);
    }
}
