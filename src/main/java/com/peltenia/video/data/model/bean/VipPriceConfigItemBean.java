/*
 * Models one VIP pricing offer. An outer item pairs a template, made of an id and a name, with a
 * list of price cards. Each card carries prices, pay-method switches, auto-renew terms, countdown
 * parts, display text and selection state. The classes hold no logic and are filled and read only
 * through setters and getters. None of the three implements Serializable, so they cannot be passed
 * where a Serializable is required.
 */
package com.peltenia.video.data.model.bean;

import java.util.ArrayList;

public class VipPriceConfigItemBean {


    private PayVipTemplateVOBean payVipTemplateVO;

    /**
     * Returns the stored ArrayList itself, so callers that add, remove or reorder cards change
     * this item's list; it is null until setPayVipConfigVOList is called.
     */
    public ArrayList<PayVipConfigVOBean> getPayVipConfigVOList() {
        return payVipConfigVOList;
    }

    /**
     * Declared after its getter; Java resolves fields regardless of their order in the class body.
     */
    private ArrayList<PayVipConfigVOBean> payVipConfigVOList;

    public PayVipTemplateVOBean getPayVipTemplateVO() {
        return payVipTemplateVO;
    }


    public void setPayVipConfigVOList(ArrayList<PayVipConfigVOBean> payVipConfigVOList) {
        this.payVipConfigVOList = payVipConfigVOList;
    }

    public void setPayVipTemplateVO(PayVipTemplateVOBean payVipTemplateVO) {
        this.payVipTemplateVO = payVipTemplateVO;
    }

    /**
     * Static nested class, so it can be created as new
     * VipPriceConfigItemBean.PayVipTemplateVOBean() without an outer item.
     */
    public static class PayVipTemplateVOBean {
        /**
         * The id is a double, so a whole id such as 7 is held as 7.0 and String.valueOf gives 7.0;
         * compare ids numerically, or cast to long before using them as keys or text.
         */
        private double id;
        private String name;

