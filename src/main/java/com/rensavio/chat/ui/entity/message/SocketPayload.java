/*
 * Serializable carrier for a typed message: a type string, normally one of the TYPE_ constants,
 * plus an anchor id, content, option, record id and delay. Which fields a given type needs is not
 * enforced here. The class only stores values.
 */
package com.rensavio.chat.ui.entity.message;

import java.io.Serializable;

public class SocketPayload implements Serializable {

  /**
   * These are the known values for type; setType accepts any string, so compare against these
   * constants rather than literals to avoid spelling mismatches.
   */
  public static final String TYPE_INIT = "init";
  public static final String TYPE_INIT_DEFAULT = "init_default";
  public static final String TYPE_HI = "hi";
  public static final String TYPE_HI_SIMPLE = "hi_simple";
  public static final String TYPE_PING = "ping";
  public static final String TYPE_LIKE = "like";
  public static final String TYPE_KEYWORD = "keyword";
  public static final String TYPE_CHOOSE = "choose";


  private String type;
  private Long anchorid;
  private String content;
  /**
   * Has the same type as MsgRuleRecordAnswerBo.option.
   */
  private String option;
  /**
   * A Long, like MsgRuleRecord.id.
   */
  private Long recordId;
  private Integer delay;

  public Long getAnchorid() {
    return anchorid;
  }

  public String getContent() {
    return content;
  }

  public Integer getDelay() {
    return delay;
  }

  public String getOption() {
    return option;
  }

  public Long getRecordId() {
    return recordId;
  }

  public String getType() {
    return type;
  }

  public void setAnchorid(Long anchorid) {
    this.anchorid = anchorid;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setDelay(Integer delay) {
    this.delay = delay;
  }

  public void setOption(String option) {
    this.option = option;
  }

  public void setRecordId(Long recordId) {
    this.recordId = recordId;
  }

  public void setType(String type) {
    this.type = type;
  }
}
