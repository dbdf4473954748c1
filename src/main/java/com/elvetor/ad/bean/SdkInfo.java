/*
 * Carries the bookkeeping for one ad request: which network and slot served it, the ad type and
 * request scene, request, show and click timings, price data and error results for reporting. An
 * instance is built either from a RequestAdInfo or from version, source and slot values, then
 * filled in by setters as the request goes on. A non-empty eCPM is also passed to the
 * per-cache-group maximum kept by EcpmUtils, so adPlaceId and cacheGroupId need to be in place
 * before the price arrives. The request id string is created on demand, and the loaded ad object
 * is held only in memory.
 */
package com.elvetor.ad.bean;

import android.text.TextUtils;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.EcpmUtils;
import com.elvetor.ad.utils.XLog;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

public class SdkInfo implements Serializable {
    //================广告类型========================================
    public static final int AD_TYPE_SPLASH = 1;//开屏
    public static final int AD_TYPE_NATIVE = 2;//原生（信息流）
    public static final int AD_TYPE_BANNER = 3;//自渲染banner
    public static final int AD_TYPE_INTERACTION = 4;//插屏和盒子半屏
    public static final int AD_TYPE_INTERACTION_NEW = 5;//新类型 插屏和盒子半屏
    public static final int AD_TYPE_REWARD_VIDEO = 6;//激励视频
    /**
     * The ad type codes run from 1 to 7 with no gaps; adType holds one of them, but no constructor
     * or setter here checks the range.
     */
    public static final int AD_TYPE_EXPRESS_DRAW_FEED = 7;//模板化Feed
    //================广告来源的请求场景================================
    public static final int REQUEST_PLACE_EXTERNAL_EXECUTING = 1;//外部管理正在请求
    public static final int REQUEST_PLACE_EXTERNAL_EXECUTE_RESULT_BACK = 2;//外部管理请求结果返回
    public static final int REQUEST_PLACE_APP_EXECUTING = 3;//app管理正在请求
    public static final int REQUEST_PLACE_APP_EXECUTE_RESULT_BACK = 4;//app管理请求结果返回
    public static final int REQUEST_PLACE_BEFOREHAND = 5;//预先 比如被前置广告等待
    /**
     * Scenes 1 to 5 are consecutive, and 100 is set apart for any scene not listed above.
     */
    public static final int REQUEST_PLACE_OTHER = 100;//其他

    //请求internal
    private String sdkVersion;//conFusion 版本
    /**
     * getSourceInt turns this network name into a numeric id through AdSdkManager.
     */
    private String source;//广告配各平台

    /**
     * Slot id on the ad network; the constructors take it as conFusionId, and setECPM reports a
     * maximum only when it is non-empty.
     */
    private String adPlaceId;
    private int uuAdId;//广告位
    /**
     * Null until getRequestIdStr first runs and fills it with a random UUID.
     */
    private String requestIdStr;//唯一标识符

    private long requestStartTime;//请求开始时间
    private long requestEndTime;//请求结束时间
    private long showStartTime;//展示开始时间
    private int requestPlace;//请求广告来源（开屏主动请求，预先等待等等）
    /**
     * Starts at 1 to count the first request; nothing in this class raises it, so later attempts
     * are recorded only through setRequestTimes.
     */
    private int requestTimes = 1;
    /**
     * Counts calls to adClick, while clickTime keeps the wall-clock milliseconds of the latest
     * one.
     */
    private int clickTimes;
    private long clickTime;
    /**
     * One ad per request until setAdNum changes it.
     */
    private int adNum = 1;
    private Map<String, String> customData = null;

    /**
     * Both price fields start as empty strings, not null; setECPM ignores null or empty input, but
     * setECPMLevel ignores only null, so an empty level can still replace an earlier one.
     */
    private String ecpm = "";
    private String ecpmLevel = "";//ecpm 等级
    /**
     * Transient, so Java serialization skips it: a deserialized copy has null here while the other
     * instance fields are restored.
     */
    private transient com.elvetor.ad.main.YyAd resultAd;
    private boolean theLowest;
    private String noticeType;
    private String dialogAction;

    private int adType;
    private boolean isCached;
    /**
     * Set only by the RequestAdInfo constructor, 0 otherwise; it is the group key handed to
     * EcpmUtils.updateMaxEcpm.
     */
    private int cacheGroupId;

