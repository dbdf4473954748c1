package com.yy.common.safe.bean;

/** Decoded payload of queryProductMode: the device's product mode (3..5 audit/security) and risk data. */
public class YYQueryProductModeBean {
  private int productMode;
  private String modeDesc;
  private int riskLevel;
  private int attributeSource = -1;

  public int getProductMode() {
    return productMode;
  }

  public String getModeDesc() {
    return modeDesc;
  }

  public int getRiskLevel() {
    return riskLevel;
  }

  public int getAttributeSource() {
    return attributeSource;
  }
}
