/*
 * One answer option of a MsgRule: option text, attachments, a delay, and a nested MsgRule list,
 * which makes rules and answers a recursive tree.
 */
package com.rensavio.chat.ui.entity.message;

import java.io.Serializable;
import java.util.List;

public class MsgRuleAnswerBo implements Serializable {

  private String option;
  private List<MsgRuleAttachBo> attach;
  /**
   * Refers back to MsgRule, so the nesting can go to any depth; null until set.
   */
  private List<MsgRule> msgRuleList;
  private Integer delay;

  public List<MsgRuleAttachBo> getAttach() {
    return attach;
  }

  public Integer getDelay() {
    return delay;
  }

  public List<MsgRule> getMsgRuleList() {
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

  public void setMsgRuleList(List<MsgRule> msgRuleList) {
    this.msgRuleList = msgRuleList;
  }

  public void setOption(String option) {
    this.option = option;
  }
}
