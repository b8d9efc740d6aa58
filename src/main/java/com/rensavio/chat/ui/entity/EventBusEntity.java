package com.rensavio.chat.ui.entity;

/**
 * EventBus event carrying a user id and its data.
 */
public class EventBusEntity {
    private int userid;
    private String data;

    public EventBusEntity(int userid, String data) {
        this.userid = userid;
        this.data = data;
    }

    public int getUserid() {
        return userid;
    }
}
