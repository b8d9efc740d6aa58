// Stand-in for Agora RTM <=1.0 io.agora.rtm (not served; a native messaging service): only the members this app calls.
package io.agora.rtm;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();
}
