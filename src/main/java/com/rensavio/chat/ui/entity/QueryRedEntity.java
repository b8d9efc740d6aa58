package com.rensavio.chat.ui.entity;

/**
 * Reply of /api/user/appointment/notice and /api/user/dynamic/notice.
 */
public class QueryRedEntity {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
