package com.rensavio.chat.ui.entity;

/**
 * Reply of /api/fee/sign.
 */
public class SignInEntity {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
