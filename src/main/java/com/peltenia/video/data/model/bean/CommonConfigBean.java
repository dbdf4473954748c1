/*
 * Holds a flat set of configuration values as a mutable, serializable bean. Each private field has
 * a plain getter and setter that read or overwrite it with no checks, conversion or side effects.
 * The one exception is two setter pairs that accept either an int or a double. Nothing in the
 * class validates ranges, so zero, a negative number or a null string passes straight through to
 * callers. toString builds a text summary of a subset of the fields by joining them with labels
 * from StringResolver.resolve. There are no static fields, so instances share no state.
 */
package com.peltenia.video.data.model.bean;

import com.peltenia.video.StringResolver;

import java.io.Serializable;

/**
 * Because the class implements Serializable, Java's default serialization writes every
 * non-transient field, which here is all of them. No serialVersionUID is declared, so the runtime
 * computes one from the class shape. Adding, removing or retyping a field changes that value, and
 * previously serialized instances then fail to load with InvalidClassException.
 */
public class CommonConfigBean implements Serializable {

    /**
     * Defaults to 0 until setId is called. Nothing here keeps it unique or positive, and getId
     * returns whatever was last stored.
     */
    private int id;
    /**
     * Printed first by toString, ahead of id, even though it is declared after id. Keep that order
     * in mind when reading the summary text.
     */
    private int priorLevel;
    /**
     * Switch-like values use two types in this class. adStorm and most of the *Switch fields are
     * ints that default to 0. newUserRewardSwitch, newUserAwardStatus, newUserRewardPopupSwitch
     * and redBagPopupCloseSwitch are booleans that default to false. Callers must test each one
     * with its own type.
     */
    private int adStorm;
    private int adStormIncentiveVideoAnswerInterval;
    private int adStormScreenInsertInterval;
    private int answerAdAnswerInterval;
    /**
     * A String rather than a number, so any arithmetic needs parsing by the caller. It is null
     * until set, and toString then prints the literal text null in its place.
     */
    private String answerMaxCash;
    private int configureRequestInterval;
    private int everyTimeImportPhotoNum;
    private int everyTimeImportVideoNum;
    private int isBeautyImage;
    private int lowPriceAdMaxValue;
    private int lowPriceAdSwitching;
    private int lowPriceEcpmEvaluation;
    /**
     * Another String field that stays null until its setter runs. toString includes it, so an
     * unset value shows up as null in the summary.
     */
    private String lowPriceHeadlineAppId;
    private int screenInsertAdAnswerInterval;
    private int homePageTab;
    private int bigTurntableSwitch;
    private int collectThePiecesAndDrawThePhoneSwitch;
    private int privatePhotoGalleryContentDisplay;
    private int privatePhotoLibraryEntry;
    private int privateVideoLibraryEntry;
    /**
     * Held as a String, while the similarly named answerAdAnswerInterval is an int. The two are
     * independent fields, and setting one never changes the other.
     */
    private String newAnswerAdAnswerInterval;
    private int timingOfTurnTime;
    private int firstStartShow;
    private int firstStartShowLayout;
    private int firstStartShowCountdown;
    private int subsequentStartShow;
    private int subsequentStartShowLayout;
    private int subsequentStartShowCountdown;
    private int auditModeSwitch;
    private int alipayLoginDelay;
    private int wechatLoginDelay;
    /**
     * The V230606-suffixed fields are separate from their unsuffixed namesakes.
     * newUserCashSwitchV230606 and newUserCashSwitch each have their own getter and setter, and
     * nothing links or copies one to the other.
     */
    private int newUserCashSwitchV230606;
    /**
     * Virtual amounts are doubles while the matching cash amounts are ints, so a fractional value
     * survives only in the virtual fields. For example, newUserCashReward1CashAmount cannot hold
     * 0.5, but setNewUserCashReward1VirtualAmount(0.5) stores 0.5 exactly as given.
     */
    private double newUserCashVirtualAmount;
    private int newUserCashSwitch;
    private int newUserCashReward1CashAmount;
    private int newUserCashReward1AdWatchSwitch;
    /**
     * Written by two setter overloads, one taking int and one taking double. Both store into this
     * single field, so it holds whichever value was written last.
     */
    private double newUserCashReward1VirtualAmount;
    private int newUserCashReward1CountdownTime;
    /**
     * Button text strings are null until set. The getters return the stored reference unchanged,
     * so a caller that displays the text must handle null itself.
     */
    private String newUserCashReward1ButtonText;
    private int newUserCashReward2Switch;
    private int newUserCashReward2CashAmount;
    private double newUserCashReward2VirtualAmount;
    private String newUserCashReward2ButtonText;
    private int newUserCashReward3CashAmount;
    /**
     * Also written by an int and a double setter overload. An int argument is widened, so passing
     * 4 leaves 4.0 here.
     */
    private double newUserCashReward3VirtualAmount;
    private int newUserCashCloseButtonShowTime;
    private int newUserCashButtonCountdown;
    private int autoAdNum;
    /**
     * One of the four boolean fields. Its getter uses the is prefix rather than get, matching the
     * other booleans in the class.
     */
    private boolean newUserRewardSwitch;
    private double newUserRewardMoney;
    private int newUserRewardYuanBaoNum;
    private boolean newUserAwardStatus;
    private boolean newUserRewardPopupSwitch;
    private int newUserCashPopupCloseButton;
    private int newUserCashPopShowAmount;
    private int newUserCashPopupSwitch;
    /**
     * Like newUserCashSwitchV230606, this is independent of its unsuffixed sibling
     * newUserCashPopupSwitch. Both default to 0.
     */
    private int newUserCashPopupSwitchV230606;
    private int shakeTheRedEnvelopeSwitch;
    private int newUserCashClickCloseGetReward;
    private int popAutoDoubleCountdown;
    private int newUserDoubleCashSwitch;
    private int newUserDoubleCashCountdown;
    private int newUserCashAdSwitch;
    private int newUserCashAmount;
    private int newUserNoAdCashAmount;
    private double newUserNoAdCashVirtualAmount;
    private int popBarrageSwitch;
    /**
     * Read through isRedBagPopupCloseSwitch and defaults to false. It is not part of the toString
     * summary.
     */
    private boolean redBagPopupCloseSwitch;
    private int redPacketNum;
    /**
     * The last declared field. Like the other fields from homePageTab onward, it is absent from
     * toString, so the summary text cannot be used to inspect it.
     */
    private int showVipIfNoRecommend;

