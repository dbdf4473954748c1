/*
 * Base class for the reply beans, holding the status, info and error code strings they all share,
 * with plain accessors and a toString.
 */
package com.yy.common.safe.bean;

import java.io.Serializable;

public class YYBaseBean implements Serializable {

  /**
   * Kept as a String, so callers compare status values as text.
   */
  private String resp_status;
  private String resp_info;
  private String errorCode;

  public String getErrorCode() {
    return errorCode;
  }

  public String getResp_info() {
    return resp_info;
  }

  public String getResp_status() {
    return resp_status;
  }

  /**
   * Returns the same value as getResp_status; both read resp_status.
   */
  public String getStatus() {
    return resp_status;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public void setResp_info(String resp_info) {
    this.resp_info = resp_info;
  }

  public void setResp_status(String resp_status) {
    this.resp_status = resp_status;
  }

  @Override
  public String toString() {
    return "BaseBean{"
        +
        "resp_status='" + resp_status + '\''
        +
        ", resp_info='" + resp_info + '\''
        +
        ", errorCode='" + errorCode + '\''
        +
        '}';
  }

}
