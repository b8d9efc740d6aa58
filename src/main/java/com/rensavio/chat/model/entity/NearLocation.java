package com.rensavio.chat.model.entity;

import java.util.List;

/**
 * Reply of the map place search near a point.
 */
public class NearLocation {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
