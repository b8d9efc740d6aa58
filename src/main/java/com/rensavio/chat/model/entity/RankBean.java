/*
 * Holds one entry of a ranking list: the position, the ranking type, a name, a photo reference and
 * a consumption amount.
 */
package com.rensavio.chat.model.entity;

/**
 * A mutable data holder with no constructor logic; every field starts at 0 or null until it is
 * set.
 */
public class RankBean {
    /**
     * 排名
     */
    public int rankNo;
    /**
     * 排名类型
     */
    public int type;
    /**
     * 名称
     */
    public String name;
    /**
     * 头像
     */
    public String photo;
    /**
     * 消费金额
     */
    public int consume;

    /**
     * The fields are public as well, so callers can skip these accessors; neither path checks
     * ranges or nulls.
     */
    public int getRankNo() {
        return rankNo;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getConsume() {
        return consume;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }
}
