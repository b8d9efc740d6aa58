package com.rensavio.chat.ui.entity;

import java.util.List;

/**
 * Reply of /api/kefu/get (customer-service messages).
 */
public class KefuMsg {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String content;
        private String kfuAvatar;
        /**
         * "user" for my own messages
         */
        private String sendFrom;

        public String getContent() {
            return content;
        }

        public String getKfuAvatar() {
            return kfuAvatar;
        }

        public String getSendFrom() {
            return sendFrom;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setKfuAvatar(String kfuAvatar) {
            this.kfuAvatar = kfuAvatar;
        }

        public void setSendFrom(String sendFrom) {
            this.sendFrom = sendFrom;
        }
    }
}
