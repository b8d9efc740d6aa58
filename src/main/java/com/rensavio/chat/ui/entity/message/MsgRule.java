/*
 * Serializable bean for one message rule: ids for the rule, its group and anchor, a sender avatar
 * and nickname, content with a type and delay, a reverse count, and attachments and answers. Each
 * kept both as a string field and as a list field. Each MsgRuleAnswerBo in the answer list holds
 * its own MsgRule list, so rules nest into a tree of follow-up messages under answer options.
 * Accessors only read and write fields, with no checks or conversion.
 */
package com.rensavio.chat.ui.entity.message;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MsgRule implements Serializable {

  private Long id;

  // 规则组ID
  private Long groupid;

  private Long anchorid;

  private Integer num;

  private String avatar;

  private String nickName;

  private String content;

  // 消息类型
  private String type;

  // 延迟时间
  private Integer delay;

  // 创建时间
  private Date createTime;

  // 反转规则个数
  private Integer reverseNum;

  /**
   * The string and list forms are set separately; nothing here derives one from the other, so code
   * that fills one must fill the other if both are read.
   */
  private String attachStr;  //规则附带消息的字符串表达
  private List<MsgRuleAttachBo> attach; //规则附带消息

  private String answerStr;
  /**
   * Each answer carries its own nested MsgRule list, which is how one rule links to further rules.
   */
  private List<MsgRuleAnswerBo> answer;

  /**
   * Leaves every field null, including both lists, so getAttach and getAnswer return null until
   * their setters run.
   */
  public MsgRule() {
  }

  public Long getAnchorid() {
    return anchorid;
  }

  public List<MsgRuleAnswerBo> getAnswer() {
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

  public Date getCreateTime() {
    return createTime;
  }

  public Integer getDelay() {
    return delay;
  }

  public Long getGroupid() {
    return groupid;
  }

  public Long getId() {
    return id;
  }

  public String getNickName() {
    return nickName;
  }

  public Integer getNum() {
    return num;
  }

  public Integer getReverseNum() {
    return reverseNum;
  }

  public String getType() {
    return type;
  }

  public void setAnchorid(Long anchorid) {
    this.anchorid = anchorid;
  }

  public void setAnswer(List<MsgRuleAnswerBo> answer) {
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

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public void setDelay(Integer delay) {
    this.delay = delay;
  }

  public void setGroupid(Long groupid) {
    this.groupid = groupid;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setNum(Integer num) {
    this.num = num;
  }

  public void setReverseNum(Integer reverseNum) {
    this.reverseNum = reverseNum;
  }

    public void setType(String type) {
    this.type = type;
  }
}
