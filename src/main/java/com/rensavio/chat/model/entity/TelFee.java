/*
 * Data record for one phone-fee return entry, linking a user and phone number to a return amount,
 * a sign-in count and sign-in times, and get and handle states with their times.
 * TelFeeResponseCallback fills it through fastjson, which maps JSON keys to these setters by
 * property name, so renaming a setter changes which key it reads.
 */
package com.rensavio.chat.model.entity;

public class TelFee {
    /**
     * Ids are longs and amounts and counts are ints; everything else, including all times and
     * states, is kept as raw strings with no parsing or format check.
     */
    private long telFeeId;
    private long userid;
    private int returnAmount;
    /**
     * The charge type is a free-form string here; no set of allowed values is enforced.
     */
    private String chargeType;
    private String chargeTime;
    private String phone;
    private int signInNum;
    private String startSignInTime;
    private String endSignInTime;
    private String endTime;
    /**
     * Because the field is named getState, its accessor becomes getGetState; the same doubling
     * applies to getTime below.
     */
    private String getState;
    private String getTime;
    private String handleState;
    private String handleTime;

    public String getChargeTime() {
        return chargeTime;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getEndSignInTime() {
        return endSignInTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGetState() {
        return getState;
    }

    public String getGetTime() {
        return getTime;
    }

    public String getHandleState() {
        return handleState;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getPhone() {
        return phone;
    }

    public int getReturnAmount() {
        return returnAmount;
    }

    public int getSignInNum() {
        return signInNum;
    }

    public String getStartSignInTime() {
        return startSignInTime;
    }

    public long getTelFeeId() {
        return telFeeId;
    }

    public long getUserid() {
        return userid;
    }

    public void setChargeTime(String chargeTime) {
        this.chargeTime = chargeTime;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setEndSignInTime(String endSignInTime) {
        this.endSignInTime = endSignInTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGetState(String getState) {
        this.getState = getState;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public void setHandleState(String handleState) {
        this.handleState = handleState;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReturnAmount(int returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setSignInNum(int signInNum) {
        this.signInNum = signInNum;
    }

    public void setStartSignInTime(String startSignInTime) {
        this.startSignInTime = startSignInTime;
    }

    public void setTelFeeId(long telFeeId) {
        this.telFeeId = telFeeId;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    /**
     * Numbers print bare and strings in single quotes, so a record with telFeeId 5 and no phone
     * prints telFeeId=5 and phone='null'.
     */
    @Override
    public String toString() {
        return "TelFee{" +
                "telFeeId=" + telFeeId +
                ", userid=" + userid +
                ", returnAmount=" + returnAmount +
                ", chargeType='" + chargeType + '\'' +
                ", chargeTime='" + chargeTime + '\'' +
                ", phone='" + phone + '\'' +
                ", signInNum=" + signInNum +
                ", startSignInTime='" + startSignInTime + '\'' +
                ", endSignInTime='" + endSignInTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", getState='" + getState + '\'' +
                ", getTime='" + getTime + '\'' +
                ", handleState='" + handleState + '\'' +
                ", handleTime='" + handleTime + '\'' +
                '}';
    }

}
