/*
 * Models the ad-fetch response. NativeAdLoader2 reads its code, error and data through getCode,
 * getError and getData. The data is a DTO whose adList holds one DO per ad, with its text, images,
 * app download details, landing page, tracking, key, video, icon and splash parts. The TYPE
 * constants name integer ad kinds from -1 to 3.
 */
package com.elvetor.yyplat.bean;

import com.elvetor.yyplat.sign.BaseResponse2;

import java.util.List;

public class AdInfoBean extends BaseResponse2<AdInfoBean.DTO> {

    public static final int TYPE_DEFAULT = -1;
    public static final int TYPE_H5 = 0;
    public static final int TYPE_DOWNLOAD = 1;
    public static final int TYPE_MARKET = 2;
    public static final int TYPE_ACTION = 3;

    /**
     * Matches the response's data object, whose only content here is the ad list.
     */
    public static class DTO {
        /**
         * May be null or empty when the server returns no ads. NativeAdLoader2 treats both the
         * same, as a failed load.
         */
        private List<DO> adList;

        public List<DO> getAdList() {
            return adList;
        }

        public void setAdList(List<DO> adList) {
            this.adList = adList;
        }
    }

    /**
     * One ad as the server returns it. NativeAdLoader2 wraps each one in an AdClickHandler, which
     * is what callers receive as a NativeAd2.
     */
    public static class DO {
        private String id;
        private int creativeType;
        private String title;
        private String subTitle;
        private List<ImgsBean> imgs;
        private AppBean app;
        private LandingPageBean landingPage;
        private ReportTypeBean track;
        private String key;
        /**
         * Each part of an ad, such as video, app, landing page, tracking and splash, is its own
         * bean and stays null when absent from the response.
         */
        private VideoBean videoRsp;   //视频广告
        /**
         * A field separate from creativeType. The accessors are spelled getCType and setCType with
         * a capital C.
         */
        private int cType;
        private String adIcon;
        private SplashBean splash;

        public SplashBean getSplash() {
            return splash;
        }

        public void setSplash(SplashBean splash) {
            this.splash = splash;
        }

        public String getAdIcon() {
            return adIcon;
        }

        public void setAdIcon(String adIcon) {
            this.adIcon = adIcon;
        }

        public int getCType() {
            return cType;
        }

        public void setCType(int cType) {
            this.cType = cType;
        }

        public VideoBean getVideoRsp() {
            return videoRsp;
        }

        public void setVideoRsp(VideoBean videoRsp) {
            this.videoRsp = videoRsp;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCreativeType() {
            return creativeType;
        }

        public void setCreativeType(int creativeType) {
            this.creativeType = creativeType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public LandingPageBean getLandingPage() {
            return landingPage;
        }

        public void setLandingPage(LandingPageBean landingPage) {
            this.landingPage = landingPage;
        }

        public ReportTypeBean getTrack() {
            return track;
        }

        public void setTrack(ReportTypeBean track) {
            this.track = track;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

    }

}
