/*
 * Wraps one yyplat NativeAd2 as a non-express YyAd. Getters read the title, button text, icon and
 * up to three image URLs from the wrapped ad, and return null once it is released. onAdClicked
 * installs touch listeners that record the raw screen coordinates and times of a press. On
 * release, reportClick sends these to NativeAd2.onClick in a TrackBean and notifies the IAdClick
 * listener. exposure reports impressions the same way, through onExposure and then onAdShow.
 */
package com.elvetor.ad.yp;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.IAdClick;
import com.elvetor.ad.main.YyAd;
import com.elvetor.yyplat.ad.NativeAd2;
import com.elvetor.yyplat.bean.TrackBean;
import com.elvetor.yyplat.util.LogUtil2;

public class YpNativeAd extends YyAd {

    private NativeAd2 adData;
    private IAdClick adClickListener;
    /**
     * Coordinates and times of the last press, shared by every touch listener that onAdClicked
     * installs.
     */
    public int downX, downY, upX, upY;
    public long downTime, upTime;

    /**
     * Package-private, so only classes in this package can create these. It marks the ad as not
     * native express.
     */
    YpNativeAd(NativeAd2 data, String adPlaceId,IAdClick clickListener){
        this.adData = data;
        this.adClickListener = clickListener;
        this.isNativeExpress = false;
        this.setAdPlaceId(adPlaceId);
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(getSource());
    }

    @Override
    public String getSdkVersion() {
        return "1.1";
    }

    @Override
    public int getSource() {
        // Same value YpAdFactory uses as its source id.
        return 6;
    }

    @Override
    public boolean isValid() {
        // Reports valid regardless of whether release has been called.
        return true;
    }

    @Override
    public int getModel() {
        return 2;
    }

    /**
     * Installs touch listeners rather than click listeners, on the container and on each click
     * view. A click is reported when a finger lifts after a press. Every report passes adParent,
     * even when the touch landed on one of the click views. With a null adParent only the click
     * views are wired, and their reports carry a null parent.
     */
    @Override
    public void onAdClicked(final ViewGroup adParent, View... clickViews) {
        if (adParent != null) {
            adParent.setOnTouchListener((v, event) -> handleTouchOne(adParent,v,event));
        }

        for (View v : clickViews) {
            v.setOnTouchListener((v1, event) -> handleTouchTwo(adParent,v1,event));
        }

    }

    /**
     * Records the press on ACTION_DOWN and reports it on ACTION_UP; every other action, including
     * moves and ACTION_CANCEL, is ignored. For example, a tap pressed at (100, 200) and released
     * at (102, 203) sends those four numbers with both timestamps. Returning true for every event
     * consumes the touch, so the view's own onTouchEvent and any OnClickListener on it do not run.
     */
    private boolean handleTouchOne(ViewGroup parent,View v, MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                LogUtil2.error("ACTION_DOWN =1= downX = " + downX + ", downY = " + downY);
                break;
            case MotionEvent.ACTION_UP:
                upTime = System.currentTimeMillis();
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                LogUtil2.error("ACTION_UP =1= upX = " + upX + ", upY = " + upY);
                reportClick(parent,downX, downY, upX, upY, downTime, upTime);
                break;
        }
        return true;
    }

    /**
     * Same as handleTouchOne apart from the log text. Because both handlers write the same fields,
     * a press on one view and a release on another are reported as one click.
     */
    private boolean handleTouchTwo(ViewGroup parent,View v, MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                LogUtil2.error("ACTION_DOWN =2= downX = " + downX + ", downY = " + downY);
                break;
            case MotionEvent.ACTION_UP:
                upTime = System.currentTimeMillis();
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                LogUtil2.error("ACTION_UP =2= upX = " + upX + ", upY = " + upY);
                reportClick(parent,downX, downY, upX, upY, downTime, upTime);
                break;
        }
        return true;
    }

    /**
     * Click data reaches the SDK before the listener is told. Each step is skipped on its own when
     * its reference is null, so after release() neither runs.
     */
    private void reportClick(View parent,int DownX, int DownY, int upX, int upY, long downTime, long upTime){
        if (adData != null) {
            TrackBean trackBean = new TrackBean();
            trackBean.setDownX(DownX);
            trackBean.setDownY(DownY);
            trackBean.setUpX(upX);
            trackBean.setUpY(upY);
            trackBean.setDownTime(downTime);
            trackBean.setUpTime(upTime);
            adData.onClick(parent, trackBean);
        }
        if (adClickListener != null) {
            adClickListener.onAdClick(parent);
        }
    }

    /**
     * 渲染广告view，也有可能是整个广告容器
     */
    @Override
    public void exposure(View view) {
        // A null view or a released ad reports nothing. The listener's onAdShow is called only
        // after the SDK's onExposure.
        if (adData != null && view != null) {
            adData.onExposure(view);
            if (adClickListener != null){
                adClickListener.onAdShow();
            }
        }
    }

    @Override
    public String getTitle(){
        if (adData != null){
            return adData.getTitle();
        }
        return null;
    }

    @Override
    public String getDescription(){
        if (adData != null){
            // The description slot is filled with the ad's button text.
            return adData.getButtonText();
        }
        return null;
    }

    @Override
    public String getBrandName() {
        return "网盟";
    }

    /**
     * 图标的url
     */
    @Override
    public String getIconUrl() {
        if (adData != null) {
            return adData.getIconUrl();
        }
        return null;
    }

    /**
     * 大图或者视频图
     */
    @Override
    public String getImgUrl1(){
        // Image getters index the SDK image list by position. A list of two images gives URLs for
        // getImgUrl1 and getImgUrl2 and null for getImgUrl3.
        if (adData != null && adData.getImgList() != null && adData.getImgList().size() > 0){
            return adData.getImgList().get(0).getUrl();
        }
        return null;
    }


    @Override
    public String getImgUrl2() {
        if (adData != null && adData.getImgList() != null && adData.getImgList().size() > 1){
            return adData.getImgList().get(1).getUrl();
        }
        return null;
    }


    @Override
    public String getImgUrl3() {
        if (adData != null && adData.getImgList() != null && adData.getImgList().size() > 2){
            return adData.getImgList().get(2).getUrl();
        }
        return null;
    }

    @Override
    public boolean isNativeExpress() {
        return isNativeExpress;
    }

    /**
     * 这个广告如果很确定是关闭了，需要释放资源
     */
    @Override
    public void release() {
        // After release the getters return null and touches report nothing, but the touch
        // listeners stay installed on the views.
        if (adData != null) {
            this.adData = null;
        }

        if(adClickListener != null){
            adClickListener = null;
        }

    }


    @Override
    public boolean show(Activity activity) {
        // Always false; this class has no self-showing path for this ad type.
        return false;
    }
}
