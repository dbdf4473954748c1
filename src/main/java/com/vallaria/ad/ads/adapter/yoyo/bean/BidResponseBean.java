/*
 * Plain holders that Gson fills: the root holds a list of bids, and each bid holds its content and
 * tracking parts, all read through getters only. With no setters, the values come only from
 * parsing. Any key missing from the JSON leaves its field null, or 0 for the int fields.
 */
package com.vallaria.ad.ads.adapter.yoyo.bean;

import java.util.ArrayList;

/**
 * Bid answer of the yoyo ad server (read by Gson): the won ads with their content and tracking URLs.
 */
public class BidResponseBean {
    /**
     * Null when the answer has no bidList key, so callers must check before looping over it.
     */
    private ArrayList<BidBaseBean> bidList;

    public ArrayList<BidBaseBean> getBidList() {
        return bidList;
    }

    @Override
    public String toString() {
        // The list prints each element through its toString; BidBaseBean does not override it, so
        // each element appears as its default object text.
        return "BidResponseBean{bidList=" + bidList + '}';
    }

    /**
     * One won ad: its ids, int price, target type, path and extra data, plus the nested content
     * and tracking objects.
     */
    public static class BidBaseBean {
        private String tagId;
        /**
         * An int, so a missing price reads as 0.
         */
        private int price;
        private int targetType;
        private String originId;
        private String path;
        private String extData;
        private BidAdContent bidAdContent;
        private TrackBean track;

        public String getTagId() { return tagId; }
        public int getPrice() { return price; }
        public int getTargetType() { return targetType; }
        public String getOriginId() { return originId; }
        public String getPath() { return path; }
        public String getExtData() { return extData; }
        public BidAdContent getBidAdContent() { return bidAdContent; }
        public TrackBean getTrack() { return track; }
    }

    /**
     * The text, images and links of one ad. The single image field and imgUrlList are separate,
     * and either may be null.
     */
    public static class BidAdContent {
        private String title;
        private String description;
        private String icon;
        private String image;
        private ArrayList<String> imgUrlList;
        private String appIcon;
        private String appName;
        private String actionText;
        private String source;
        private String landingUrl;
        private String deeplink;

        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public String getIcon() { return icon; }
        public String getImage() { return image; }
        public ArrayList<String> getImgUrlList() { return imgUrlList; }
        public String getAppIcon() { return appIcon; }
        public String getAppName() { return appName; }
        public String getActionText() { return actionText; }
        public String getSource() { return source; }
        public String getLandingUrl() { return landingUrl; }
        public String getDeeplink() { return deeplink; }
    }

    /**
     * Two URL lists, imp and clk, and one winUrl; each is null when its key is missing from the
     * answer.
     */
    public static class TrackBean {
        private ArrayList<String> imp;
        private ArrayList<String> clk;
        private String winUrl;

        public ArrayList<String> getImp() { return imp; }
        public ArrayList<String> getClk() { return clk; }
        public String getWinUrl() { return winUrl; }
    }
}
