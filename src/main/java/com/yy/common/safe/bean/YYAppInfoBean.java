/*
 * Serializable holder describing one app, filled through setters and read through getters with no
 * checks or derived values. toString prints all six fields, with the icon shown through its own
 * toString.
 */
package com.yy.common.safe.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class YYAppInfoBean implements Serializable {
  private String appName;
  private String packageName;
  private Drawable icon;
  /**
   * Stored as a raw long. The class does no unit conversion, so its meaning is set by whoever
   * calls setInstallTime.
   */
  private long installTime;
  private int state;
  /**
   * Kept as a long, so version codes beyond the int range are not truncated.
   */
  private long versionCode;

  public String getAppName() {
    return appName;
  }

  public Drawable getIcon() {
    return icon;
  }

  public long getInstallTime() {
    return installTime;
  }

  public String getPackageName() {
    return packageName;
  }

  public int getState() {
    return state;
  }

  public long getVersionCode() {
    return versionCode;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setIcon(Drawable icon) {
    this.icon = icon;
  }

  public void setInstallTime(long installTime) {
    this.installTime = installTime;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setVersionCode(long versionCode) {
    this.versionCode = versionCode;
  }

  @Override
  public String toString() {
    return "UserAppInfoBean{"
        +
        "appName='" + appName + '\''
        +
        ", packageName='" + packageName + '\''
        +
        ", icon=" + icon
        +
        ", installTime=" + installTime
        +
        ", state=" + state
        +
        ", versionCode=" + versionCode
        +
        '}';
  }
}
