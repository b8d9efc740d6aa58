package com.rensavio.chat.ui.entity.message;

import java.io.Serializable;

/**
 * One message attached to a rule: the action (typing state) and the seconds to wait before it.
 */
public class MsgRuleAttachBo implements Serializable {
  private String action;
  private String time;

  public String getAction() {
    return action;
  }

  public String getTime() {
    return time;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setTime(String time) {
    this.time = time;
  }
}
