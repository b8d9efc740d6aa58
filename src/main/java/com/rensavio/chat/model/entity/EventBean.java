package com.rensavio.chat.model.entity;

/**
 * In-app EventBus event for call signalling and gifts; the ids are strings.
 */
public class EventBean {
    private String type;
    private String senderid;
    private String senderName;
    private String senderPhoto;
    private String content;
    private String friendid;

    public String getContent() {
        return content;
    }

    public String getFriendid() {
        return friendid;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhoto() {
        return senderPhoto;
    }

    public String getSenderid() {
        return senderid;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhoto(String senderPhoto) {
        this.senderPhoto = senderPhoto;
    }

    public void setSenderid(String senderid) {
        this.senderid = senderid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
