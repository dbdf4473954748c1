/*
 * Holds the configuration of one ad slot as a mutable bean. Int constants name ad places, ad
 * formats, self-rendered native styles and display cases, and private fields with plain getters
 * and setters carry one slot's values. Nothing in the class checks a field against those
 * constants; other code compares results such as getAdPlace or getAdType with them. Instances are
 * Serializable and can be cloned shallowly, and toString joins most fields into one string.
 */
package com.peltenia.video.data.model.bean;

import androidx.annotation.NonNull;

import com.peltenia.video.StringResolver;

import java.io.Serializable;
import java.util.List;

public class AdConfigBean implements Serializable, Cloneable {

    /**
     * Ad place ids to compare with adPlace. They are plain ints, not an enum, so nothing stops two
     * names from sharing a value or a field from holding an id with no name; 17 has no constant in
     * this run.
     */
    public static final int AD_PLACE_LAUNCH = 1;
    public static final int AD_PLACE_HEADS_UP = 2;
    public static final int AD_PLACE_BACKGROUND_RUNNING = 3;
    public static final int AD_PLACE_NATIVE_15_DAYS = 4;
    public static final int AD_PLACE_NATIVE_MINE = 5;
    public static final int AD_PLACE_NATIVE_ADD_CITY = 6;
    public static final int AD_PLACE_NATIVE_WEATHER_DETAILS = 7;
    public static final int AD_PLACE_NATIVE_LIVING_INDEX = 8;
    public static final int AD_PLACE_NATIVE_WEATHER_WARNING = 9;
    public static final int AD_PLACE_INTERACTION_WURROUN_WEATHER = 10;
    public static final int AD_PLACE_INTERACTION_LIVING_INDEX = 11;
    public static final int AD_PLACE_INTERACTION_AIR_QUALITY = 12;
    /**
     * Same value as AD_PLACE_BACKGROUND_RUNNING, so an adPlace of 3 matches both names, and a
     * switch cannot list both as case labels because Java rejects duplicate case constants.
     */
    public static final int AD_PLACE_NATIVE_HOME = 3; // 首页
    public static final int AD_PLACE_INTERACTION_WEATHER_DETAILS = 13;
    public static final int AD_PLACE_INTERACTION_SOLAR_TERMS = 14;
    public static final int AD_PLACE_INTERACTION_LUCK_ZODIAC = 15;
    public static final int AD_PLACE_INTERACTION_TODAY_IN_HISTORY = 16;
    public static final int AD_PLACE_INTERACTION_TAB = 18;
    public static final int AD_PLACE_NATIVE_CURRENT_WEATHER = 19;
    public static final int AD_PLACE_NATIVE_AIR_QUALITY = 20;
    public static final int AD_PLACE_BANNER_TOP_CURRENT_WEATHER = 21;
    public static final int AD_PLACE_BANNER_TOP_WEATHER_DETAILS = 22;
    public static final int AD_PLACE_BANNER_TOP_WIDGET = 23;

    public static final int AD_PLACE_INTERACTION_CURRENT_WEATHER = 24;
    public static final int AD_PLACE_NATIVE_VOICE_ANNOUNCEMENTS = 25;

    public static final int AD_PLACE_NATIVE_WEATHER_LOAD = 26; // 加载
    public static final int AD_PLACE_NATIVE_WEATHER_PREDICTION = 27; //预测
    public static final int AD_PLACE_INTERACTION_WEATHER_REMIND = 28; //提醒

    /**
     * 284 and 285 are shared with AD_INTO_SECOND_FRAGMENT and AD_CLOSE_SECOND_FRAGMENT below, so a
     * check against either name of a pair gives the same result.
     */
    public static final int AD_PLACE_BASE_PAGE_SHOW_INTERACTION = 284;
    public static final int AD_PLACE_BASE_PAGE_CLOSE_INTERACTION = 285;

    /**
     * Aliases of the two base-page values above; changing one pair without the other makes the
     * names stop matching.
     */
    public static final int AD_INTO_SECOND_FRAGMENT = 284;
    public static final int AD_CLOSE_SECOND_FRAGMENT = 285;

    public static final int AD_NEW_PEOPLE_SPLASH_LAUNCH = 78;
    public static final int AD_LAUNCH_INTERACTION = 89;
    public static final int AD_SPLASH = 90;
    public static final int AD_STANDBY_POPUP_INTERACTION = 112;
    public static final int AD_SWITCH_TAB = 113;
    public static final int AD_VIP_REDEEM = 157;

    public static final int THE_SECOND_SCREEN_AD = 137;
    public static final int LOCAL_VIDEO_BANNER = 138;

