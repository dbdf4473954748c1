/*
 * Holds ad quota settings and only stores them; no method checks or combines values. It covers
 * overall request, exposure and click counts, each with a follow-up strategy string, plus a reset
 * interval, a pause time, blacklist and developer switches, corner-ad settings and a list of limit
 * details. Request counts are also kept per placement kind, each split by source with a total.
 * Fields start at Java defaults (0, false, null) until set.
 */
package com.elvetor.ad.bean;

import java.io.Serializable;
import java.util.List;

public class AdQuotaConfigBean implements Serializable {
    private int id;
    /**
     * No unit is fixed by this class; the value is stored and returned unchanged.
     */
    private int resetInterval;//重置额度时间
    private boolean openAppBlacklist;
    private boolean blockDeveloper;
    private boolean blockDeveloperConnectComputer;
    /**
     * Null until set; the getter returns the stored list itself, and toString prints it through
     * each element's toString.
     */
    private List<AdQuotaLimitDetailBean> adLimitDetails;

    /**
     * The three totals match the three strategy strings below by name (request, exposure, click);
     * nothing in this class links a count to its strategy.
     */
    private int requestTimes;//广告请求总次数
    private int exposureTimes;//广告曝光总次数
    private int clickTimes;//广告点击总次数
    /**
     * Strategy values are plain strings that this class neither parses nor validates.
     */
    private String requestFollowUpExecuteStrategy;

    private String exposureFollowUpExecuteStrategy;
    private String clickFollowUpExecuteStrategy;


    /**
     * No unit is fixed by this class; it is stored and returned as given.
     */
    private int stopTime;//暂停时间


    /**
     * The three corner-ad fields are independent, and nothing here requires bottomAdId or
     * bottomAdType to be set when putCardEffective is true.
     */
    private int bottomAdType;//角标广告位类型
    private int bottomAdId;//角标广告id
    private boolean putCardEffective;//角标广告是否生效





    /**
     * Each placement kind repeats the same three-field pattern: a count for each of two sources
     * and a total. The total is stored on its own and is not computed from or checked against the
     * two source counts, so 3 and 2 may sit beside a total of 4.
     */
    private int nativeGdtTimes;//广点通自渲染的广告请求次数
    private int nativePangleTimes; //穿山甲自渲染的广告请求次数
    private int nativeTotalTimes;//自渲染的广告请求总次数

    private int interstitialGdtTimes;//广点通插屏
    private int interstitialPangleTimes;//穿山甲插屏
    private int interstitialTotalTimes;//插屏总共

    private int openScreenGdtTimes;//广点通开屏请求次数
    private int openScreenPangleTimes; //穿山甲开屏请求次数
    private int openScreenTotalTimes;//开屏请求次数

    private int motivationVideoGdtTimes;//广点通激励视频请求次数
    /**
     * The spelling motivationVideolPangleTimes is used in the field, getter and setter alike, so
     * any name-based mapping must use that exact spelling.
     */
    private int motivationVideolPangleTimes; //穿山甲激励视频请求次数
    private int motivationVideoTotalTimes;//激励视频请求次数

    /**
     * Same three-field pattern as the interstitial group above, kept as separate fields.
     */
    private int newInterstitialGdtTimes;//广点通全面屏插屏
    private int newInterstitialPangleTimes;//穿山甲全面屏插屏
    private int newInterstitialTotalTimes;//全面屏插屏总共


    public List<AdQuotaLimitDetailBean> getAdLimitDetails() {
        return adLimitDetails;
    }

    public int getBottomAdId() {
        return bottomAdId;
    }

    public int getBottomAdType() {
        return bottomAdType;
    }

    public String getClickFollowUpExecuteStrategy() {
        return clickFollowUpExecuteStrategy;
    }

    public int getClickTimes() {
        return clickTimes;
    }

    public String getExposureFollowUpExecuteStrategy() {
        return exposureFollowUpExecuteStrategy;
    }

    public int getExposureTimes() {
        return exposureTimes;
    }


    public int getId() {
        return id;
    }

    public int getInterstitialGdtTimes() {
        return interstitialGdtTimes;
    }

    public int getInterstitialPangleTimes() {
        return interstitialPangleTimes;
    }

    public int getInterstitialTotalTimes() {
        return interstitialTotalTimes;
    }

    public int getMotivationVideoGdtTimes() {
        return motivationVideoGdtTimes;
    }

    public int getMotivationVideoTotalTimes() {
        return motivationVideoTotalTimes;
    }

    public int getMotivationVideolPangleTimes() {
        return motivationVideolPangleTimes;
    }

    public int getNativeGdtTimes() {
        return nativeGdtTimes;
    }

    public int getNativePangleTimes() {
        return nativePangleTimes;
    }

    public int getNativeTotalTimes() {
        return nativeTotalTimes;
    }

    public int getNewInterstitialGdtTimes() {
        return newInterstitialGdtTimes;
    }

    public int getNewInterstitialPangleTimes() {
        return newInterstitialPangleTimes;
    }

    public int getNewInterstitialTotalTimes() {
        return newInterstitialTotalTimes;
    }


    public int getOpenScreenGdtTimes() {
        return openScreenGdtTimes;
    }

    public int getOpenScreenPangleTimes() {
        return openScreenPangleTimes;
    }

    public int getOpenScreenTotalTimes() {
        return openScreenTotalTimes;
    }


    public String getRequestFollowUpExecuteStrategy() {
        return requestFollowUpExecuteStrategy;
    }