    /**
     * Getters return the stored value as is, with no substituted defaults. An int field that was
     * never set reads 0 rather than signalling that it is missing.
     */
    public int getAdStorm() {
        return adStorm;
    }

    public int getAdStormIncentiveVideoAnswerInterval() {
        return adStormIncentiveVideoAnswerInterval;
    }

    public int getAdStormScreenInsertInterval() {
        return adStormScreenInsertInterval;
    }

    public int getAlipayLoginDelay() {
        return alipayLoginDelay;
    }

    public int getAnswerAdAnswerInterval() {
        return answerAdAnswerInterval;
    }

    /**
     * May return null if setAnswerMaxCash was never called or was called with null. Any numeric
     * use requires the caller to parse the string.
     */
    public String getAnswerMaxCash() {
        return answerMaxCash;
    }

    public int getAuditModeSwitch() {
        return auditModeSwitch;
    }

    public int getAutoAdNum() {
        return autoAdNum;
    }

    public int getBigTurntableSwitch() {
        return bigTurntableSwitch;
    }

    public int getCollectThePiecesAndDrawThePhoneSwitch() {
        return collectThePiecesAndDrawThePhoneSwitch;
    }

    public int getConfigureRequestInterval() {
        return configureRequestInterval;
    }

    public int getEveryTimeImportPhotoNum() {
        return everyTimeImportPhotoNum;
    }

    public int getEveryTimeImportVideoNum() {
        return everyTimeImportVideoNum;
    }

    public int getFirstStartShow() {
        return firstStartShow;
    }

    public int getFirstStartShowCountdown() {
        return firstStartShowCountdown;
    }

    public int getFirstStartShowLayout() {
        return firstStartShowLayout;
    }

