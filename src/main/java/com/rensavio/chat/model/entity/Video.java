/*
 * Record for one uploaded video: its id, owning user id, video URL, submit time, thumbnail URL,
 * and two flag-like values, isDynamic and isThumbnailExist, held as strings rather than booleans.
 */
package com.rensavio.chat.model.entity;

public class Video {
    /**
     * Spelled videoid in lower case, unlike videoId in VideoSelectBean, so name-based mapping
     * treats them as different keys.
     */
    private long videoid;
    private long userid;
    private String videoUrl;
    /**
     * Because these flags are strings, tests must compare text; getIsDynamic returns the raw
     * string, and a bean mapper reads the property as isDynamic.
     */
    private String isDynamic;
    private String submitTime;
    private String thumbnailUrl;
    private String isThumbnailExist;

    /**
     * Prints ids bare and strings quoted, giving for example videoid=7, videoUrl='null' for an
     * unset URL.
     */
    @Override
    public String toString() {
        return "Video{" +
                "videoid=" + videoid +
                ", userid=" + userid +
                ", videoUrl='" + videoUrl + '\'' +
                ", isDynamic='" + isDynamic + '\'' +
                ", submitTime='" + submitTime + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                ", isThumbnailExist='" + isThumbnailExist + '\'' +
                '}';
    }

    public String getIsDynamic() {
        return isDynamic;
    }

    public String getIsThumbnailExist() {
        return isThumbnailExist;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public long getUserid() {
        return userid;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getVideoid() {
        return videoid;
    }

    public void setIsDynamic(String isDynamic) {
        this.isDynamic = isDynamic;
    }

    public void setIsThumbnailExist(String isThumbnailExist) {
        this.isThumbnailExist = isThumbnailExist;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoid(long videoid) {
        this.videoid = videoid;
    }
}