    public int getRequestTimes() {
        return requestTimes;
    }

    public int getResetInterval() {
        return resetInterval;
    }




    /**
     * The two developer switches and openAppBlacklist are plain flags; this class applies none of
     * them.
     */
    public boolean isBlockDeveloper() {
        return blockDeveloper;
    }

    public boolean isBlockDeveloperConnectComputer() {
        return blockDeveloperConnectComputer;
    }

    public boolean isOpenAppBlacklist() {
        return openAppBlacklist;
    }

    public boolean isPutCardEffective() {
        return putCardEffective;
    }

    public int getStopTime() {
        return stopTime;
    }

    /**
     * Stores the reference given, so later changes to that list are seen through
     * getAdLimitDetails.
     */
    public void setAdLimitDetails(List<AdQuotaLimitDetailBean> adLimitDetails) {
        this.adLimitDetails = adLimitDetails;
    }

    public void setBlockDeveloper(boolean blockDeveloper) {
        this.blockDeveloper
                = blockDeveloper;
    }

    public void setBlockDeveloperConnectComputer(boolean blockDeveloperConnectComputer) {
        this.blockDeveloperConnectComputer
                = blockDeveloperConnectComputer;
    }

    public void setBottomAdId(int bottomAdId) {
        this.bottomAdId = bottomAdId;
    }

    public void setBottomAdType(int bottomAdType) {
        this.bottomAdType = bottomAdType;
    }

    public void setClickFollowUpExecuteStrategy(String clickFollowUpExecuteStrategy) {
        this.clickFollowUpExecuteStrategy = clickFollowUpExecuteStrategy;
    }

    public void setClickTimes(int clickTimes) {
        this.clickTimes = clickTimes;
    }

    public void setExposureFollowUpExecuteStrategy(String exposureFollowUpExecuteStrategy) {
        this.exposureFollowUpExecuteStrategy = exposureFollowUpExecuteStrategy;
    }

    public void setExposureTimes(int exposureTimes) {
        this.exposureTimes = exposureTimes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterstitialGdtTimes(int interstitialGdtTimes) {
        this.interstitialGdtTimes = interstitialGdtTimes;
    }

    public void setInterstitialPangleTimes(int interstitialPangleTimes) {
        this.interstitialPangleTimes = interstitialPangleTimes;
    }

    public void setInterstitialTotalTimes(int interstitialTotalTimes) {
        this.interstitialTotalTimes = interstitialTotalTimes;
    }

    public void setMotivationVideoGdtTimes(int motivationVideoGdtTimes) {
        this.motivationVideoGdtTimes = motivationVideoGdtTimes;
    }

    public void setMotivationVideoTotalTimes(int motivationVideoTotalTimes) {
        this.motivationVideoTotalTimes = motivationVideoTotalTimes;
    }

    public void setMotivationVideolPangleTimes(int motivationVideolPangleTimes) {
        this.motivationVideolPangleTimes = motivationVideolPangleTimes;
    }

    public void setNativeGdtTimes(int nativeGdtTimes) {
        this.nativeGdtTimes = nativeGdtTimes;
    }

    public void setNativePangleTimes(int nativePangleTimes) {
        this.nativePangleTimes = nativePangleTimes;
    }

    public void setNativeTotalTimes(int nativeTotalTimes) {
        this.nativeTotalTimes = nativeTotalTimes;
    }

    /**
     * The setter parameters in this group drop the trailing s but assign the plural-named fields.
     */
    public void setNewInterstitialGdtTimes(int newInterstitialGdtTime) {
        this.newInterstitialGdtTimes = newInterstitialGdtTime;
    }

    public void setNewInterstitialPangleTimes(int newInterstitialPangleTime) {
        this.newInterstitialPangleTimes = newInterstitialPangleTime;
    }

    public void setNewInterstitialTotalTimes(int newInterstitialTotalTime) {
        this.newInterstitialTotalTimes = newInterstitialTotalTime;
    }

    public void setOpenAppBlacklist(boolean openAppBlacklist) {
        this.openAppBlacklist = openAppBlacklist;
    }

    public void setOpenScreenGdtTimes(int openScreenGdtTimes) {
        this.openScreenGdtTimes = openScreenGdtTimes;
    }

    public void setOpenScreenPangleTimes(int openScreenPangleTimes) {
        this.openScreenPangleTimes = openScreenPangleTimes;
    }

    public void setOpenScreenTotalTimes(int openScreenTotalTimes) {
        this.openScreenTotalTimes = openScreenTotalTimes;
    }

    public void setPutCardEffective(boolean putCardEffective) {
        this.putCardEffective = putCardEffective;
    }

    public void setRequestFollowUpExecuteStrategy(String requestFollowUpExecuteStrategy) {
        this.requestFollowUpExecuteStrategy = requestFollowUpExecuteStrategy;
    }

    public void setRequestTimes(int requestTimes) {
        this.requestTimes = requestTimes;
    }

    public void setResetInterval(int resetInterval) {
        this.resetInterval = resetInterval;
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public String toString() {
        // Prints only id, resetInterval, the three switches and adLimitDetails; counts,
        // strategies, pause time and corner-ad fields do not appear in this output.
        return "{" +
                "id=" + id +
                ", resetInterval=" + resetInterval +
                ", openAppBlacklist=" + openAppBlacklist +
                ", blockDeveloper=" + blockDeveloper +
                ", blockDeveloperConnectComputer=" + blockDeveloperConnectComputer +

                ", adLimitDetails=" + adLimitDetails +
                '}';
    }
}