    public int getHomePageTab() {
        return homePageTab;
    }

    public int getId() {
        return id;
    }

    public int getIsBeautyImage() {
        return isBeautyImage;
    }

    public int getLowPriceAdMaxValue() {
        return lowPriceAdMaxValue;
    }

    public int getLowPriceAdSwitching() {
        return lowPriceAdSwitching;
    }

    public int getLowPriceEcpmEvaluation() {
        return lowPriceEcpmEvaluation;
    }

    public String getLowPriceHeadlineAppId() {
        return lowPriceHeadlineAppId;
    }

    /**
     * Returns a String even though the related getAnswerAdAnswerInterval returns an int. The two
     * values are stored and read separately.
     */
    public String getNewAnswerAdAnswerInterval() {
        return newAnswerAdAnswerInterval;
    }

    public int getNewUserCashAdSwitch() {
        return newUserCashAdSwitch;
    }

    public int getNewUserCashAmount() {
        return newUserCashAmount;
    }

    public int getNewUserCashButtonCountdown() {
        return newUserCashButtonCountdown;
    }

    public int getNewUserCashClickCloseGetReward() {
        return newUserCashClickCloseGetReward;
    }

    public int getNewUserCashCloseButtonShowTime() {
        return newUserCashCloseButtonShowTime;
    }

    public int getNewUserCashPopShowAmount() {
        return newUserCashPopShowAmount;
    }

    public int getNewUserCashPopupCloseButton() {
        return newUserCashPopupCloseButton;
    }

    public int getNewUserCashPopupSwitch() {
        return newUserCashPopupSwitch;
    }

    /**
     * Reads only the V230606 field. The unsuffixed getNewUserCashPopupSwitch is unaffected by its
     * setter.
     */
    public int getNewUserCashPopupSwitchV230606() {
        return newUserCashPopupSwitchV230606;
    }

    public int getNewUserCashReward1AdWatchSwitch() {
        return newUserCashReward1AdWatchSwitch;
    }

    public String getNewUserCashReward1ButtonText() {
        return newUserCashReward1ButtonText;
    }

    public int getNewUserCashReward1CashAmount() {
        return newUserCashReward1CashAmount;
    }

    public int getNewUserCashReward1CountdownTime() {
        return newUserCashReward1CountdownTime;
    }

    /**
     * Always returns a double. After setNewUserCashReward1VirtualAmount(3) selects the int
     * overload, this reads 3.0.
     */
    public double getNewUserCashReward1VirtualAmount() {
        return newUserCashReward1VirtualAmount;
    }

    public String getNewUserCashReward2ButtonText() {
        return newUserCashReward2ButtonText;
    }

    public int getNewUserCashReward2CashAmount() {
        return newUserCashReward2CashAmount;
    }

    public int getNewUserCashReward2Switch() {
        return newUserCashReward2Switch;
    }

    public double getNewUserCashReward2VirtualAmount() {
        return newUserCashReward2VirtualAmount;
    }

    public int getNewUserCashReward3CashAmount() {
        return newUserCashReward3CashAmount;
    }

    public double getNewUserCashReward3VirtualAmount() {
        return newUserCashReward3VirtualAmount;
    }

    public int getNewUserCashSwitch() {
        return newUserCashSwitch;
    }

    /**
     * Reads the suffixed switch. Its value is unrelated to getNewUserCashSwitch.
     */
    public int getNewUserCashSwitchV230606() {
        return newUserCashSwitchV230606;
    }

    public double getNewUserCashVirtualAmount() {
        return newUserCashVirtualAmount;
    }

    public int getNewUserDoubleCashCountdown() {
        return newUserDoubleCashCountdown;
    }

    public int getNewUserDoubleCashSwitch() {
        return newUserDoubleCashSwitch;
    }

    public int getNewUserNoAdCashAmount() {
        return newUserNoAdCashAmount;
    }

    public double getNewUserNoAdCashVirtualAmount() {
        return newUserNoAdCashVirtualAmount;
    }

    public double getNewUserRewardMoney() {
        return newUserRewardMoney;
    }

    public int getNewUserRewardYuanBaoNum() {
        return newUserRewardYuanBaoNum;
    }

