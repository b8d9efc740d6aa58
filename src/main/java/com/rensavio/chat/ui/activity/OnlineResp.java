package com.rensavio.chat.ui.activity;

/**
 * Reply of /api/anchor/online/state and /api/anchor/rtm/state as MessageActivity reads it.
 */
public class OnlineResp {
    private int code;
    private boolean data;
    private String message;

    public int getCode() {
        return code;
    }

    public boolean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
