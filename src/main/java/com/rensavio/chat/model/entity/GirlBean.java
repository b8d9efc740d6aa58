package com.rensavio.chat.model.entity;

/**
 * One girl (anchor) entry of the anchor lists and of the push info. show is kept only on the
 * client and is never sent by the server.
 */
public class GirlBean {
    private long userid;
    private String name;
    private String photoUrl;
    /**
     * 在线 / 上线 / 离线 / 下线 / 忙碌
     */
    private String onlineState;
    /**
     * voice or video
     */
    private String anchorType;
    /**
     * 距离(km)
     */
    private double distance;
    /**
     * 2 means the distance is shown
     */
    private int dataType;
    /**
     * comma separated labels
     */
    private String state;
    private String sign;
    private boolean show;

    public String getAnchorType() {
        return anchorType;
    }

    public int getDataType() {
        return dataType;
    }

    public double getDistance() {
        return distance;
    }

    public String getName() {
        return name;
    }

    public String getOnlineState() {
        return onlineState;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSign() {
        return sign;
    }

    public String getState() {
        return state;
    }

    public long getUserid() {
        return userid;
    }

    public boolean isShow() {
        return show;
    }

    public void setAnchorType(String anchorType) {
        this.anchorType = anchorType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
