package com.rensavio.chat.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /api/user/dynamic/info/list (my dynamics).
 */
public class DynamicListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String content;
        private String createTime;
        private String photoUrl;
        private int commentNum;
        private List<DateBeanCommentEntity> commentList;

        public List<DateBeanCommentEntity> getCommentList() {
            return commentList;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setCommentList(List<DateBeanCommentEntity> commentList) {
            this.commentList = commentList;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }
}
