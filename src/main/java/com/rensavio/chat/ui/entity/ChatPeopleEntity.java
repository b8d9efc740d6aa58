package com.rensavio.chat.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One published date (/api/appointment/list, read with Gson). Content, address, time, type and
 * forMoney are generated and cached on the client; it travels between screens as a Serializable
 * intent extra.
 */
public class ChatPeopleEntity implements Serializable {
    private long userid;
    private String name;
    private String photo;
    private String label;
    private int age;
    private int maxTax;
    private int maxComment;
    private int maxLooked;
    private int comment;
    private int looked;
    private int tax;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    private String createTime;
    private String content;
    private String address;
    private String time;
    private int type;
    private String forMoney;
    private String photoBg;
    private String payMothed;
    private boolean btnClick;
    private List<DateBeanCommentEntity> commentList;
    private String location;
    private boolean show;
    private int index;

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public int getComment() {
        return comment;
    }

    public List<DateBeanCommentEntity> getCommentList() {
        return commentList;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getForMoney() {
        return forMoney;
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

    public int getMaxLooked() {
        return maxLooked;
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

    public String getPhotoBg() {
        return photoBg;
    }

    public int getTax() {
        return tax;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getUserid() {
        return userid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBtnClick(boolean btnClick) {
        this.btnClick = btnClick;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCommentList(List<DateBeanCommentEntity> commentList) {
        this.commentList = commentList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setForMoney(String forMoney) {
        this.forMoney = forMoney;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLooked(int looked) {
        this.looked = looked;
    }

    public void setMaxComment(int maxComment) {
        this.maxComment = maxComment;
    }

    public void setMaxLooked(int maxLooked) {
        this.maxLooked = maxLooked;
    }

    public void setMaxTax(int maxTax) {
        this.maxTax = maxTax;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayMothed(String payMothed) {
        this.payMothed = payMothed;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoBg(String photoBg) {
        this.photoBg = photoBg;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