    private String gromoreSource;//gromore 广告源名称
    private String gromoreAdPlaceId;//GroMore非负数代码位。 客户端实际广告位
    private String gromoreCustomSource;//gromore 广告源自定义名称 gromore 自定义注册
    /**
     * -1 is the default until setGromoreBiddingType stores a value.
     */
    private int gromoreBiddingType = -1;


//=====================上报================================

    private int showWay;
    private int showPlace;//展示场景

    private String errorMsg;
    private int errorCode;
    private int requestCode;
    private boolean isNativeExpress;
    /**
     * Numeric id kept apart from requestIdStr; the two are set and read independently.
     */
    private long requestId;//request_id


    /**
     * Leaves every field at its default, so adType and requestPlace are 0, which matches none of
     * the constants above.
     */
    public SdkInfo() {
    }

    public SdkInfo(String sdkVersion, String source) {
        this.sdkVersion = sdkVersion;
        this.source = source;
    }

    /**
     * The slot id arrives as conFusionId and is stored as adPlaceId.
     */
    public SdkInfo(String sdkVersion, String source, String conFusionId, int uuAdId) {
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.adPlaceId = conFusionId;
        this.uuAdId = uuAdId;
    }

    public SdkInfo(String sdkVersion, String source, String conFusionId, int uuAdId, String noticeType, String dialogAction) {
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.adPlaceId = conFusionId;
        this.uuAdId = uuAdId;
        this.noticeType = noticeType;
        this.dialogAction = dialogAction;
    }

    /**
     * Adds an ad type (an AD_TYPE_ code) and a request scene (a REQUEST_PLACE_ code) to the
     * network and slot details, without checking either value.
     */
    public SdkInfo(String sdkVersion, String source, String conFusionId, int uuAdId, int adType, int requestPlace) {
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.adPlaceId = conFusionId;
        this.uuAdId = uuAdId;
        this.adType = adType;
        this.requestPlace = requestPlace;
    }

    /**
     * Copies the request-side fields from info, taking the slot number from getPosition; a null
     * info leaves every default in place. Network, version, slot id and ad type are not copied
     * here and are left to the setters.
     */
    public SdkInfo(RequestAdInfo info) {
        if (info != null) {
            requestPlace = info.getRequestPlace();
            noticeType = info.getNoticeType();
            dialogAction = info.getDialogAction();
            uuAdId = info.getPosition();
            customData = info.getCustomData();
            cacheGroupId = info.getCacheGroupId();
        }
    }

    /**
     * Each call adds one to clickTimes and overwrites clickTime with the current time: after
     * clicks at 1000 ms and 1500 ms, clickTimes is 2 and clickTime is 1500.
     */
    public void adClick() {
        clickTimes++;
        setClickTime(System.currentTimeMillis());
    }

