package com.yy.common.safe.bean;

/** The condition that put the device into a mode: the mode entered (deviceStatus) and the trigger event (behaviorScene). */
public class XiaobaiBean2 {
  private final int deviceStatus;
  private final int behaviorScene;

  public XiaobaiBean2(int deviceStatus, int behaviorScene) {
    this.deviceStatus = deviceStatus;
    this.behaviorScene = behaviorScene;
  }

  public int getDeviceStatus() {
    return deviceStatus;
  }

  public int getBehaviorScene() {
    return behaviorScene;
  }
}
