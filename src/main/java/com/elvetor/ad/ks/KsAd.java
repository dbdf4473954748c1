/*
 * Wraps one kwad SDK ad, either native, feed, reward video or full-screen video, behind the shared
 * YyAd interface. The constructor used decides which field is set, and each accessor checks its
 * own field, so calls that do not fit the wrapped kind return null, -1 or false. Native and feed
 * ads are bound to a container through onAdClicked, which relays show and click events to the
 * listener given by setIAdClick. Reward and full-screen ads are played through show. release drops
 * every reference, after which isValid returns false.
 */
package com.elvetor.ad.ks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.IAdClick;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.ListUtils;

import java.util.Arrays;
import java.util.List;

public class KsAd extends YyAd {

    private String TAG = KsAd.class.getSimpleName();
    private KsNativeAd nativeAd;
    private KsRewardVideoAd rewardVideoAd;
    private KsFullScreenVideoAd fullScreenVideoAd;
    /**
     * Used to build the feed view; release clears it.
     */
    private Context context;
    private KsFeedAd feedAd;
    /**
     * Read each time an SDK event fires, so it can be set before or after binding; while it is
     * null, show and click events are dropped.
     */
    private IAdClick adClickListener;

    public KsAd(Context context, String adPlace, KsNativeAd nativeAd) {
        this.context = context;
        setAdPlaceId(adPlace);
        this.nativeAd = nativeAd;
    }

    public KsAd(Context context, String adPlace, KsRewardVideoAd rewardVideoAd) {
        this.context = context;
        setAdPlaceId(adPlace);
        this.rewardVideoAd = rewardVideoAd;
    }

    public KsAd(Context context, String adPlace, KsFullScreenVideoAd fullScreenVideoAd) {
        this.context = context;
        setAdPlaceId(adPlace);
        this.fullScreenVideoAd = fullScreenVideoAd;
    }

    public KsAd(Context context, String adPlace, KsFeedAd feedAd) {
        this.context = context;
        setAdPlaceId(adPlace);
        this.feedAd = feedAd;
        // The feed constructor is the only one that marks the ad as native express.
        isNativeExpress = true;
    }

    /**
     * Builds the feed view on each call from the stored context; returns null for the other kinds
     * and after release.
     */
    @Override
    public View getView() {
        if (feedAd != null) {
            return feedAd.getFeedView(context);
        }
        return null;
    }

    @Override
    public int getSource() {
        // Fixed source id, which getSourceName also uses to look up the display name.
        return 10;
    }

    @Override
    public String getSdkVersion() {
        return com.kwad.sdk.api.KsAdSDK.getSDKVersion();
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(getSource());
    }

    /**
     * Nulls every SDK reference, the listener, sdkInfo and context; afterwards getView and the
     * text getters return null, getModel returns -1, and both show and isValid return false.
     */
    @Override
    public void release() {
        if (feedAd != null) {
            feedAd = null;
        }
        if (nativeAd != null) {
            nativeAd = null;
        }
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
        if (adClickListener != null) {
            adClickListener = null;
        }
        sdkInfo = null;
        context = null;
    }

    /**
     * 设置回调
     */
    public void setIAdClick(IAdClick adClick) {
        this.adClickListener = adClick;
    }

    /**
     * 以下是展示时调用
     */
    @Override
    public void exposure(View rootView) {
        // Only records the show start time; when sdkInfo is null, including after release, nothing
        // is recorded.
        if (sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }
    }

    /**
     * 绑定广告
     */
    @Override
    public void onAdClicked(final ViewGroup container, View... clickView) {
        //注册广告监听事件
        if (nativeAd != null && container != null) {
            // Registers interaction rather than reporting a click; a native ad takes precedence
            // over a feed ad, and a null container binds nothing.
            bindNativeAd(nativeAd, container, clickView);
        } else if (feedAd != null && container != null) {
            bindFeedAd(feedAd, container, clickView);
        }
    }

