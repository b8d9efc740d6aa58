package com.rensavio.chat.ui.entity;

/**
 * Reply of /api/anchor/fetch/get: the anchor of a simulated call.
 */
public class AnchorUser {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long userid;
        private String nickName;
        private String photo;
        private String state;

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getState() {
            return state;
        }

        public long getUserid() {
            return userid;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUserid(long userid) {
            this.userid = userid;
        }
    }
}
