package com.yy.common.safe.bean;

/** Decoded payload of queryRegionData: region, IP/Wi-Fi flags, blacklist and protection term of this device. */
public class XiaobaiArealdBean {
  private String area;
  private String region;
  private String territory;
  private boolean specialIp;
  private boolean specialWifi;
  private String backstageIp;
  private boolean blacklist;
  private String termOfProtection;

  public String getArea() {
    return area;
  }

  public String getRegion() {
    return region;
  }

  public String getTerritory() {
    return territory;
  }

  public boolean isSpecialIp() {
    return specialIp;
  }

  public boolean isSpecialWifi() {
    return specialWifi;
  }

  public String getBackstageIp() {
    return backstageIp;
  }

  public boolean isBlacklist() {
    return blacklist;
  }

  public String getTermOfProtection() {
    return termOfProtection;
  }
}