    /**
     * 全屏视频绑定广告
     */
    @Override
    public boolean show(Activity activity) {
        // The start time is stamped before the playability check, so it is recorded even when show
        // returns false.
        if (sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }

        // Reward video is tried before full-screen, and each must still report isAdEnable, e.g. a
        // reward ad whose isAdEnable is false, with no full-screen ad, makes show return false.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
            rewardVideoAd.showRewardVideoAd(activity, null);
            return true;
        } else if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
            fullScreenVideoAd.showFullScreenVideoAd(activity, null);
            return true;
        }
        return false;
    }

    /**
     * 根据素材类型返回视频或图片
     */

    @Override
    public int getModel() {
        // Material type 1 maps to 1 and any other type to 2; -1 means no native ad is wrapped,
        // which is also the case for feed ads.
        if (nativeAd != null) {
            if (nativeAd.getMaterialType() == 1) {
                return 1;
            }
            return 2;
        }
        return -1;
    }

    @Override
    public boolean isValid() {
        // True while any of the four SDK references is held; release makes it false.
        return nativeAd != null || feedAd != null || rewardVideoAd != null || fullScreenVideoAd != null;
    }

    /**
     * 广告item 标题
     */
    @Override
    public String getTitle() {
        if (nativeAd != null) {
            // The title comes from the native ad's app name.
            return nativeAd.getAppName();
        }
        return null;
    }

    /**
     * @return 广告描述
     */
    @Override
    public String getDescription() {
        if (nativeAd != null) {
            return nativeAd.getAdDescription();
        }
        return null;
    }

    @Override
    public String getBrandName() {
        // Returns a fixed brand label whenever a native ad is present, whatever its content.
        if (nativeAd != null) {
            return "快手";
        }
        return null;
    }


    /**
     * 专属App图标
     */
    @Override
    public String getIconUrl() {
        if (nativeAd != null) {
            return nativeAd.getAppIconUrl();
        }
        return null;
    }

    /**
     * 单图广告时返回图片url
     */
    @Override
    public String getImgUrl1() {
        // The first image is returned only for material types 2 and 3, and only when the list is
        // non-empty.
        if (nativeAd != null && (nativeAd.getMaterialType() == 2 || nativeAd.getMaterialType() == 3)
                && !ListUtils.isEmpty(nativeAd.getImageList())) {
            return nativeAd.getImageList().get(0).getImageUrl();
        }
        return null;
    }

    /**
     * 组图广告第二张图片
     */
    @Override
    public String getImgUrl2() {
        // Needs material type 3 and at least two images, e.g. a list of two returns the second
        // URL, while a list of one returns null.
        if (nativeAd != null && nativeAd.getMaterialType() == 3 &&
                nativeAd.getImageList() != null && nativeAd.getImageList().size() > 1) {
            return nativeAd.getImageList().get(1).getImageUrl();
        }
        return null;
    }

    /**
     * 组图广告第三张图片
     */
    @Override
    public String getImgUrl3() {
        // Needs material type 3 and at least three images, e.g. a list of three returns the third
        // URL, while a list of two returns null.
        if (nativeAd != null && nativeAd.getMaterialType() == 3 &&
                nativeAd.getImageList() != null && nativeAd.getImageList().size() > 2) {
            return nativeAd.getImageList().get(2).getImageUrl();
        }
        return null;
    }

    /**
     * 广告来源Logo
     */
    @Override
    public String getLogoUrl() {
        if (nativeAd != null) {
            return nativeAd.getAdSourceLogoUrl(0);
        }
        return null;
    }

    private void bindNativeAd(KsNativeAd nativeAd, final ViewGroup container, View... click) {

        List<View> views = Arrays.asList(click);
        List<View> clickViews = Arrays.asList(click);
        // The container and the click views are registered together, and SDK show and click events
        // are relayed to adClickListener along with the clicked view.
        nativeAd.registerViewForInteraction(container, views, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                if (adClickListener != null) {
                    adClickListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                if (adClickListener != null) {
                    adClickListener.onAdClick(view);
                }
            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

        });
    }

    private void bindFeedAd(KsFeedAd feedAd, final ViewGroup container, View[] click) {
        //设置广告互动监听
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (adClickListener != null) {
                    adClickListener.onAdClick(container);
                }
            }

            @Override
            public void onAdShow() {
                if (adClickListener != null) {
                    adClickListener.onAdShow();
                }
            }

            @Override
            public void onDislikeClicked() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }
        });
    }

}