        public double getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(double id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class PayVipConfigVOBean {

        private String name;
        /**
         * Prices are doubles, so sums or differences can carry binary rounding error; for example,
         * 0.3 - 0.1 gives 0.19999999999999998. Round the result or use BigDecimal before showing
         * or comparing amounts.
         */
        private double originalPrice;
        private double discountAmount;
        private double preferentialPrice;
        private int cardType;
        private String cardTitle;
        /**
         * Payment permissions and the default pay type are int codes, not booleans; nothing here
         * defines which values mean allowed, so callers must agree on the codes.
         */
        private int isPermitAliPay;
        private int isPermitWeixinPay;
        private int defaultPayType;
        /**
         * The auto-renew amount goes with a time value and a unit code in the next two fields; the
         * three are set independently and nothing here checks that they match.
         */
        private double alipayAutoRenewAmount;
        private int alipayAutoRenewTimeUnit;
        private int alipayAutoRenewTime;
        private double openVipAddTime;
        private int openVipAddTimeUnit;
        private String cornerText;
        /**
         * The countdown is stored as three separate longs for seconds, hours and minutes; nothing
         * keeps them consistent with each other, so whoever sets one must also set the others.
         */
        private long countDownseconds;
        private long countDownHours;
        private long countDownMinutes;
        /**
         * isSelect and isOnlyBug start false, and their setters change only this card, so any
         * single-selection rule across the list has to be kept by the caller.
         */
        private boolean isSelect;
        private int id;
        private boolean isOnlyBug = false;
        private int isAlipayAutoRenew;
        private int activateDiscountsTime;
        private int activateDiscounts;
        /**
         * sort is a double and no comparator is defined here. Order cards with Double.compare:
         * subtracting and casting to int would turn 1.7 and 1.2 into 0 and treat them as equal.
         */
        private double sort;
        private int cardBuyLimit;
        private int isTrialMode;

        public int getActivateDiscounts() {
            return activateDiscounts;
        }
        public int getActivateDiscountsTime() {
            return activateDiscountsTime;
        }
        public double getAlipayAutoRenewAmount() {
            return alipayAutoRenewAmount;
        }

        public int getAlipayAutoRenewTime() {
            return alipayAutoRenewTime;
        }

        public int getAlipayAutoRenewTimeUnit() {
            return alipayAutoRenewTimeUnit;
        }

        public int getCardBuyLimit() {
            return cardBuyLimit;
        }

        public String getCardTitle() {
            return cardTitle;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCornerText() {
            return cornerText;
        }

        public long getCountDownHours() {
            return countDownHours;
        }

        public long getCountDownMinutes() {
            return countDownMinutes;
        }

        public long getCountDownseconds() {
            return countDownseconds;
        }

        public int getDefaultPayType() {
            return defaultPayType;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public int getId() {
            return id;
        }

        public int getIsAlipayAutoRenew() {
            return isAlipayAutoRenew;
        }

        public int getIsClientShowRenewContent() {
            return isClientShowRenewContent;
        }

        public int getIsDefaultSelectProtocol() {
            return isDefaultSelectProtocol;
        }

        public int getIsPermitAliPay() {
            return isPermitAliPay;
        }

        public int getIsPermitWeixinPay() {
            return isPermitWeixinPay;
        }

        public int getIsTrialMode() {
            return isTrialMode;
        }

        public String getName() {
            return name;
        }

        public double getOpenVipAddTime() {
            return openVipAddTime;
        }

        public int getOpenVipAddTimeUnit() {
            return openVipAddTimeUnit;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getPreferentialPrice() {
            return preferentialPrice;
        }

        public double getSort() {
            return sort;
        }



        /**
         * Boolean getters keep the is-prefix while their setters drop it (setOnlyBug, setSelect),
         * so bean-style introspection sees properties named onlyBug and select.
         */
        public boolean isOnlyBug() {
            return isOnlyBug;
        }

        public boolean isSelect() {
            return isSelect;
        }
        public void setActivateDiscounts(int activateDiscounts) {
            this.activateDiscounts = activateDiscounts;
        }

        public void setActivateDiscountsTime(int activateDiscountsTime) {
            this.activateDiscountsTime = activateDiscountsTime;
        }

        public void setAlipayAutoRenewAmount(double alipayAutoRenewAmount) {
            this.alipayAutoRenewAmount = alipayAutoRenewAmount;
        }

        public void setAlipayAutoRenewTime(int alipayAutoRenewTime) {
            this.alipayAutoRenewTime = alipayAutoRenewTime;
        }

        public void setAlipayAutoRenewTimeUnit(int alipayAutoRenewTimeUnit) {
            this.alipayAutoRenewTimeUnit = alipayAutoRenewTimeUnit;
        }

        public void setCardBuyLimit(int cardBuyLimit) {
            this.cardBuyLimit = cardBuyLimit;
        }

        public void setCardTitle(String cardTitle) {
            this.cardTitle = cardTitle;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setCornerText(String cornerText) {
            this.cornerText = cornerText;
        }

        public void setCountDownHours(long countDownHours) {
            this.countDownHours = countDownHours;
        }

        public void setCountDownMinutes(long countDownMinutes) {
            this.countDownMinutes = countDownMinutes;
        }

        public void setCountDownseconds(long countDownseconds) {
            this.countDownseconds = countDownseconds;
        }

        public void setDefaultPayType(int defaultPayType) {
            this.defaultPayType = defaultPayType;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAlipayAutoRenew(int isAlipayAutoRenew) {
            this.isAlipayAutoRenew = isAlipayAutoRenew;
        }

        public void setIsClientShowRenewContent(int isClientShowRenewContent) {
            this.isClientShowRenewContent = isClientShowRenewContent;
        }

        public void setIsDefaultSelectProtocol(int isDefaultSelectProtocol) {
            this.isDefaultSelectProtocol = isDefaultSelectProtocol;
        }

        public void setIsPermitAliPay(int isPermitAliPay) {
            this.isPermitAliPay = isPermitAliPay;
        }

        public void setIsPermitWeixinPay(int isPermitWeixinPay) {
            this.isPermitWeixinPay = isPermitWeixinPay;
        }

        public void setIsTrialMode(int isTrialMode) {
            this.isTrialMode = isTrialMode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnlyBug(boolean onlyBug) {
            isOnlyBug = onlyBug;
        }

        public void setOpenVipAddTime(double openVipAddTime) {
            this.openVipAddTime = openVipAddTime;
        }

        public void setOpenVipAddTimeUnit(int openVipAddTimeUnit) {
            this.openVipAddTimeUnit = openVipAddTimeUnit;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPreferentialPrice(double preferentialPrice) {
            this.preferentialPrice = preferentialPrice;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSort(double sort) {
            this.sort = sort;
        }

        /**
         * These two fields are declared last but are used by getters and setters earlier in the
         * class, which Java allows; like every int here, they default to 0 until set.
         */
        private int isClientShowRenewContent;
        private int isDefaultSelectProtocol;


    }
}
