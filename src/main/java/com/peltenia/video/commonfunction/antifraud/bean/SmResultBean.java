/*
 * Holds one decoded anti-fraud result: a risk level, device and event identifiers, a cache flag
 * and a system time. Gson fills it from the decrypted JSON in SmResultResp, and callers read it
 * back through plain getters and setters. The class also carries two sets of codes: six int codes
 * from 0 to 5 and five string constants. Nothing here maps between the two sets or checks
 * riskLevel against either of them.
 */
package com.peltenia.video.commonfunction.antifraud.bean;

import com.peltenia.video.StringResolver;

import java.io.Serializable;

public class SmResultBean implements Serializable {
  /**
   * 0 未知
   */
  public static final int INT_UNKNOWN = 0;
  /**
   * 1 通过
   */
  public static final int INT_PASS = 1;
  /**
   * 2 待审核
   */
  public static final int INT_REVIEW = 2;
  /**
   * 3 拒绝
   */
  public static final int INT_REJECT = 3;
  /**
   * 4 待验证
   */
  public static final int INT_VERIFY = 4;
  /**
   * 5 无操作
   **/
  public static final int INT_NONE = 5;

  /**
   * The string constants are resolved once, when the class is initialised, and there is no string
   * for the unknown code 0.
   */
  public static final String PASS = StringResolver.resolve("", "");
  public static final String REVIEW = StringResolver.resolve("", "");
  public static final String REJECT = StringResolver.resolve("", "");
  public static final String VERIFY = StringResolver.resolve("", "");
  public static final String NONE = StringResolver.resolve("", "");
  /**
   * 风险等级
   */
  private String riskLevel;
  private String deviceId;
  private String eventId;
  private boolean cacheData;

  private long systemTime;


  public String getDeviceId() {
    return deviceId;
  }

  public String getEventId() {
    return eventId;
  }

  public String getRiskLevel() {
    return riskLevel;
  }


  public long getSystemTime() {
    return systemTime;
  }


  public boolean isCacheData() {
    return cacheData;
  }


  public void setCacheData(boolean cacheData) {
    this.cacheData = cacheData;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public void setRiskLevel(String riskLevel) {
    this.riskLevel = riskLevel;
  }

  public void setSystemTime(long systemTime) {
    this.systemTime = systemTime;
  }
}
