// Stand-in for Agora RTM <=1.0 io.agora.rtm (not served; a native messaging service): only the members this app calls.
package io.agora.rtm;

public class RtmMessage {

    private String text;

    RtmMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