    /**
     * These sit at 33 and 35, in the gap between 28 and 78, so they do not collide with any other
     * place id in this class.
     */
    public static final int L_SWITCH_TAB_JACK = 33;
    public static final int L_SET_THE_JACK_SCREEN = 35;

    public static final int AD_PLACE_NEW_USER_SHADE_INTERACTION = 185;
    //开屏插屏
    public static final int AD_NEW_USER_CLOSE_LAUNCH_INTERACTION = 312;
    public static final int AD_PLACE_NEW_USER_DIALOG_INTERACTION = 311;  //新用户弹窗
    public static final int AD_PLACE_NEW_USER_DIALOG1_INTERACTION = 317;  //新用户弹窗


    //余票
    public static final int AD_PLACE_REMAINING_TICKETS_DIALOG_INTERACTION = 324;  //弹窗
    public static final int AD_PLACE_REMAINING_TICKETS_RESULT_DIALOG_INTERACTION = 325;  //弹窗
    public static final int AD_PLACE_TRAIN_TICKET_LOADING_INTERACTION = 326;  //火车票加载弹窗


    public static final int AD_PLACE_ENTER = 999;


    /**
     * Ad format codes to compare with adType; the sequence skips 5, so an adType of 5 has no name
     * here.
     */
    public static final int AD_TYPE_SPLASH = 1; //开屏

    public static final int AD_TYPE_NATIVE = 2; //原生

    public static final int AD_TYPE_INTERACTION = 3; //插屏
    public static final int AD_TYPE_INTERACTION_NEW = 4; //新插屏广告

    public static final int AD_TYPE_REWARD_VIDEO = 6; //激励

    // 自渲染广告样式类型
    public static final int NATIVE_TYPE_ONE = 1;
    public static final int NATIVE_TYPE_TWO = 2;
    public static final int NATIVE_TYPE_THREE = 3;
    public static final int NATIVE_TYPE_FOUR = 4;

    /**
     * Like NATIVE_TYPE_* above, these reuse small numbers that also appear among AD_TYPE_* and
     * AD_PLACE_*, so a bare value such as 2 has meaning only next to the field it is compared
     * with.
     */
    public static final int AD_DISPLAY_TYPE_FIRST_OPEN = 1;            //app内首次打开展示
    public static final int AD_DISPLAY_TYPE_NOT_FIRST_OPEN = 2;        //app内非首次打开展示
    public static final int AD_DISPLAY_TYPE_NOT_FIRST_REQUEST = 3;     //app内非首次请求


    /**
     * Int fields read 0 and boolean fields false until a setter runs; adCount and endTime start
     * elsewhere, at 1 and 24, and startTime is set to 0 explicitly.
     */
    private int id;                             // 广告位id
    /**
     * List fields start as null and are stored and returned by reference, so callers need a null
     * check before iterating, and a change made through one holder's list is seen by every holder,
     * clones included.
     */
    private List<Integer> adPlacement;          // 广告平台
    private int priorLevel;                     // 优先级
    private int adId;                           // 广告平台广告id
    private int adStyle;                        // 广告样式
    /**
     * requestInterval and requestTimeInterval are stored independently; toString prints
     * requestTimeInterval but leaves requestInterval out.
     */
    private int requestInterval;                // 请求间隔次数
    /**
     * displayUnlimited and oneDayDisplay are separate fields, and setting one here does not change
     * the other.
     */
    private boolean displayUnlimited;           // 是否不限展示次数
    private int oneDayDisplay;                  // 一天展示次数
    private int requestTimeInterval;            // 请求时间间隔
    /**
     * An int, not a boolean, so any value can be stored; the class gives no specific values a
     * meaning.
     */
    private int fullScreen;                     // 全屏播放
    private int autoSkipTime;
    private int adType;
    private int adPlace;                        // 广告位置
    private int countdownDuration;              // 倒计时时长

