/*
 * Carries the settings for one ad request: slot position, request code, size, two timeouts,
 * placement and dialog fields, ad count, cache settings, user data, two string maps and a request
 * interval. Instances are filled through the setters, or through the nested Builder, whose build()
 * copies its fields one by one into a new object. clone() does the same from an existing instance.
 * Only getSdkTimeOutMillis changes state on read: it writes a default of 5000 back when the stored
 * value is zero or negative.
 */
package com.elvetor.ad.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RequestAdInfo implements Serializable {
    //广告所在坑位
    private int position;
    private int requestCode;
    private int width, height;
    /**
     * timeOutMillis has no default and no check, so a 0 stays 0 on read, unlike sdkTimeOutMillis.
     */
    private long timeOutMillis;
    /**
     * Zero or negative counts as unset; getSdkTimeOutMillis replaces it with 5000 the first time
     * it is read.
     */
    private int sdkTimeOutMillis;
    /**
     * @deprecated
     */
    @Deprecated
    private SdkInfo sdkInfo;
    private int requestPlace;
    private String dialogAction, noticeType;
    /**
     * Starts at 1, so an instance that never sets it reports an ad count of 1.
     */
    private int adCount = 1;
    private boolean isCallbackWhenCached = false;
    private String userData;
    private int cacheGroupId;
    private int requestCacheNum;
    private boolean isExpressDrawFeedAd = false;
    /**
     * customData defaults to null while customMap defaults to an empty HashMap, so readers of
     * getCustomData must handle null, but getCustomMap is non-null unless setCustomMap(null) was
     * called.
     */
    private Map<String, String> customData = null;
    private Map<String, String> customMap = new HashMap<>();
    /**
     * Default of 1500, the same default the Builder uses.
     */
    private long requestInterval = 1500; //请求间隔时间

    public int getAdCount() {
        return adCount;
    }

    public int getCacheGroupId() {
        return cacheGroupId;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public Map<String, String> getCustomMap() {
        return customMap;
    }

    public String getDialogAction() {
        return dialogAction;
    }

    public int getHeight() {
        return height;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public int getPosition() {
        return position;
    }

    public int getRequestCacheNum() {
        return requestCacheNum;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public long getRequestInterval() {
        return requestInterval;
    }

    public int getRequestPlace() {
        return requestPlace;
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public int getSdkTimeOutMillis() {
        // Example: after setSdkTimeOutMillis(0) or setSdkTimeOutMillis(-200), this returns 5000
        // and the field now holds 5000; after setSdkTimeOutMillis(3000), it returns 3000
        // unchanged.
        if (sdkTimeOutMillis <= 0) {
            // Because the default is written back, toString and clone() show 5000 only after this
            // getter has run; before that they see the raw value.
            sdkTimeOutMillis = 5000;
        }
        return sdkTimeOutMillis;
    }

    public long getTimeOutMillis() {
        return timeOutMillis;
    }

    public String getUserData() {
        return userData;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCallbackWhenCached() {
        return isCallbackWhenCached;
    }

    public boolean isExpressDrawFeedAd() {
        return isExpressDrawFeedAd;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setCacheGroupId(int cacheGroupId) {
        this.cacheGroupId = cacheGroupId;
    }

    public void setCallbackWhenCached(boolean callbackWhenCached) {
        isCallbackWhenCached = callbackWhenCached;
    }

    public void setCustomData(Map<String, String> customData) {
        this.customData = customData;
    }

    /**
     * Stores the given reference as is, null included, in which case getCustomMap returns null.
     */
    public void setCustomMap(Map<String, String> customMap) {
        this.customMap = customMap;
    }

    public void setDialogAction(String dialogAction) {
        this.dialogAction = dialogAction;
    }

    public void setExpressDrawFeedAd(boolean expressDrawFeedAd) {
        isExpressDrawFeedAd = expressDrawFeedAd;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRequestCacheNum(int requestCacheNum) {
        this.requestCacheNum = requestCacheNum;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setRequestInterval(long requestInterval) {
        this.requestInterval = requestInterval;
    }

    public void setRequestPlace(int requestPlace) {
        this.requestPlace = requestPlace;
    }

    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setSdkTimeOutMillis(int sdkTimeOutMillis) {
        this.sdkTimeOutMillis = sdkTimeOutMillis;
    }

    public void setTimeOutMillis(long timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Leaves out userData, cacheGroupId, requestCacheNum, customMap, requestInterval and both
     * boolean flags, and reads sdkTimeOutMillis directly, so it can print 0 where the getter would
     * return 5000.
     */
    @Override
    public String toString() {
        return "RequestAdInfo{" +
                "position=" + position +
                ",requestCode =" + requestCode +
                ", width=" + width +
                ", height=" + height +
                ", timeOutMillis=" + timeOutMillis +
                ", sdkTimeOutMillis=" + sdkTimeOutMillis +
                ", requestPlace=" + requestPlace +
                ", dialogAction='" + dialogAction + '\'' +
                ", noticeType='" + noticeType + '\'' +
                ", adCount=" + adCount +
                ", sdkInfo=" + sdkInfo +
                ", customData=" + customData +
                '}';
    }

    /**
     * Shallow copy: customData and customMap are shared with the original, so changes to one map
     * show in both. sdkInfo is not copied and takes its default.
     */
    @Override
    public RequestAdInfo clone() {
        // Builds the copy through the constructor and setters instead of Object.clone, so the
        // class needs no Cloneable and no CloneNotSupportedException can arise.
        RequestAdInfo requestAdInfo = new RequestAdInfo();
        requestAdInfo.setWidth(width);
        requestAdInfo.setHeight(height);
        requestAdInfo.setTimeOutMillis(timeOutMillis);
        // Copies the raw field rather than calling getSdkTimeOutMillis(), so an unset 0 stays 0 in
        // the copy and takes its default only when the copy's getter runs.
        requestAdInfo.setSdkTimeOutMillis(sdkTimeOutMillis);
        requestAdInfo.setRequestPlace(requestPlace);
        requestAdInfo.setDialogAction(dialogAction);
        requestAdInfo.setNoticeType(noticeType);
        requestAdInfo.setAdCount(adCount);
        requestAdInfo.setCallbackWhenCached(isCallbackWhenCached);
        requestAdInfo.setExpressDrawFeedAd(isExpressDrawFeedAd);
        requestAdInfo.setPosition(position);
        requestAdInfo.setRequestCode(requestCode);
        requestAdInfo.setUserData(userData);
        requestAdInfo.setCustomData(customData);
        requestAdInfo.setRequestCacheNum(requestCacheNum);
        requestAdInfo.setCacheGroupId(cacheGroupId);
        requestAdInfo.setCustomMap(customMap);
        requestAdInfo.setRequestInterval(requestInterval);
        return requestAdInfo;
    }

    /**
     * The Builder has no fields for sdkInfo or isExpressDrawFeedAd, so objects it builds keep null
     * and false for them unless the setters are called on the result.
     */
    public static class Builder {
        //广告所在坑位
        private int position;
        private int requestCode;
        private int width, height;
        private long timeOutMillis;
        private int sdkTimeOutMillis;
        private int requestPlace;
        private String dialogAction, noticeType;
        /**
         * Defaults match RequestAdInfo's own: adCount 1, requestInterval 1500, customData null and
         * customMap an empty HashMap.
         */
        private int adCount = 1;
        private boolean isCallbackWhenCached = false;
        private String userData;
        private int cacheGroupId;
        private int requestCacheNum;

        private Map<String, String> customData = null;
        /**
         * This map is created once per Builder, so calling build() twice on the same Builder gives
         * two RequestAdInfo objects that share one customMap.
         */
        private Map<String, String> customMap = new HashMap<>();
        private long requestInterval = 1500; //请求间隔时间

        /**
         * Each call makes a new RequestAdInfo with the scalars copied and the map references
         * passed as they are; sdkTimeOutMillis is passed raw, so 0 becomes 5000 only when the
         * built object's getter runs.
         */
        public RequestAdInfo build() {
            RequestAdInfo requestAdInfo = new RequestAdInfo();
            requestAdInfo.setWidth(width);
            requestAdInfo.setHeight(height);
            requestAdInfo.setTimeOutMillis(timeOutMillis);
            requestAdInfo.setSdkTimeOutMillis(sdkTimeOutMillis);
            requestAdInfo.setRequestPlace(requestPlace);
            requestAdInfo.setDialogAction(dialogAction);
            requestAdInfo.setNoticeType(noticeType);
            requestAdInfo.setAdCount(adCount);
            requestAdInfo.setCallbackWhenCached(isCallbackWhenCached);
            requestAdInfo.setPosition(position);
            requestAdInfo.setRequestCode(requestCode);
            requestAdInfo.setUserData(userData);
            requestAdInfo.setCustomData(customData);
            requestAdInfo.setRequestCacheNum(requestCacheNum);
            requestAdInfo.setCacheGroupId(cacheGroupId);
            requestAdInfo.setCustomMap(customMap);
            requestAdInfo.setRequestInterval(requestInterval);
            return requestAdInfo;
        }

        /**
         * Every setter returns this, so calls chain, as in new
         * Builder().setWidth(640).setHeight(360).build().
         */
        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setCacheGroupId(int cacheGroupId) {
            this.cacheGroupId = cacheGroupId;
            return this;
        }

        public Builder setCallbackWhenCached(boolean callbackWhenCached) {
            isCallbackWhenCached = callbackWhenCached;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            this.customData = customData;
            return this;
        }

        public Builder setCustomMap(Map<String, String> customMap) {
            this.customMap = customMap;
            return this;
        }

        public Builder setDialogAction(String dialogAction) {
            this.dialogAction = dialogAction;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setNoticeType(String noticeType) {
            this.noticeType = noticeType;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setRequestCacheNum(int requestCacheNum) {
            this.requestCacheNum = requestCacheNum;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setRequestInterval(long requestInterval) {
            this.requestInterval = requestInterval;
            return this;
        }

        public Builder setRequestPlace(int requestPlace) {
            this.requestPlace = requestPlace;
            return this;
        }

        public Builder setSdkTimeOutMillis(int sdkTimeOutMillis) {
            this.sdkTimeOutMillis = sdkTimeOutMillis;
            return this;
        }

        public Builder setTimeOutMillis(long timeOutMillis) {
            this.timeOutMillis = timeOutMillis;
            return this;
        }

        public Builder setUserData(String userData) {
            this.userData = userData;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

    }
}
