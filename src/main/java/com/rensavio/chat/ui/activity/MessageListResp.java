package com.rensavio.chat.ui.activity;

import java.util.List;

/**
 * Reply of /api/message/list whose data holds entries of type T.
 */
public class MessageListResp<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
