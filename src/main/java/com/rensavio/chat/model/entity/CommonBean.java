package com.rensavio.chat.model.entity;

/**
 * One user of the follow / fans / liked / viewed lists.
 */
public class CommonBean {
    private long uid;
    private String name;
    private String photoUrl;

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getUid() {
        return uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
