package com.rensavio.chat.model.entity;

/**
 * A scheduled push: a message ("视频" opens a video call) from an anchor.
 */
public class PushBean {
    private long anchorId;
    private String name;
    private String phone;
    private String content;

    public long getAnchorId() {
        return anchorId;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