    private int selfRenderingNativeStyle;       // 自渲染原生样式
    private String selfRenderingNativeTitle;    // 自渲染广告标题
    private String selfRenderingNativeButtonText;  // 自渲染广告按钮文案
    /**
     * An int while the nearby guide-gesture setting is a boolean, so it can hold more than two
     * values.
     */
    private int selfRenderingNativeButtonDynamic; // 自渲染广告按钮是否动态交互
    private List<Integer> displayPlace;         // 展示地点
    private boolean selfRenderingButtonGuideGesture; // 自渲染广告手势引导 是否启用
    private int interstitialType;                // 插屏类型
    private int interstitialStyle;               // 插屏广告展示样式
    private boolean motivationVideoNotice;       // 激励视频提示 是否启用
    private boolean motivationVideoSuspendedNotice; // 激励视频暂停提示 是否启用
    private String motivationVideoSuspendedNoticeText; // 激励视频暂停提示
    private String motivationVideoNoticeText;    // 激励视频弹出提示
    /**
     * The explicit null equals the default for a reference field; it stays null until
     * setDisplayCondition receives a list.
     */
    private List<Integer> displayCondition = null;     // 展示条件
    /**
     * Starts at 1 rather than 0; setAdCount stores zero or negative values without checks.
     */
    private int adCount = 1;                     /* 广告请求个数(默认1) */
    private List<Integer> adLocation;
    /**
     * startTime and endTime default to 0 and 24, and their setters accept any int, so nothing here
     * keeps startTime below endTime.
     */
    private int startTime = 0;
    private int endTime = 24;

    /**
     * Returns a shallow copy via Object.clone. Primitives are copied and Strings are shared
     * immutably, but the four List fields point to the same lists as the original, so adding to
     * getDisplayPlace() on the clone also changes the source. Because the class implements
     * Cloneable, Object.clone does not throw the declared exception here.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Getters return the stored field directly, with no computation, defaulting or validation.
     */
    public int getAdCount() {
        return adCount;
    }

    public int getAdId() {
        return adId;
    }

    /**
     * Returns the stored list itself, or null if never set; modifying it changes this bean and any
     * clone sharing it.
     */
    public List<Integer> getAdLocation() {
        return adLocation;
    }

    public int getAdPlace() {
        return adPlace;
    }

