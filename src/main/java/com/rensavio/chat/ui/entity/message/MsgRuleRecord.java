/*
 * Holds one message made from a rule for a given user: the sender, content, type, delay,
 * attachment and answer fields of MsgRule, plus a push time, used, enabled and last flags, the
 * referenced rule id, a reverse id, a user id and a hotel name. Answers are MsgRuleRecordAnswerBo,
 * whose nested lists hold further MsgRuleRecord, giving the same tree shape as MsgRule. The
 * two-argument constructor fills only content and type for a simple message. toString prints most
 * fields for logging.
 */
package com.rensavio.chat.ui.entity.message;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MsgRuleRecord implements Serializable {

  private Long id;

  // 规则组ID
  private Long groupid;

  private Long anchorid;

  private String avatar;

  private String nickName;

  private String content;

  private String hotelName;

  // 消息类型
  private String type;

  // 延迟时间
  private Integer delay;

  // 执行时间（发送消息时间）
  private Date pushTime;

  // 是否执行
  private Boolean used;

  // 是否启用
  private Boolean enabled;

  // 是否最后
  private Boolean last;

  /**
   * As in MsgRule, the string and list forms are independent fields and are not kept in step.
   */
  private String attachStr;  //规则附带消息的字符串表达
  private List<MsgRuleAttachBo> attach; //规则附带消息

  private String answerStr;
  /**
   * The answer element type differs from MsgRule's, so copying a rule tree into records means
   * converting each answer and each nested rule at every level.
   */
  private List<MsgRuleRecordAnswerBo> answer;

  // 执行规则ID
  private Long refRuleId;

  private Long reverseId;

  private Long userId;

  /**
   * Every field starts null, including the Boolean flags.
   */
  public MsgRuleRecord() {
  }

  /**
   * Only content and type are set; used, enabled and last stay null rather than false, so unboxing
   * them in a condition throws NullPointerException until they are set.
   */
  public MsgRuleRecord(String content, String type) {
    this.content = content;
    this.type = type;
  }

  public Long getAnchorid() {
    return anchorid;
  }

  public List<MsgRuleRecordAnswerBo> getAnswer() {
    return answer;
  }

  public String getAnswerStr() {
    return answerStr;
  }

  public List<MsgRuleAttachBo> getAttach() {
    return attach;
  }

  public String getAttachStr() {
    return attachStr;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getContent() {
    return content;
  }

  public Integer getDelay() {
    return delay;
  }

  /**
   * Returns a Boolean that may be null; compare with Boolean.TRUE.equals when the flag might not
   * have been set.
   */
  public Boolean getEnabled() {
    return enabled;
  }

  public Long getGroupid() {
    return groupid;
  }

  public String getHotelName() {
    return hotelName;
  }

  public Long getId() {
    return id;
  }

  public Boolean getLast() {
    return last;
  }

  public String getNickName() {
    return nickName;
  }

  public Date getPushTime() {
    return pushTime;
  }

  public Long getRefRuleId() {
    return refRuleId;
  }

  public Long getReverseId() {
    return reverseId;
  }

  public String getType() {
    return type;
  }

  public Boolean getUsed() {
    return used;
  }

  public Long getUserId() {
    return userId;
  }

  public void setAnchorid(Long anchorid) {
    this.anchorid = anchorid;
  }

  public void setAnswer(List<MsgRuleRecordAnswerBo> answer) {
    this.answer = answer;
  }

  public void setAnswerStr(String answerStr) {
    this.answerStr = answerStr;
  }

  public void setAttach(List<MsgRuleAttachBo> attach) {
    this.attach = attach;
  }

  public void setAttachStr(String attachStr) {
    this.attachStr = attachStr;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setDelay(Integer delay) {
    this.delay = delay;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setGroupid(Long groupid) {
    this.groupid = groupid;
  }

  public void setHotelName(String hotelName) {
    this.hotelName = hotelName;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLast(Boolean last) {
    this.last = last;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setPushTime(Date pushTime) {
    this.pushTime = pushTime;
  }

  public void setRefRuleId(Long refRuleId) {
    this.refRuleId = refRuleId;
  }

  public void setReverseId(Long reverseId) {
    this.reverseId = reverseId;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUsed(Boolean used) {
    this.used = used;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  @Override
  public String toString() {
    // Fields print in declaration order except hotelName and last, which are left out; a null
    // String prints as 'null' inside the quotes, and answer elements print through their own
    // toString.
    return "MsgRuleRecord{" +
        "id=" + id +
        ", groupid=" + groupid +
        ", anchorid=" + anchorid +
        ", avatar='" + avatar + '\'' +
        ", nickName='" + nickName + '\'' +
        ", content='" + content + '\'' +
        ", type='" + type + '\'' +
        ", delay=" + delay +
        ", pushTime=" + pushTime +
        ", used=" + used +
        ", enabled=" + enabled +
        ", attachStr='" + attachStr + '\'' +
        ", attach=" + attach +
        ", answerStr='" + answerStr + '\'' +
        ", answer=" + answer +
        ", refRuleId=" + refRuleId +
        ", reverseId=" + reverseId +
        ", userId=" + userId +
        '}';
  }
}
