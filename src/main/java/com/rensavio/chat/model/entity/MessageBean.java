package com.rensavio.chat.model.entity;

/**
 * One chat message as listed by /api/message/list and as stored per friend under
 * "<friendid>messageList".
 */
public class MessageBean {
    private String account;
    private String message;
    private boolean beSelf;
    private String sendTime;
    private int background;

    public MessageBean() {
    }

    public MessageBean(String account, String message, boolean beSelf, String sendTime) {
        this.account = account;
        this.message = message;
        this.beSelf = beSelf;
        this.sendTime = sendTime;
    }

    public String getMessage() {
        return message;
    }

    public String getSendTime() {
        return sendTime;
    }

    public boolean isBeSelf() {
        return beSelf;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setBeSelf(boolean beSelf) {
        this.beSelf = beSelf;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