    public int getPopAutoDoubleCountdown() {
        return popAutoDoubleCountdown;
    }

    public int getPopBarrageSwitch() {
        return popBarrageSwitch;
    }

    public int getPriorLevel() {
        return priorLevel;
    }

    public int getPrivatePhotoGalleryContentDisplay() {
        return privatePhotoGalleryContentDisplay;
    }

    public int getPrivatePhotoLibraryEntry() {
        return privatePhotoLibraryEntry;
    }

    public int getPrivateVideoLibraryEntry() {
        return privateVideoLibraryEntry;
    }

    public int getRedPacketNum() {
        return redPacketNum;
    }

    public int getScreenInsertAdAnswerInterval() {
        return screenInsertAdAnswerInterval;
    }

    public int getShakeTheRedEnvelopeSwitch() {
        return shakeTheRedEnvelopeSwitch;
    }

    public int getShowVipIfNoRecommend() {
        return showVipIfNoRecommend;
    }

    public int getSubsequentStartShow() {
        return subsequentStartShow;
    }

    public int getSubsequentStartShowCountdown() {
        return subsequentStartShowCountdown;
    }

    public int getSubsequentStartShowLayout() {
        return subsequentStartShowLayout;
    }

    public int getTimingOfTurnTime() {
        return timingOfTurnTime;
    }

    public int getWechatLoginDelay() {
        return wechatLoginDelay;
    }

    /**
     * All four boolean fields are exposed through is-prefixed getters, and each returns false
     * until its setter stores true.
     */
    public boolean isNewUserAwardStatus() {
        return newUserAwardStatus;
    }

    public boolean isNewUserRewardPopupSwitch() {
        return newUserRewardPopupSwitch;
    }

    public boolean isNewUserRewardSwitch() {
        return newUserRewardSwitch;
    }

    public boolean isRedBagPopupCloseSwitch() {
        return redBagPopupCloseSwitch;
    }

    /**
     * Setters overwrite the field directly with no range check or notification. Calling one again
     * simply replaces the earlier value.
     */
    public void setAdStorm(int adStorm) {
        this.adStorm = adStorm;
    }

    public void setAdStormIncentiveVideoAnswerInterval(int adStormIncentiveVideoAnswerInterval) {
        this.adStormIncentiveVideoAnswerInterval = adStormIncentiveVideoAnswerInterval;
    }

    public void setAdStormScreenInsertInterval(int adStormScreenInsertInterval) {
        this.adStormScreenInsertInterval = adStormScreenInsertInterval;
    }

    public void setAlipayLoginDelay(int alipayLoginDelay) {
        this.alipayLoginDelay = alipayLoginDelay;
    }

    public void setAnswerAdAnswerInterval(int answerAdAnswerInterval) {
        this.answerAdAnswerInterval = answerAdAnswerInterval;
    }

    /**
     * Accepts any string, including null or an empty one, and stores the reference unchanged.
     */
    public void setAnswerMaxCash(String answerMaxCash) {
        this.answerMaxCash = answerMaxCash;
    }

    public void setAuditModeSwitch(int auditModeSwitch) {
        this.auditModeSwitch = auditModeSwitch;
    }

    public void setAutoAdNum(int autoAdNum) {
        this.autoAdNum = autoAdNum;
    }

    public void setBigTurntableSwitch(int bigTurntableSwitch) {
        this.bigTurntableSwitch = bigTurntableSwitch;
    }

    public void setCollectThePiecesAndDrawThePhoneSwitch(int collectThePiecesAndDrawThePhoneSwitch) {
        this.collectThePiecesAndDrawThePhoneSwitch = collectThePiecesAndDrawThePhoneSwitch;
    }

    public void setConfigureRequestInterval(int configureRequestInterval) {
        this.configureRequestInterval = configureRequestInterval;
    }

    public void setEveryTimeImportPhotoNum(int everyTimeImportPhotoNum) {
        this.everyTimeImportPhotoNum = everyTimeImportPhotoNum;
    }

    public void setEveryTimeImportVideoNum(int everyTimeImportVideoNum) {
        this.everyTimeImportVideoNum = everyTimeImportVideoNum;
    }

