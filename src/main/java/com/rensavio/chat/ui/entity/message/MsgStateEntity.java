/*
 * Serializable pair of a state string and a user id string, with a toString that quotes both
 * values for logging.
 */
package com.rensavio.chat.ui.entity.message;

import java.io.Serializable;

public class MsgStateEntity implements Serializable {

  private String state;

  /**
   * A String, unlike the Long ids in the rule classes, so it needs converting before it is matched
   * against them.
   */
  private String userid;

  public String getState() {
    return state;
  }

  public String getUserid() {
    return userid;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }

  @Override public String toString() {
    return "MsgStateEntity{" +
        "state='" + state + '\'' +
        ", userid='" + userid + '\'' +
        '}';
  }
}
