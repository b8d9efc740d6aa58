package com.rensavio.chat.ui.entity;

/**
 * One comment under a dynamic or a date, stored as JSON in the preferences.
 */
public class CommentTalkEntity {
    private String talkName;
    private String talkPhoto;
    private String msg;
    private String date;
    private int talkCount;
    private boolean self;

    public String getDate() {
        return date;
    }

    public String getMsg() {
        return msg;
    }

    public int getTalkCount() {
        return talkCount;
    }

    public String getTalkName() {
        return talkName;
    }

    public String getTalkPhoto() {
        return talkPhoto;
    }

    public boolean isSelf() {
        return self;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setTalkCount(int talkCount) {
        this.talkCount = talkCount;
    }

    public void setTalkName(String talkName) {
        this.talkName = talkName;
    }

    public void setTalkPhoto(String talkPhoto) {
        this.talkPhoto = talkPhoto;
    }
}
