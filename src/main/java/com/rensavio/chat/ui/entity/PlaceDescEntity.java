package com.rensavio.chat.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Place detail from /api/item/detail (read with Gson), whose content holds paragraphs and image
 * URLs. Each content entry also becomes one row of the detail list through the String
 * constructor: a row whose text is an http URL shows that image (type 2), any other row shows
 * the text (type 1).
 */
public class PlaceDescEntity implements MultiItemEntity {
    private int itemid;
    private String itemName;
    private String photo;
    private List<String> content;
    private String contentText;

    public PlaceDescEntity(String contentText) {
        this.contentText = contentText;
    }

    @Override
    public int getItemType() {
        return contentText != null && contentText.startsWith("http") ? 2 : 1;
    }

    public List<String> getContent() {
        return content;
    }

    public String getContentText() {
        return contentText;
    }

    public int getItemid() {
        return itemid;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPhoto() {
        return photo;
    }
}
