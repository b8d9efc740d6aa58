/*
 * Answer option of a MsgRuleRecord, matching MsgRuleAnswerBo except that its nested list holds
 * MsgRuleRecord, so a record's follow-ups stay records. Fields are stored as given, with no
 * checks.
 */
package com.rensavio.chat.ui.entity.message;

import java.io.Serializable;
import java.util.List;

public class MsgRuleRecordAnswerBo implements Serializable {

  private String option;
  private List<MsgRuleAttachBo> attach;
  /**
   * Keeps the same name as in MsgRuleAnswerBo even though the elements are records; null until
   * set.
   */
  private List<MsgRuleRecord> msgRuleList;
  private Integer delay;

  public List<MsgRuleAttachBo> getAttach() {
    return attach;
  }

  public Integer getDelay() {
    return delay;
  }

  public List<MsgRuleRecord> getMsgRuleList() {
    return msgRuleList;
  }

  public String getOption() {
    return option;
  }

  public void setAttach(List<MsgRuleAttachBo> attach) {
    this.attach = attach;
  }

  public void setDelay(Integer delay) {
    this.delay = delay;
  }

  public void setMsgRuleList(List<MsgRuleRecord> msgRuleList) {
    this.msgRuleList = msgRuleList;
  }

  public void setOption(String option) {
    this.option = option;
  }
}
