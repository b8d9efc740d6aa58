/*
 * Outgoing chat message payload: sender id, photo and name, message content and type, plus address
 * and state values. Every field, the sender id included, is a String, so numeric ids such as
 * UserBean's long userid must be converted before they are set.
 */
package com.rensavio.chat.model.send;

public class SendMessageBean {
    /**
     * 用户ID
     */
    private String senderid;
    /**
     * 用户头像
     */
    private String senderPhoto;
    /**
     * 用户昵称
     */
    private String senderName;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 消息类型
     */
    private String type;

    /**
     * Address and state carry no checks; null stays null and toString prints it as 'null'.
     */
    private String address;

    private String state;

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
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

    public String getState() {
        return state;
    }

    /**
     * The type is an unchecked string; this class defines no allowed values.
     */
    public String getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Wraps each field in single quotes, so content hi from sender 12 prints as senderid='12',
     * content='hi'.
     */
    @Override
    public String toString() {
        return "SendMessageBean{" +
                "senderid='" + senderid + '\'' +
                ", senderPhoto='" + senderPhoto + '\'' +
                ", senderName='" + senderName + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", address='" + address + '\'' +
                ", state='" + state + '\'' +
                '}';
    }
}
