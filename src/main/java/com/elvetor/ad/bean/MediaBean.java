/*
 * Plain holder for a media record with an id, a name, a package name, a last config time and two
 * integer settings, read through getters and printed by toString. RespAdConfig.AdConfig embeds it
 * and fills it through Gson.
 */
package com.elvetor.ad.bean;

public class MediaBean {
    private int mediaId;
    private String mediaName;
    private String pkgName;
    private long lastConfigTime;
    /**
     * Both settings start at 0, the same as the int default, so when AdConfig is parsed by Gson in
     * RespAdConfig and a key is absent, the value stays 0.
     */
    private int adReportCondition = 0;
    private int backstageStayTime = 0;

    public int getAdReportCondition() {
        return adReportCondition;
    }

    public int getBackstageStayTime() {
        return backstageStayTime;
    }

    public long getLastConfigTime() {
        return lastConfigTime;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setAdReportCondition(int adReportCondition) {
        this.adReportCondition = adReportCondition;
    }

    public void setBackstageStayTime(int backstageStayTime) {
        this.backstageStayTime = backstageStayTime;
    }

    public void setLastConfigTime(long lastConfigTime) {
        this.lastConfigTime = lastConfigTime;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * Prints every field; null strings appear as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "MediaBean{" +
                "mediaId=" + mediaId +
                ", mediaName='" + mediaName + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", lastConfigTime=" + lastConfigTime +
                ", adReportCondition=" + adReportCondition +
                ", backstageStayTime=" + backstageStayTime +
                '}';
    }
}
