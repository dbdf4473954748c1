/*
 * Describes ad quota limits for one ad type. The outer object holds overall counts, a follow-up
 * strategy, a bottom ad and a list of per-platform limits. Each nested PlatformLimitDetail keeps a
 * count plus an int and a String strategy for each of four actions: exposure, request, click and
 * repeat click. Static int and String codes name ad types, platforms, strategies and actions, and
 * the getChinese* helpers map each code to a Chinese display label. Both toString methods run
 * their codes through those helpers, so logs show labels instead of bare numbers.
 */
package com.elvetor.ad.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class AdQuotaLimitDetailBean implements Serializable {
    /**
     * QuotaDetail : 额度信息
     */
    private int adType;
    private int totalTimes;
    /**
     * Int strategy code; the STRATEGY_* constants are Strings, so toString labels the strategy
     * from followUpExecuteStrategyPlus rather than from this field.
     */
    private int followUpExecuteStrategy;
    /**
     * Printed as a bare number in toString, unlike adType, which goes through getChineseAdType.
     */
    private int bottomAdType;
    private int bottomAdId;
    private int stopTime;
    /**
     * String form of the follow-up strategy, compared by getChineseStrategy against the STRATEGY_*
     * codes; when it is null, toString prints "null".
     */
    private String followUpExecuteStrategyPlus;
    /**
     * One entry per platform; toString prints it through List.toString, which calls each
     * PlatformLimitDetail.toString, and a null list prints as "null".
     */
    private List<PlatformLimitDetail> platformLimitDetails;

    /**
     * Ad type codes 1 to 7, the only values getChineseAdType turns into labels; toString labels
     * adType from them.
     */
    public final static int AD_TYPE_SPLASH = 1;
    public final static int AD_TYPE_NATIVE = 2;
    public final static int AD_TYPE_SPOT = 3;
    public final static int AD_TYPE_SPOT2 = 4;
    public final static int AD_TYPE_BANNER = 5;
    public final static int AD_TYPE_REWARD_VIDEO = 6;
    public final static int AD_TYPE_EXPRESS_DRAW_FEED = 7;

    /**
     * Walks an if chain over the AD_TYPE_* codes and returns the matching Chinese label, so 6
     * returns the reward video label while an unlisted code such as 9 returns "9".
     */
    public static String getChineseAdType(int adType) {
        if (adType == AD_TYPE_SPLASH) {
            return "开屏";
        } else if (adType == AD_TYPE_NATIVE) {
            return "原生";
        } else if (adType == AD_TYPE_SPOT) {
            return "插屏";
        } else if (adType == AD_TYPE_SPOT2) {
            return "新插屏";
        } else if (adType == AD_TYPE_BANNER) {
            return "Banner";
        } else if (adType == AD_TYPE_REWARD_VIDEO) {
            return "激励视频";
        } else if (adType == AD_TYPE_EXPRESS_DRAW_FEED) {
            return "模板渲染Draw广告";
        }
        // Concatenating with an empty string turns the int into its decimal text, so every path
        // returns a non-null String.
        return "" + adType;
    }

    public final static int AD_PLATFORM_TOUTIAO = 1;      //穿山甲
    public final static int AD_PLATFORM_GDT = 2;              //广点通
    public final static int AD_PLATFORM_BAIDU = 3;         //百度
    public final static int AD_PLATFORM_KS = 4;               //快手
    public final static int AD_PLATFORM_GRO_MORE = 5;

    /**
     * Same if-chain pattern as getChineseAdType, for AD_PLATFORM_* codes 1 to 5;
     * PlatformLimitDetail.toString uses it for its type field, and an unknown code such as 7
     * returns "7".
     */
    public static String getChineseAdPlatform(int adPlatform) {
        if (adPlatform == AD_PLATFORM_TOUTIAO) {
            return "穿山甲";
        } else if (adPlatform == AD_PLATFORM_GDT) {
            return "广点通";
        } else if (adPlatform == AD_PLATFORM_BAIDU) {
            return "百度";
        } else if (adPlatform == AD_PLATFORM_KS) {
            return "快手";
        } else if (adPlatform == AD_PLATFORM_GRO_MORE) {
            return "GRO_MORE";
        }
        return "" + adPlatform;
    }

    /**
     * Strategy codes are Strings, matched against the *ExecuteStrategyPlus fields rather than the
     * int strategy fields.
     */
    public static final String STRATEGY_STOP = "1";//停止广告请求
    public static final String STRATEGY_SWITCH_AD_TYPE = "2";//切换打底广告
    public static final String STRATEGY_SWITCH_AD_PLATFORM = "3";//切换广告平台
    /**
     * STRATEGY_FREQUENCY has no branch in getChineseStrategy, so "61" comes back unchanged.
     */
    public static final String STRATEGY_FREQUENCY = "61";

    /**
     * TextUtils.equals compares by content and accepts null, so a null strategy falls through
     * every branch and returns the text "null", and an unknown code such as "5" returns "5".
     */
    public static String getChineseStrategy(String strategy) {
        if (TextUtils.equals(strategy, STRATEGY_STOP)) {
            return "停止广告请求";
        } else if (TextUtils.equals(strategy, STRATEGY_SWITCH_AD_TYPE)) {
            return "切换打底广告";
        } else if (TextUtils.equals(strategy, STRATEGY_SWITCH_AD_PLATFORM)) {
            return "切换广告平台";
        }
        return "" + strategy;
    }

    public int getAdType() {
        return adType;
    }

    public int getBottomAdId() {
        return bottomAdId;
    }

    public int getBottomAdType() {
        return bottomAdType;
    }

    public int getFollowUpExecuteStrategy() {
        return followUpExecuteStrategy;
    }

    public String getFollowUpExecuteStrategyPlus() {
        return followUpExecuteStrategyPlus;
    }

    public List<PlatformLimitDetail> getPlatformLimitDetails() {
        return platformLimitDetails;
    }

    public int getStopTime() {
        return stopTime;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBottomAdId(int bottomAdId) {
        this.bottomAdId = bottomAdId;
    }

    public void setBottomAdType(int bottomAdType) {
        this.bottomAdType = bottomAdType;
    }

    public void setFollowUpExecuteStrategy(int followUpExecuteStrategy) {
        this.followUpExecuteStrategy = followUpExecuteStrategy;
    }

    public void setFollowUpExecuteStrategyPlus(String followUpExecuteStrategyPlus) {
        this.followUpExecuteStrategyPlus = followUpExecuteStrategyPlus;
    }

    public void setPlatformLimitDetails(List<PlatformLimitDetail> platformLimitDetails) {
        this.platformLimitDetails = platformLimitDetails;
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    @Override
    public String toString() {
        // Labels adType and the strategy through the helpers, while totalTimes, stopTime and the
        // bottom ad fields are printed as plain numbers.
        return "{" +
                "adType=" + getChineseAdType(adType) +
                ", totalTimes=" + totalTimes +
                ", followUpExecuteStrategy=" + getChineseStrategy(followUpExecuteStrategyPlus) +
                ", bottomAdType=" + bottomAdType +
                ", bottomAdId=" + bottomAdId +
                ", stopTime=" + stopTime +
                ", platformLimitDetails=" + platformLimitDetails +
                '}';
    }

    /**
     * Action codes 1 to 4 for getChineseAdAction, in the same order as the four field groups of
     * PlatformLimitDetail.
     */
    public final static int ACTION_EXPOSURE = 1;//展示
    public final static int ACTION_REQUEST = 2;//请求
    public final static int ACTION_CLICK = 3;//点击
    public final static int ACTION_REPEAT_CLICK = 4;//重复点击

    /**
     * Unknown action codes return their decimal text, so 0 gives "0".
     */
    public static String getChineseAdAction(int adAction) {
        if (adAction == ACTION_EXPOSURE) {
            return "曝光";
        } else if (adAction == ACTION_REQUEST) {
            return "请求";
        } else if (adAction == ACTION_CLICK) {
            return "点击";
        } else if (adAction == ACTION_REPEAT_CLICK) {
            return "重复点击";
        }
        return "" + adAction;
    }


    /**
     * Limits for one platform, whose type toString reads as an AD_PLATFORM_* code; for each action
     * it keeps a Times count, an int ExecuteStrategy and a String ExecuteStrategyPlus.
     */
    public static class PlatformLimitDetail implements Serializable {
        /**
         * QuotaDetail : 额度信息
         */
        private int type;
        private int exposureTimes;
        private int exposureExecuteStrategy;
        private String exposureExecuteStrategyPlus;
        private int requestTimes;
        private int requestExecuteStrategy;
        private String requestExecuteStrategyPlus;
        private int clickTimes;
        private int clickExecuteStrategy;
        private String clickExecuteStrategyPlus;
        private int reclickTimes;
        private int reclickExecuteStrategy;
        private String reclickExecuteStrategyPlus;

        public int getClickExecuteStrategy() {
            return clickExecuteStrategy;
        }

        public String getClickExecuteStrategyPlus() {
            return clickExecuteStrategyPlus;
        }

        public int getClickTimes() {
            return clickTimes;
        }

        public int getExposureExecuteStrategy() {
            return exposureExecuteStrategy;
        }

        public String getExposureExecuteStrategyPlus() {
            return exposureExecuteStrategyPlus;
        }

        public int getExposureTimes() {
            return exposureTimes;
        }

        public int getReclickExecuteStrategy() {
            return reclickExecuteStrategy;
        }

        public String getReclickExecuteStrategyPlus() {
            return reclickExecuteStrategyPlus;
        }

        public int getReclickTimes() {
            return reclickTimes;
        }

        public int getRequestExecuteStrategy() {
            return requestExecuteStrategy;
        }

        public String getRequestExecuteStrategyPlus() {
            return requestExecuteStrategyPlus;
        }

        public int getRequestTimes() {
            return requestTimes;
        }

        public int getType() {
            return type;
        }

        public void setClickExecuteStrategy(int clickExecuteStrategy) {
            this.clickExecuteStrategy = clickExecuteStrategy;
        }

        public void setClickExecuteStrategyPlus(String clickExecuteStrategyPlus) {
            this.clickExecuteStrategyPlus = clickExecuteStrategyPlus;
        }

        public void setClickTimes(int clickTimes) {
            this.clickTimes = clickTimes;
        }

        public void setExposureExecuteStrategy(int exposureExecuteStrategy) {
            this.exposureExecuteStrategy = exposureExecuteStrategy;
        }

        public void setExposureExecuteStrategyPlus(String exposureExecuteStrategyPlus) {
            this.exposureExecuteStrategyPlus = exposureExecuteStrategyPlus;
        }

        public void setExposureTimes(int exposureTimes) {
            this.exposureTimes = exposureTimes;
        }

        public void setReclickExecuteStrategy(int reclickExecuteStrategy) {
            this.reclickExecuteStrategy = reclickExecuteStrategy;
        }

        public void setReclickExecuteStrategyPlus(String reclickExecuteStrategyPlus) {
            this.reclickExecuteStrategyPlus = reclickExecuteStrategyPlus;
        }

        public void setReclickTimes(int reclickTimes) {
            this.reclickTimes = reclickTimes;
        }

        public void setRequestExecuteStrategy(int requestExecuteStrategy) {
            this.requestExecuteStrategy = requestExecuteStrategy;
        }

        public void setRequestExecuteStrategyPlus(String requestExecuteStrategyPlus) {
            this.requestExecuteStrategyPlus = requestExecuteStrategyPlus;
        }

        public void setRequestTimes(int requestTimes) {
            this.requestTimes = requestTimes;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Prints only the String strategy of each action, labelled by getChineseStrategy; the
            // four int strategy fields are left out.
            return "{" +
                    "type=" + getChineseAdPlatform(type) +
                    ", exposureTimes=" + exposureTimes +
                    ", exposureExecuteStrategyPlus=" + getChineseStrategy(exposureExecuteStrategyPlus) +
                    ", requestTimes=" + requestTimes +
                    ", requestExecuteStrategyPlus=" + getChineseStrategy(requestExecuteStrategyPlus) +
                    ", clickTimes=" + clickTimes +
                    ", clickExecuteStrategyPlus=" + getChineseStrategy(clickExecuteStrategyPlus) +
                    ", reclickTimes=" + reclickTimes +
                    ", reclickExecuteStrategyPlus=" + getChineseStrategy(reclickExecuteStrategyPlus) +
                    '}';
        }
    }
}
