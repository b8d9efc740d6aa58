package com.rensavio.chat.ui.entity;

import java.util.Random;

/**
 * Extra profile details of an anchor (weight, hobby, job). The server sends none, so initData
 * makes them up once and the caller caches them as JSON under "UserInfo_" plus the anchor id.
 */
public class UserInfoEntity {
    private static final String[] HOBBIES = {"唱歌", "跳舞", "旅游", "看电影", "健身", "购物", "美食", "摄影", "瑜伽", "听音乐"};
    private static final String[] JOBS = {"学生", "护士", "教师", "模特", "白领", "设计师", "销售", "空姐", "自由职业", "主播"};

    private int weight;
    private String hobby;
    private String job;

    /**
     * Picks a weight from 42 to 55 kg and a random hobby and job; returns this object.
     */
    public UserInfoEntity initData() {
        Random random = new Random();
        weight = 42 + random.nextInt(14);
        hobby = HOBBIES[random.nextInt(HOBBIES.length)];
        job = JOBS[random.nextInt(JOBS.length)];
        return this;
    }

    public String getHobby() {
        return hobby;
    }

    public String getJob() {
        return job;
    }

    public int getWeight() {
        return weight;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
