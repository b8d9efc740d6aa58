/*
 * Carries one month's check-in summary for display: today's day of the month, the month's day
 * count, the points total, the number of days checked in and the list of checked-in day numbers.
 */
package com.rensavio.chat.model.entity;

import java.util.List;

/**
 * 包含每个月所有签到的日期
 */
public class SignWrapper {
    /**
     * 今天是几号
     */
    private int curDay;
    /**
     * 当前月份的最大天数
     */
    private int maxDate;
    /**
     * 本月签到积分总数
     */
    private int signNumAmount;
    /**
     * 本月总共签到的天数
     */
    private int signInCurMonth;
    /**
     * 数组保存本月签到的日期
     */
    private List<Integer> signDays;

    public int getCurDay() {
        return curDay;
    }

    public int getMaxDate() {
        return maxDate;
    }

    public List<Integer> getSignDays() {
        return signDays;
    }

    public int getSignInCurMonth() {
        return signInCurMonth;
    }

    public int getSignNumAmount() {
        return signNumAmount;
    }

    public void setCurDay(int curDay) {
        this.curDay = curDay;
    }

    public void setMaxDate(int maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * The list is stored as given, not copied, so later edits to the caller's list show through
     * getSignDays.
     */
    public void setSignDays(List<Integer> signDays) {
        this.signDays = signDays;
    }

    /**
     * This count is set on its own and is not derived from signDays, so a caller must keep the two
     * in step.
     */
    public void setSignInCurMonth(int signInCurMonth) {
        this.signInCurMonth = signInCurMonth;
    }

    public void setSignNumAmount(int signNumAmount) {
        this.signNumAmount = signNumAmount;
    }
}
