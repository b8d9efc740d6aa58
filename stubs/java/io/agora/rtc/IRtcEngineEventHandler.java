// Stand-in for Agora RTC 2.x/3.x io.agora.rtc (not served; a native media engine): only the members this app calls.
package io.agora.rtc;

/** Engine callbacks; the app overrides the ones it needs. */
public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }
}
