package com.rensavio.chat.ui.entity;

/**
 * One queued greeting question, stored as JSON under "QUESTION".
 */
public class QuestionEntity {
    private long userid;
    private String content;

    public String getContent() {
        return content;
    }

    public long getUserid() {
        return userid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
