package com.rensavio.chat.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.rensavio.chat.ui.activity.MessageActivity;

/**
 * Process-wide singleton, like ConfigManager: the chat page registers the friend it shows, and a
 * message whose what is that friend's id reaches the page's listener with the message text.
 */
public class VoiceStateManager {
    private static VoiceStateManager instance;

    int targetId;
    MessageActivity.StateCallback listener;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == targetId && listener != null) {
                listener.onState((String) msg.obj);
            }
        }
    };

    public static VoiceStateManager getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceStateManager();
        }
        return instance;
    }

    public void setListener(String targetId, MessageActivity.StateCallback listener) {
        this.listener = listener;
        this.targetId = Integer.parseInt(targetId);
    }
}
