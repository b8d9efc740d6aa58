package com.rensavio.chat.ui.entity;

import java.io.Serializable;

/**
 * One date place (/api/item/list). placeNum, imNum, me and buty are filled on the client; it
 * travels to PlaceDescActivity as a Serializable intent extra.
 */
public class ChatPlaceListEntity implements Serializable {
    private int itemid;
    private String itemName;
    private String serialName;
    private String photo;
    private String descr;
    private int placeNum;
    private int imNum;
    private boolean me;
    private String[] buty;

    public String[] getButy() {
        return buty;
    }

    public String getDescr() {
        return descr;
    }

    public int getImNum() {
        return imNum;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemid() {
        return itemid;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPlaceNum() {
        return placeNum;
    }

    public String getSerialName() {
        return serialName;
    }

    public boolean isMe() {
        return me;
    }

    public void setButy(String[] buty) {
        this.buty = buty;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setImNum(int imNum) {
        this.imNum = imNum;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemid(int itemid) {
        this.itemid = itemid;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPlaceNum(int placeNum) {
        this.placeNum = placeNum;
    }

    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }
}
