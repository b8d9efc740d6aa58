package com.rensavio.chat.ui.entity;

import java.io.Serializable;

/**
 * One comment of a date or of my dynamic; commentCount is its floor number.
 */
public class DateBeanCommentEntity implements Serializable {
    private String name;
    private String photo;
    private String content;
    private String createTime;
    private int commentCount;

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
