// Stand-in for Agora RTM <=1.0 io.agora.rtm (not served; a native messaging service): only the members this app calls.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A client without a server: login and logout succeed, and a message to a peer succeeds while logged in
 * (error 102 otherwise). No peer exists; a test plays one through deliverPeerMessage. Callbacks are posted
 * on the main looper.
 */
public class RtmClient {

    private static final int PEER_MESSAGE_ERR_NOT_LOGGED_IN = 102;

    private final RtmClientListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean loggedIn;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        return new RtmClient(listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        loggedIn = true;
        succeed(callback);
    }

    public void logout(ResultCallback<Void> callback) {
        loggedIn = false;
        succeed(callback);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, final ResultCallback<Void> callback) {
        if (loggedIn) {
            succeed(callback);
        } else if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(new ErrorInfo(PEER_MESSAGE_ERR_NOT_LOGGED_IN, "not logged in"));
                }
            });
        }
    }

    /** For tests playing a peer: the client's listener receives this text as a message from peerId. */
    public void deliverPeerMessage(final String peerId, String text) {
        final RtmMessage message = createMessage();
        message.setText(text);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onMessageReceived(message, peerId);
            }
        });
    }

    private void succeed(final ResultCallback<Void> callback) {
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(null);
                }
            });
        }
    }
}
