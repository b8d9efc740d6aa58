package com.rensavio.chat.ui.entity;

/**
 * One date-place series (/api/serial/list); also the stored form of a wished place.
 */
public class ChatPlaceEntity {
    private int serialid;
    private String serialName;
    private String photo;
    private String address;
    private String serialDescr;

    public String getAddress() {
        return address;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSerialDescr() {
        return serialDescr;
    }

    public String getSerialName() {
        return serialName;
    }

    public int getSerialid() {
        return serialid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSerialDescr(String serialDescr) {
        this.serialDescr = serialDescr;
    }

    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }

    public void setSerialid(int serialid) {
        this.serialid = serialid;
    }
}
