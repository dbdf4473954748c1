/*
 * Extends EcpmBean with a click count and an exposure duration, each held in a private field with
 * a plain getter and setter.
 */
package com.peltenia.video.data.model.bean;

public class AdReportBean extends EcpmBean {
    private int clickNum;
    private long exposureDuration;

    public int getClickNum() {
        return clickNum;
    }

    public long getExposureDuration() {
        return exposureDuration;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setExposureDuration(long exposureDuration) {
        this.exposureDuration = exposureDuration;
    }
}
