package com.rensavio.chat.ui.entity;

/**
 * One row of the "phone credit claimed" feed.
 */
public class HandFeeEntity {
    private String name;
    private String info;

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }
}
