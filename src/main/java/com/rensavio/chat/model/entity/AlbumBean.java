package com.rensavio.chat.model.entity;

import java.io.Serializable;

/**
 * One photo of my album (/api/photo/list).
 */
public class AlbumBean implements Serializable {
    private String photoUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
