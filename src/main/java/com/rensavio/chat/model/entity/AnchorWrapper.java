package com.rensavio.chat.model.entity;

import com.rensavio.chat.ui.entity.ChatPeopleEntity;

import java.util.List;

/**
 * Anchor profile from /api/anchor/detail. The chat and wish-place fields are filled on the
 * client after parsing.
 */
public class AnchorWrapper {
    private long userid;
    private String nickName;
    private String photo;
    private int age;
    private int height;
    private String constellation;
    private double distance;
    private String personalSign;
    /**
     * "Y" when followed
     */
    private String isAttention;
    private String anchorType;
    private String onlineState;
    private String state;
    private String labelSelfEvaluation;
    private String labelTopic;
    private List<String> photoUrls;
    private List<Video> videoUrls;
    private DynamicBean dynamicBean;
    private ChatPeopleEntity chatBean;
    private String chatDataDetail;
    private String chatDataAddress;
    private int city;
    private int chat;
    private int appNumber;
    private String serialName;
    private String serialDescr;
    private String wantPhoto;
    private String wantString;

    public int getAge() {
        return age;
    }

    public String getAnchorType() {
        return anchorType;
    }

    public int getAppNumber() {
        return appNumber;
    }

    public int getChat() {
        return chat;
    }

    public String getChatDataDetail() {
        return chatDataDetail;
    }

    public String getConstellation() {
        return constellation;
    }

    public double getDistance() {
        return distance;
    }

    public DynamicBean getDynamicBean() {
        return dynamicBean;
    }

    public int getHeight() {
        return height;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getLabelSelfEvaluation() {
        return labelSelfEvaluation;
    }

    public String getLabelTopic() {
        return labelTopic;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOnlineState() {
        return onlineState;
    }

    public String getPersonalSign() {
        return personalSign;
    }

    public String getPhoto() {
        return photo;
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public String getSerialDescr() {
        return serialDescr;
    }

    public String getSerialName() {
        return serialName;
    }

    public String getState() {
        return state;
    }

    public long getUserid() {
        return userid;
    }

    public List<Video> getVideoUrls() {
        return videoUrls;
    }

    public String getWantPhoto() {
        return wantPhoto;
    }

    public String getWantString() {
        return wantString;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAnchorType(String anchorType) {
        this.anchorType = anchorType;
    }

    public void setAppNumber(int appNumber) {
        this.appNumber = appNumber;
    }

    public void setChat(int chat) {
        this.chat = chat;
    }

    public void setChatBean(ChatPeopleEntity chatBean) {
        this.chatBean = chatBean;
    }

    public void setChatDataAddress(String chatDataAddress) {
        this.chatDataAddress = chatDataAddress;
    }

    public void setChatDataDetail(String chatDataDetail) {
        this.chatDataDetail = chatDataDetail;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDynamicBean(DynamicBean dynamicBean) {
        this.dynamicBean = dynamicBean;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public void setLabelSelfEvaluation(String labelSelfEvaluation) {
        this.labelSelfEvaluation = labelSelfEvaluation;
    }

    public void setLabelTopic(String labelTopic) {
        this.labelTopic = labelTopic;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    public void setPersonalSign(String personalSign) {
        this.personalSign = personalSign;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public void setSerialDescr(String serialDescr) {
        this.serialDescr = serialDescr;
    }

    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setVideoUrls(List<Video> videoUrls) {
        this.videoUrls = videoUrls;
    }

    public void setWantPhoto(String wantPhoto) {
        this.wantPhoto = wantPhoto;
    }

    public void setWantString(String wantString) {
        this.wantString = wantString;
    }

    /**
     * Reply of /api/appointment/list/anchor; its data holds DataBean entries.
     */
    public static class AppQueryListEntity {

        public static class DataBean {
            private long userid;
            private String name;
            private String label;
            private String photo;
            private String createTime;
            private int maxTax;
            private int maxComment;
            private int looked;
            private int comment;
            private int tax;

            public int getComment() {
                return comment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLabel() {
                return label;
            }

            public int getLooked() {
                return looked;
            }

            public int getMaxComment() {
                return maxComment;
            }

            public int getMaxTax() {
                return maxTax;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public int getTax() {
                return tax;
            }

            public long getUserid() {
                return userid;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLooked(int looked) {
                this.looked = looked;
            }

            public void setMaxComment(int maxComment) {
                this.maxComment = maxComment;
            }

            public void setMaxTax(int maxTax) {
                this.maxTax = maxTax;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setTax(int tax) {
                this.tax = tax;
            }

            public void setUserid(long userid) {
                this.userid = userid;
            }
        }
    }
}