    public void setFirstStartShow(int firstStartShow) {
        this.firstStartShow = firstStartShow;
    }

    public void setFirstStartShowCountdown(int firstStartShowCountdown) {
        this.firstStartShowCountdown = firstStartShowCountdown;
    }

    public void setFirstStartShowLayout(int firstStartShowLayout) {
        this.firstStartShowLayout = firstStartShowLayout;
    }

    public void setHomePageTab(int homePageTab) {
        this.homePageTab = homePageTab;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Takes an int even though the name reads like a boolean. Any value, not only 0 or 1, is
     * stored.
     */
    public void setIsBeautyImage(int isBeautyImage) {
        this.isBeautyImage = isBeautyImage;
    }

    public void setLowPriceAdMaxValue(int lowPriceAdMaxValue) {
        this.lowPriceAdMaxValue = lowPriceAdMaxValue;
    }

    public void setLowPriceAdSwitching(int lowPriceAdSwitching) {
        this.lowPriceAdSwitching = lowPriceAdSwitching;
    }

    public void setLowPriceEcpmEvaluation(int lowPriceEcpmEvaluation) {
        this.lowPriceEcpmEvaluation = lowPriceEcpmEvaluation;
    }

    public void setLowPriceHeadlineAppId(String lowPriceHeadlineAppId) {
        this.lowPriceHeadlineAppId = lowPriceHeadlineAppId;
    }

    public void setNewAnswerAdAnswerInterval(String newAnswerAdAnswerInterval) {
        this.newAnswerAdAnswerInterval = newAnswerAdAnswerInterval;
    }

    public void setNewUserAwardStatus(boolean newUserAwardStatus) {
        this.newUserAwardStatus = newUserAwardStatus;
    }

    public void setNewUserCashAdSwitch(int newUserCashAdSwitch) {
        this.newUserCashAdSwitch = newUserCashAdSwitch;
    }

    public void setNewUserCashAmount(int newUserCashAmount) {
        this.newUserCashAmount = newUserCashAmount;
    }

    public void setNewUserCashButtonCountdown(int newUserCashButtonCountdown) {
        this.newUserCashButtonCountdown = newUserCashButtonCountdown;
    }

    public void setNewUserCashClickCloseGetReward(int newUserCashClickCloseGetReward) {
        this.newUserCashClickCloseGetReward = newUserCashClickCloseGetReward;
    }

    public void setNewUserCashCloseButtonShowTime(int newUserCashCloseButtonShowTime) {
        this.newUserCashCloseButtonShowTime = newUserCashCloseButtonShowTime;
    }

    public void setNewUserCashPopShowAmount(int newUserCashPopShowAmount) {
        this.newUserCashPopShowAmount = newUserCashPopShowAmount;
    }

    public void setNewUserCashPopupCloseButton(int newUserCashPopupCloseButton) {
        this.newUserCashPopupCloseButton = newUserCashPopupCloseButton;
    }

    public void setNewUserCashPopupSwitch(int newUserCashPopupSwitch) {
        this.newUserCashPopupSwitch = newUserCashPopupSwitch;
    }

    public void setNewUserCashPopupSwitchV230606(int newUserCashPopupSwitchV230606) {
        this.newUserCashPopupSwitchV230606 = newUserCashPopupSwitchV230606;
    }

    public void setNewUserCashReward1AdWatchSwitch(int newUserCashReward1AdWatchSwitch) {
        this.newUserCashReward1AdWatchSwitch = newUserCashReward1AdWatchSwitch;
    }

    public void setNewUserCashReward1ButtonText(String newUserCashReward1ButtonText) {
        this.newUserCashReward1ButtonText = newUserCashReward1ButtonText;
    }

    public void setNewUserCashReward1CashAmount(int newUserCashReward1CashAmount) {
        this.newUserCashReward1CashAmount = newUserCashReward1CashAmount;
    }

    public void setNewUserCashReward1CountdownTime(int newUserCashReward1CountdownTime) {
        this.newUserCashReward1CountdownTime = newUserCashReward1CountdownTime;
    }

    /**
     * Java picks this overload for int, short, byte or char arguments, and the value is widened
     * into the double field. For example, 5 is stored as 5.0. A long, float or double argument
     * selects the double overload instead.
     */
    public void setNewUserCashReward1VirtualAmount(int virtualAmount) {
        newUserCashReward1VirtualAmount = virtualAmount;
    }

    public void setNewUserCashReward2ButtonText(String newUserCashReward2ButtonText) {
        this.newUserCashReward2ButtonText = newUserCashReward2ButtonText;
    }

    public void setNewUserCashReward2CashAmount(int newUserCashReward2CashAmount) {
        this.newUserCashReward2CashAmount = newUserCashReward2CashAmount;
    }

    public void setNewUserCashReward2Switch(int newUserCashReward2Switch) {
        this.newUserCashReward2Switch = newUserCashReward2Switch;
    }

    /**
     * No int overload exists here. An int argument is widened to double at the call site, so
     * setNewUserCashReward2VirtualAmount(2) still stores 2.0.
     */
    public void setNewUserCashReward2VirtualAmount(double newUserCashReward2VirtualAmount) {
        this.newUserCashReward2VirtualAmount = newUserCashReward2VirtualAmount;
    }

    public void setNewUserCashReward3CashAmount(int newUserCashReward3CashAmount) {
        this.newUserCashReward3CashAmount = newUserCashReward3CashAmount;
    }

    /**
     * Chosen for double, float or long arguments. An int argument goes to the int overload
     * declared after toString, and both land in the same field.
     */
    public void setNewUserCashReward3VirtualAmount(double newUserCashReward3VirtualAmount) {
        this.newUserCashReward3VirtualAmount = newUserCashReward3VirtualAmount;
    }

    public void setNewUserCashSwitch(int newUserCashSwitch) {
        this.newUserCashSwitch = newUserCashSwitch;
    }

    public void setNewUserCashSwitchV230606(int newUserCashSwitchV230606) {
        this.newUserCashSwitchV230606 = newUserCashSwitchV230606;
    }

    /**
     * Stores the double unchanged, including negative values or NaN, since no check is made.
     */
    public void setNewUserCashVirtualAmount(double newUserCashVirtualAmount) {
        this.newUserCashVirtualAmount = newUserCashVirtualAmount;
    }

    public void setNewUserDoubleCashCountdown(int newUserDoubleCashCountdown) {
        this.newUserDoubleCashCountdown = newUserDoubleCashCountdown;
    }

    public void setNewUserDoubleCashSwitch(int newUserDoubleCashSwitch) {
        this.newUserDoubleCashSwitch = newUserDoubleCashSwitch;
    }

    public void setNewUserNoAdCashAmount(int newUserNoAdCashAmount) {
        this.newUserNoAdCashAmount = newUserNoAdCashAmount;
    }

    public void setNewUserNoAdCashVirtualAmount(double newUserNoAdCashVirtualAmount) {
        this.newUserNoAdCashVirtualAmount = newUserNoAdCashVirtualAmount;
    }

    public void setNewUserRewardMoney(double newUserRewardMoney) {
        this.newUserRewardMoney = newUserRewardMoney;
    }

    public void setNewUserRewardPopupSwitch(boolean newUserRewardPopupSwitch) {
        this.newUserRewardPopupSwitch = newUserRewardPopupSwitch;
    }

    public void setNewUserRewardSwitch(boolean newUserRewardSwitch) {
        this.newUserRewardSwitch = newUserRewardSwitch;
    }

    public void setNewUserRewardYuanBaoNum(int newUserRewardYuanBaoNum) {
        this.newUserRewardYuanBaoNum = newUserRewardYuanBaoNum;
    }

    public void setPopAutoDoubleCountdown(int popAutoDoubleCountdown) {
        this.popAutoDoubleCountdown = popAutoDoubleCountdown;
    }

    public void setPopBarrageSwitch(int popBarrageSwitch) {
        this.popBarrageSwitch = popBarrageSwitch;
    }

    public void setPriorLevel(int priorLevel) {
        this.priorLevel = priorLevel;
    }

    public void setPrivatePhotoGalleryContentDisplay(int privatePhotoGalleryContentDisplay) {
        this.privatePhotoGalleryContentDisplay = privatePhotoGalleryContentDisplay;
    }

    public void setPrivatePhotoLibraryEntry(int privatePhotoLibraryEntry) {
        this.privatePhotoLibraryEntry = privatePhotoLibraryEntry;
    }

    public void setPrivateVideoLibraryEntry(int privateVideoLibraryEntry) {
        this.privateVideoLibraryEntry = privateVideoLibraryEntry;
    }

    /**
     * Stores the flag that isRedBagPopupCloseSwitch later returns.
     */
    public void setRedBagPopupCloseSwitch(boolean redBagPopupCloseSwitch) {
        this.redBagPopupCloseSwitch = redBagPopupCloseSwitch;
    }

    public void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public void setScreenInsertAdAnswerInterval(int screenInsertAdAnswerInterval) {
        this.screenInsertAdAnswerInterval = screenInsertAdAnswerInterval;
    }

    public void setShakeTheRedEnvelopeSwitch(int shakeTheRedEnvelopeSwitch) {
        this.shakeTheRedEnvelopeSwitch = shakeTheRedEnvelopeSwitch;
    }

    public void setShowVipIfNoRecommend(int showVipIfNoRecommend) {
        this.showVipIfNoRecommend = showVipIfNoRecommend;
    }

    public void setSubsequentStartShow(int subsequentStartShow) {
        this.subsequentStartShow = subsequentStartShow;
    }

    public void setSubsequentStartShowCountdown(int subsequentStartShowCountdown) {
        this.subsequentStartShowCountdown = subsequentStartShowCountdown;
    }

    public void setSubsequentStartShowLayout(int subsequentStartShowLayout) {
        this.subsequentStartShowLayout = subsequentStartShowLayout;
    }

    public void setTimingOfTurnTime(int timingOfTurnTime) {
        this.timingOfTurnTime = timingOfTurnTime;
    }

    public void setWechatLoginDelay(int wechatLoginDelay) {
        this.wechatLoginDelay = wechatLoginDelay;
    }

    @Override
    public String toString() {
        // Concatenates labels from StringResolver.resolve with 13 field values, starting with
        // priorLevel and then id. Every other field, including all the newUser*, start-show and
        // boolean fields, is left out. Ints print in decimal form, and null String fields print as
        // null. The resolve calls are evaluated left to right each time toString runs.
        return StringResolver.resolve("", "")
                + priorLevel + StringResolver.resolve("", "")
                + id + StringResolver.resolve("", "")
                + adStorm + StringResolver.resolve("", "")
                + adStormIncentiveVideoAnswerInterval + StringResolver.resolve("", "")
                + adStormScreenInsertInterval + StringResolver.resolve("", "")
                + answerAdAnswerInterval + StringResolver.resolve("", "")
                + answerMaxCash + StringResolver.resolve("", "")
                + configureRequestInterval + StringResolver.resolve("", "")
                + lowPriceAdMaxValue + StringResolver.resolve("", "")
                + lowPriceAdSwitching + StringResolver.resolve("", "")
                + lowPriceEcpmEvaluation + StringResolver.resolve("", "")
                + lowPriceHeadlineAppId + StringResolver.resolve("", "")
                + screenInsertAdAnswerInterval;
    }

    // Overload for a double amount; the int variant above is kept alongside it.
    public void setNewUserCashReward1VirtualAmount(double newUserCashReward1VirtualAmount) {
        // Assigns the same field as the int overload, so the field holds the last value written by
        // either overload.
        this.newUserCashReward1VirtualAmount = newUserCashReward1VirtualAmount;
    }

    // Overload for an int amount; the double variant above is kept alongside it.
    public void setNewUserCashReward3VirtualAmount(int virtualAmount) {
        // Receives int arguments, so setNewUserCashReward3VirtualAmount(2) lands here and the
        // field then reads 2.0. A call with 2.5 goes to the double overload, and both write the
        // same field.
        newUserCashReward3VirtualAmount = virtualAmount;
    }
}
