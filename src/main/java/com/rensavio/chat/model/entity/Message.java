package com.rensavio.chat.model.entity;

/**
 * Older form of a /api/message/list entry: sender id, text and send time.
 */
public class Message {
    private long senderid;
    private String content;
    private String sendTime;

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public long getSenderid() {
        return senderid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSenderid(long senderid) {
        this.senderid = senderid;
    }
}
