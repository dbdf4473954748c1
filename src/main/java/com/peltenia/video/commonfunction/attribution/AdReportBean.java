/*
 * Ad revenue payload parsed by Gson: one ecpm value, a map of Double values keyed by String, and a
 * system time. ecpmMap stays null when the JSON omits it.
 */
package com.peltenia.video.commonfunction.attribution;

import java.io.Serializable;
import java.util.HashMap;

public class AdReportBean implements Serializable {
  private double ecpm;
  private HashMap<String, Double> ecpmMap;
  private long systemTime;

  public double getEcpm() {
    return ecpm;
  }

  public HashMap<String, Double> getEcpmMap() {
    return ecpmMap;
  }

  public long getSystemTime() {
    return systemTime;
  }

  public void setEcpm(double ecpm) {
    this.ecpm = ecpm;
  }

  public void setEcpmMap(HashMap<String, Double> ecpmMap) {
    this.ecpmMap = ecpmMap;
  }

  public void setSystemTime(long systemTime) {
    this.systemTime = systemTime;
  }

}