    public List<Integer> getAdPlacement() {
        return adPlacement;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getAdType() {
        return adType;
    }

    public int getAutoSkipTime() {
        return autoSkipTime;
    }

    public int getCountdownDuration() {
        return countdownDuration;
    }

    public List<Integer> getDisplayCondition() {
        return displayCondition;
    }

    public List<Integer> getDisplayPlace() {
        return displayPlace;
    }

    /**
     * Returns 24 unless setEndTime changed it; read it together with getStartTime, which defaults
     * to 0.
     */
    public int getEndTime() {
        return endTime;
    }

    public int getFullScreen() {
        return fullScreen;
    }

    public int getId() {
        return id;
    }

    public int getInterstitialStyle() {
        return interstitialStyle;
    }

    public int getInterstitialType() {
        return interstitialType;
    }

    public String getMotivationVideoNoticeText() {
        return motivationVideoNoticeText;
    }

    public String getMotivationVideoSuspendedNoticeText() {
        return motivationVideoSuspendedNoticeText;
    }

    public int getOneDayDisplay() {
        return oneDayDisplay;
    }

    public int getPriorLevel() {
        return priorLevel;
    }

    public int getRequestInterval() {
        return requestInterval;
    }

    public int getRequestTimeInterval() {
        return requestTimeInterval;
    }

    public int getSelfRenderingNativeButtonDynamic() {
        return selfRenderingNativeButtonDynamic;
    }

    public String getSelfRenderingNativeButtonText() {
        return selfRenderingNativeButtonText;
    }

    public int getSelfRenderingNativeStyle() {
        return selfRenderingNativeStyle;
    }

    public String getSelfRenderingNativeTitle() {
        return selfRenderingNativeTitle;
    }

    public int getStartTime() {
        return startTime;
    }

    public boolean isDisplayUnlimited() {
        return displayUnlimited;
    }

    public boolean isMotivationVideoNotice() {
        return motivationVideoNotice;
    }

    public boolean isMotivationVideoSuspendedNotice() {
        return motivationVideoSuspendedNotice;
    }

    public boolean isSelfRenderingButtonGuideGesture() {
        return selfRenderingButtonGuideGesture;
    }

    /**
     * Setters assign the argument as given, with no range, null or ordering checks; a zero or
     * negative count is stored as is.
     */
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it appear through
     * getAdLocation.
     */
    public void setAdLocation(List<Integer> adLocation) {
        this.adLocation = adLocation;
    }

    public void setAdPlace(int adPlace) {
        this.adPlace = adPlace;
    }

    public void setAdPlacement(List<Integer> adPlacement) {
        this.adPlacement = adPlacement;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAutoSkipTime(int autoSkipTime) {
        this.autoSkipTime = autoSkipTime;
    }

    public void setCountdownDuration(int countdownDuration) {
        this.countdownDuration = countdownDuration;
    }

    /**
     * Passing null restores the initial state of displayCondition.
     */
    public void setDisplayCondition(List<Integer> displayCondition) {
        this.displayCondition = displayCondition;
    }

    public void setDisplayPlace(List<Integer> displayPlace) {
        this.displayPlace = displayPlace;
    }

    public void setDisplayUnlimited(boolean displayUnlimited) {
        this.displayUnlimited = displayUnlimited;
    }

    /**
     * Any int is stored, including one smaller than startTime.
     */
    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFullScreen(int fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterstitialStyle(int interstitialStyle) {
        this.interstitialStyle = interstitialStyle;
    }

    public void setInterstitialType(int interstitialType) {
        this.interstitialType = interstitialType;
    }

    public void setMotivationVideoNotice(boolean motivationVideoNotice) {
        this.motivationVideoNotice = motivationVideoNotice;
    }

    public void setMotivationVideoNoticeText(String motivationVideoNoticeText) {
        this.motivationVideoNoticeText = motivationVideoNoticeText;
    }

    public void setMotivationVideoSuspendedNotice(boolean motivationVideoSuspendedNotice) {
        this.motivationVideoSuspendedNotice = motivationVideoSuspendedNotice;
    }

    public void setMotivationVideoSuspendedNoticeText(String motivationVideoSuspendedNoticeText) {
        this.motivationVideoSuspendedNoticeText = motivationVideoSuspendedNoticeText;
    }

    public void setOneDayDisplay(int oneDayDisplay) {
        this.oneDayDisplay = oneDayDisplay;
    }

    public void setPriorLevel(int priorLevel) {
        this.priorLevel = priorLevel;
    }

    public void setRequestInterval(int requestInterval) {
        this.requestInterval = requestInterval;
    }

    public void setRequestTimeInterval(int requestTimeInterval) {
        this.requestTimeInterval = requestTimeInterval;
    }

    public void setSelfRenderingButtonGuideGesture(boolean selfRenderingButtonGuideGesture) {
        this.selfRenderingButtonGuideGesture = selfRenderingButtonGuideGesture;
    }

    public void setSelfRenderingNativeButtonDynamic(int selfRenderingNativeButtonDynamic) {
        this.selfRenderingNativeButtonDynamic = selfRenderingNativeButtonDynamic;
    }

    public void setSelfRenderingNativeButtonText(String selfRenderingNativeButtonText) {
        this.selfRenderingNativeButtonText = selfRenderingNativeButtonText;
    }

    public void setSelfRenderingNativeStyle(int selfRenderingNativeStyle) {
        this.selfRenderingNativeStyle = selfRenderingNativeStyle;
    }

    public void setSelfRenderingNativeTitle(String selfRenderingNativeTitle) {
        this.selfRenderingNativeTitle = selfRenderingNativeTitle;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Builds the string by putting a StringResolver.resolve result before each field value in a
     * fixed order; null strings and lists print as null, and lists use their own toString.
     */
    @Override
    public String toString() {
        // Five fields are left out: requestInterval, oneDayDisplay, autoSkipTime,
        // countdownDuration and adLocation. Beans that differ only in those print identically, and
        // a new field appears here only if it is appended by hand.
        return StringResolver.resolve("", "") + id +
                StringResolver.resolve("", "") + priorLevel +
                StringResolver.resolve("", "") + adId +
                StringResolver.resolve("", "") + adPlacement +
                StringResolver.resolve("", "") + adStyle +
                StringResolver.resolve("", "") + adType +
                StringResolver.resolve("", "") + requestTimeInterval +
                StringResolver.resolve("", "") + displayUnlimited +
                StringResolver.resolve("", "") + fullScreen +
                StringResolver.resolve("", "") + adPlace +
                StringResolver.resolve("", "") + selfRenderingNativeStyle +
                StringResolver.resolve("", "") + selfRenderingNativeTitle +
                "" +
                StringResolver.resolve("", "") + selfRenderingNativeButtonText +
                "" +
                StringResolver.resolve("", "") + selfRenderingNativeButtonDynamic +
                StringResolver.resolve("", "") + displayPlace +
                StringResolver.resolve("", "") + selfRenderingButtonGuideGesture +
                StringResolver.resolve("", "") + interstitialType +
                StringResolver.resolve("", "") + interstitialStyle +
                StringResolver.resolve("", "") + motivationVideoNotice +
                StringResolver.resolve("", "") + motivationVideoSuspendedNotice +
                StringResolver.resolve("", "") + motivationVideoSuspendedNoticeText +
                "" +
                StringResolver.resolve("", "") + motivationVideoNoticeText +
                "" +
                StringResolver.resolve("", "") + displayCondition +
                StringResolver.resolve("", "") + adCount +
                StringResolver.resolve("", "") + startTime +
                StringResolver.resolve("", "") + endTime +
                "";
    }
}
