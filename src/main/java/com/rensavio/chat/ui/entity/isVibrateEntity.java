package com.rensavio.chat.ui.entity;

/**
 * EventBus event for a robot message: whether to vibrate, and the anchor id.
 */
public class isVibrateEntity {
    private boolean visbrate;
    private String userid;

    public isVibrateEntity(boolean visbrate, String userid) {
        this.visbrate = visbrate;
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isVisbrate() {
        return visbrate;
    }
}
