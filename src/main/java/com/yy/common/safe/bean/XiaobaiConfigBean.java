package com.yy.common.safe.bean;

import java.util.List;

/** Decoded payload of productModeConfig: per mode, the trigger events and front/back switching limits that enter it. */
public class XiaobaiConfigBean {
  private List<ModeConfig> modeList;

  public List<ModeConfig> getModeList() {
    return modeList;
  }

  public static class ModeConfig {
    private int mode;
    private int frontBackstageSwitchInterval;
    private int frontBackstageSwitchTimes;
    private int frontBackstageSwitchQuicklyTime;
    private int frontBackstageSwitchQuicklyTimes;
    private int frontBackstageSwitchQuicklyInterval;
    private List<Integer> triggers;

    public int getMode() {
      return mode;
    }

    public int getFrontBackstageSwitchInterval() {
      return frontBackstageSwitchInterval;
    }

    public int getFrontBackstageSwitchTimes() {
      return frontBackstageSwitchTimes;
    }

    public int getFrontBackstageSwitchQuicklyTime() {
      return frontBackstageSwitchQuicklyTime;
    }

    public int getFrontBackstageSwitchQuicklyTimes() {
      return frontBackstageSwitchQuicklyTimes;
    }

    public int getFrontBackstageSwitchQuicklyInterval() {
      return frontBackstageSwitchQuicklyInterval;
    }

    public List<Integer> getTriggers() {
      return triggers;
    }
  }
}
