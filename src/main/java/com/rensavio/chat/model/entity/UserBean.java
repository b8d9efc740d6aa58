/*
 * Holds one user's profile and account data: identity and contact fields, display data such as
 * nickname, photo and label, int counters such as vip, coin, concerns, fans and beliked, a
 * first-login flag, an IMEI, and creation and last-time strings. Every accessor is a plain field
 * read or write with no validation, so any range or format rule lives in the code that fills it.
 */
package com.rensavio.chat.model.entity;

/**
 * Mutable and unsynchronized; an instance shared across threads needs outside coordination.
 */
public class UserBean {
    /**
     * 用户ID
     */
    private long userid;
    /**
     * 用户头像
     */
    private String photo;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 用户年龄
     */
    private int age;
    /**
     * 地址
     */
    private String address;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 情感状态
     */
    private String emotionState;
    /**
     * 标签、个性签名
     */
    private String label;
    /**
     * 身高
     */
    private int height;
    /**
     * vip值
     */
    private int vip;
    /**
     * 金币
     */
    private int coin;
    /**
     * 性别
     */
    private int sex;
    /**
     * 关注
     */
    private int concerns;
    /**
     * 粉丝数
     */
    private int fans;
    /**
     * Stored as a plain int like fans and concerns and printed by toString; nothing here bounds
     * it.
     */
    private int beliked;
    /**
     * 首次登录标志
     */
    private boolean firstLogin;
    /**
     * IMEI值
     */
    private String imei;
    /**
     * Both times are kept as strings, so ordering or comparing them depends on the format the
     * source supplies.
     */
    private String createTime;
    private String lastTime;

    /**
     * Lists every field except firstLogin, so two users who differ only in that flag print the
     * same; strings are quoted, giving nickName='null' when unset.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "userid=" + userid +
                ", photo='" + photo + '\'' +
                ", nickName='" + nickName + '\'' +
                ", age=" + age +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", emotionState='" + emotionState + '\'' +
                ", label='" + label + '\'' +
                ", height=" + height +
                ", vip=" + vip +
                ", coin=" + coin +
                ", sex=" + sex +
                ", concerns=" + concerns +
                ", fans=" + fans +
                ", beliked=" + beliked +
                ", imei='" + imei + '\'' +
                ", createTime='" + createTime + '\'' +
                ", lastTime='" + lastTime + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public int getBeliked() {
        return beliked;
    }

    public int getCoin() {
        return coin;
    }

    public int getConcerns() {
        return concerns;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmotionState() {
        return emotionState;
    }

    public int getFans() {
        return fans;
    }

    public int getHeight() {
        return height;
    }

    public String getImei() {
        return imei;
    }

    public String getLabel() {
        return label;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Sex is an int code; this class does not define which values mean what.
     */
    public int getSex() {
        return sex;
    }

    public long getUserid() {
        return userid;
    }

    public int getVip() {
        return vip;
    }

    /**
     * The boolean getter uses the is prefix, so bean-based mappers see the property as firstLogin,
     * matching setFirstLogin.
     */
    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBeliked(int beliked) {
        this.beliked = beliked;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setConcerns(int concerns) {
        this.concerns = concerns;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmotionState(String emotionState) {
        this.emotionState = emotionState;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * The id is a long here, while SendMessageBean holds its sender id as a String, so moving
     * between them needs a conversion.
     */
    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
