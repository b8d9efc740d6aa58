package com.rensavio.chat.ui.entity;

/**
 * One pending simulated push, stored as JSON under "lastnight".
 */
public class KillPushEntity {
    private String userid;
    private boolean iskillOver;

    public String getUserid() {
        return userid;
    }

    public boolean isIskillOver() {
        return iskillOver;
    }

    public void setIskillOver(boolean iskillOver) {
        this.iskillOver = iskillOver;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