    public int getAdNum() {
        return adNum;
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public int getAdType() {
        return adType;
    }

    public long getClickTime() {
        return clickTime;
    }

    public int getClickTimes() {
        return clickTimes;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public String getDialogAction() {
        return dialogAction;
    }

    public String getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getGromoreAdPlaceId() {
        return gromoreAdPlaceId;
    }

    public int getGromoreBiddingType() {
        return gromoreBiddingType;
    }

    public String getGromoreCustomSource() {
        return gromoreCustomSource;
    }

    public String getGromoreSource() {
        return gromoreSource;
    }

    /**
     * Maps the GroMore source name to an id with the same AdSdkManager lookup that getSourceInt
     * uses for source.
     */
    public int getGromoreSourceInt() {
        return AdSdkManager.getAdSourceIdByName(gromoreSource);
    }

    public String getNoticeType() {
        return noticeType;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public long getRequestEndTime() {
        return requestEndTime;
    }

    public long getRequestId() {
        return requestId;
    }

    /**
     * Creates the id lazily: a null or empty value is replaced by a random UUID and kept, so
     * repeated calls return the same string until setRequestIdStr changes it; setting an empty
     * string makes the next call create a new one.
     */
    public String getRequestIdStr() {
        if (TextUtils.isEmpty(requestIdStr)) {
            requestIdStr = UUID.randomUUID().toString();
        }
        return requestIdStr;
    }

    public int getRequestPlace() {
        return requestPlace;
    }

    public long getRequestStartTime() {
        return requestStartTime;
    }

    public int getRequestTimes() {
        return requestTimes;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public int getShowPlace() {
        return showPlace;
    }

    public long getShowStartTime() {
        return showStartTime;
    }

    public int getShowWay() {
        return showWay;
    }

    public String getSource() {
        return source;
    }

    public int getSourceInt() {
        return AdSdkManager.getAdSourceIdByName(source);
    }

    public int getUuAdId() {
        return uuAdId;
    }

    public boolean isCached() {
        return isCached;
    }

    public boolean isNativeExpress() {
        return isNativeExpress;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setCached(boolean cached) {
        isCached = cached;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setCustomData(Map<String, String> customData) {
        this.customData = customData;
    }

    public void setDialogAction(String dialogAction) {
        this.dialogAction = dialogAction;
    }

    /**
     * Logs every call, then ignores null or empty input so an earlier price stays. A real value is
     * stored and, when adPlaceId is known, passed with cacheGroupId to EcpmUtils.updateMaxEcpm;
     * calling this before setAdPlaceId stores the price but skips that update.
     */
    public void setECPM(String ecpm) {
        XLog.d("SdkInfo", "setECPM adPlaceId = " + adPlaceId + ", ecpm = " + ecpm);
        if (!TextUtils.isEmpty(ecpm)) {
            this.ecpm = ecpm;
            if (!TextUtils.isEmpty(adPlaceId)) {
                EcpmUtils.updateMaxEcpm(cacheGroupId, adPlaceId, ecpm);
            }
        }
    }

    /**
     * Stores the loaded ad in the transient resultAd field; only one ad is held, and a later call
     * replaces it.
     */
    public void setResultList(com.elvetor.ad.main.YyAd ad) {
        this.resultAd = ad;
    }

    /** The network gave no price for the ad (ecpm -1). */
    public void setTheLowest(boolean theLowest) {
        this.theLowest = theLowest;
    }

    /**
     * String.valueOf turns 12.5 into "12.5" and 10000000.0 into "1.0E7", and that string then goes
     * through setECPM like any other price.
     */
    public void setBestPrice(double ecpm) {
        setECPM(String.valueOf(ecpm));
    }

    /**
     * The log line is written for every call, and only null is rejected.
     */
    public void setECPMLevel(String ecpmLevel) {
        XLog.d("SdkInfo", "setECPMLevel ecpmLevel = " + ecpmLevel);
        if (ecpmLevel != null) {
            this.ecpmLevel = ecpmLevel;
        }
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGromoreAdPlaceId(String gromoreAdPlaceId) {
        this.gromoreAdPlaceId = gromoreAdPlaceId;
    }

    public void setGromoreBiddingType(int gromoreBiddingType) {
        this.gromoreBiddingType = gromoreBiddingType;
    }

    public void setGromoreCustomSource(String gromoreCustomSource) {
        this.gromoreCustomSource = gromoreCustomSource;
    }

    public void setGromoreSource(String gromoreSource) {
        this.gromoreSource = gromoreSource;
    }

    public void setNativeExpress(boolean nativeExpress) {
        isNativeExpress = nativeExpress;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setRequestEndTime(long requestEndTime) {
        this.requestEndTime = requestEndTime;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setRequestIdStr(String requestIdStr) {
        this.requestIdStr = requestIdStr;
    }

    public void setRequestPlace(int requestPlace) {
        this.requestPlace = requestPlace;
    }

    public void setRequestStartTime(long requestStartTime) {
        this.requestStartTime = requestStartTime;
    }

    public void setRequestTimes(int requestTimes) {
        this.requestTimes = requestTimes;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setShowPlace(int showPlace) {
        this.showPlace = showPlace;
    }

    public void setShowStartTime(long showStartTime) {
        this.showStartTime = showStartTime;
    }

    public void setShowWay(int showWay) {
        this.showWay = showWay;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUuAdId(int uuAdId) {
        this.uuAdId = uuAdId;
    }


    /**
     * Prints identity, timing, click, price and notice fields plus showWay; adType, requestPlace,
     * cache, GroMore, error and request code fields are left out.
     */
    @Override
    public String toString() {
        return "SdkInfo{" +
                "sdkVersion='" + sdkVersion + '\'' +
                ", source='" + source + '\'' +
                ", adPlaceId='" + adPlaceId + '\'' +
                ", uuAdId=" + uuAdId +
                ", requestStartTime=" + requestStartTime +
                ", requestEndTime=" + requestEndTime +
                ", showStartTime=" + showStartTime +
                ", requestTimes=" + requestTimes +
                ", clickTimes=" + clickTimes +
                ", clickTime=" + clickTime +
                ", ecpm='" + ecpm + '\'' +
                ", ecpmLevel='" + ecpmLevel + '\'' +
                ", noticeType='" + noticeType + '\'' +
                ", dialogAction='" + dialogAction + '\'' +
                ", showWay='" + showWay + '\'' +
                '}';
    }
}
