package com.rensavio.chat.ui.entity;

import java.util.List;

/**
 * Reply listing the dates I published.
 */
public class ChatPeoPleIsMeEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        private String createTime;
        private String address;
        private String detail;
        private String photoBg;
        private String time;
        private int looked;
        private int maxLooked;
        private List<DateBeanCommentEntity> commentList;

        public String getAddress() {
            return address;
        }

        public List<DateBeanCommentEntity> getCommentList() {
            return commentList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDetail() {
            return detail;
        }

        public int getLooked() {
            return looked;
        }

        public int getMaxLooked() {
            return maxLooked;
        }

        public String getPhotoBg() {
            return photoBg;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCommentList(List<DateBeanCommentEntity> commentList) {
            this.commentList = commentList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setLooked(int looked) {
            this.looked = looked;
        }

        public void setMaxLooked(int maxLooked) {
            this.maxLooked = maxLooked;
        }

        public void setPhotoBg(String photoBg) {
            this.photoBg = photoBg;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
