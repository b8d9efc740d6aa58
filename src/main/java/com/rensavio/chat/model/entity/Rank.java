package com.rensavio.chat.model.entity;

/**
 * One entry of /api/rank/list.
 */
public class Rank {
    private String name;
    private String photo;
    private int consume;

    public int getConsume() {
        return consume;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
