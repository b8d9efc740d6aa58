package com.rensavio.chat.model.entity;

import java.io.Serializable;

/**
 * One dynamic (post). It travels between screens as a Serializable intent extra.
 */
public class DynamicBean implements Serializable {
    private long dynamicid;
    private long userid;
    private String nickName;
    private String photo;
    private String content;
    private String topicName;
    /**
     * "P" for a photo, anything else for a video
     */
    private String fileType;
    private String photoUrl;
    private String videoUrl;
    /**
     * "Y" or "N"
     */
    private String isLike;
    private int likeNum;
    private int commentNum;
    private String createTime;

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getDynamicid() {
        return dynamicid;
    }

    public String getFileType() {
        return fileType;
    }

    public String getIsLike() {
        return isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getTopicName() {
        return topicName;
    }

    public long getUserid() {
        return userid;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDynamicid(long dynamicid) {
        this.dynamicid = dynamicid;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
