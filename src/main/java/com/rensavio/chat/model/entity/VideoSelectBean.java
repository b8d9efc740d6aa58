/*
 * Minimal video reference that pairs a user id and a video id with the video URL; plain accessors
 * only.
 */
package com.rensavio.chat.model.entity;

/**
 * 视频
 */
public class VideoSelectBean {
    private long userid;
    /**
     * Spelled videoId here but videoid in Video.
     */
    private long videoId;
    private String videoUrl;

    public long getUserid() {
        return userid;
    }

    public long getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
