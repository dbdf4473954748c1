/*
 * Plain attribution result parsed by Gson: whether a report matched, whether the call succeeded,
 * and a server system time. Gson binds by field name, so it reads the JSON key isSuccess, not
 * success.
 */
package com.peltenia.video.commonfunction.attribution;

import java.io.Serializable;

public class AdAttributionResultBean implements Serializable {
  private boolean matchReport;
  private boolean isSuccess;
  private long systemTime;

  public long getSystemTime() {
    return systemTime;
  }
  
  public boolean isMatchReport() {
    return matchReport;
  }
  
  public boolean isSuccess() {
    return isSuccess;
  }
  
  public void setMatchReport(boolean matchReport) {
    this.matchReport = matchReport;
  }
  
  public void setSuccess(boolean success) {
    isSuccess = success;
  }
  
  public void setSystemTime(long systemTime) {
    this.systemTime = systemTime;
  }
}
