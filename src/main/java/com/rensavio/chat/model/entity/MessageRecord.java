package com.rensavio.chat.model.entity;

/**
 * One conversation of the message list (/api/message/record/list).
 */
public class MessageRecord {
    private long messageRecordId;
    private long userid;
    private long friendid;
    private String friendName;
    private String friendPhoto;
    private String specialPhotoUrl;
    private String content;
    private String sendTime;
    private int unReadNum;

    public String getContent() {
        return content;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendPhoto() {
        return friendPhoto;
    }

    public long getFriendid() {
        return friendid;
    }

    public long getMessageRecordId() {
        return messageRecordId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSpecialPhotoUrl() {
        return specialPhotoUrl;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public long getUserid() {
        return userid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setFriendPhoto(String friendPhoto) {
        this.friendPhoto = friendPhoto;
    }

    public void setFriendid(long friendid) {
        this.friendid = friendid;
    }

    public void setMessageRecordId(long messageRecordId) {
        this.messageRecordId = messageRecordId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSpecialPhotoUrl(String specialPhotoUrl) {
        this.specialPhotoUrl = specialPhotoUrl;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
