/*
 * Wraps one Baidu ad object behind the YyAd interface: a native response, an express response, an
 * express interstitial or a reward video. The constructor that ran decides which field is
 * non-null, and every method branches on those null checks. Native getters read material, text and
 * image URLs from the native response. exposure binds a click view or renders the express ad, and
 * forwards each SDK callback to the caller's listener and to the inherited setAdShow, setAdClick
 * and setAdShowFailed with sdkInfo. show plays a ready reward video or interstitial, bindDislike
 * routes dislike events to a callback, and release drops every reference.
 */
package com.elvetor.ad.baidu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.DislikeInteractionCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.ListUtils;
import com.elvetor.ad.utils.StringUtil;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

public class BaiduAd extends YyAd {
    /**
     * Set only by the first constructor; a non-null value marks a self-rendered native ad and
     * feeds the text, image, model and native exposure paths.
     */
    private NativeResponse nativeResponse;

    /**
     * Set only by the interstitial constructor; show falls back to it when there is no ready
     * reward video.
     */
    private ExpressInterstitialAd interstitialAd;
    /**
     * Set only by the reward video constructor; show checks it before the interstitial.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * The wrappers in exposure read this at callback time rather than capturing it, so after
     * release nulls it they stop forwarding but still report to the base class.
     */
    private NativeResponse.AdInteractionListener interactionListener;
    /**
     * Set only by the second constructor; getView, isNativeExpress, the express exposure branch
     * and the express dislike branch depend on it.
     */
    private ExpressResponse expressResponse;
    /**
     * Only checked in getView, which needs it and the express response both non-null.
     */
    private Context context;
    private final String logTag = "BaiduYyAd";

    /**
     * Native-ad constructor; the express response stays null, so isNativeExpress reports false
     * even when true is passed in.
     */
    public BaiduAd(Context context, String adPlaceId, NativeResponse nativeResponse, NativeResponse.AdInteractionListener interactionListener, boolean isNativeExpress) {
        this.nativeResponse = nativeResponse;
        setAdPlaceId(adPlaceId);
        this.interactionListener = interactionListener;
        this.isNativeExpress = isNativeExpress;
        this.context = context;
    }

    /**
     * Express-ad constructor; getView returns the SDK's express view, and the native text getters
     * return null because no native response is held.
     */
    public BaiduAd(Context context, String adPlaceId, ExpressResponse expressResponse, NativeResponse.AdInteractionListener interactionListener, boolean isNativeExpress) {
        this.expressResponse = expressResponse;
        setAdPlaceId(adPlaceId);
        this.interactionListener = interactionListener;
        this.isNativeExpress = isNativeExpress;
        this.context = context;
    }

    /**
     * Interstitial-only wrapper with no place id, context or listener; beyond inherited members,
     * only show and release act on it.
     */
    BaiduAd(ExpressInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    /**
     * Reward-video-only wrapper; show prefers a reward video over an interstitial, though each
     * constructor fills only one of them.
     */
    BaiduAd(RewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public int getSource() {
        // Fixed source id 1, which getSourceName maps through AdSdkManager.
        return 1;
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(getSource());
    }

    @Override
    public int getModel() {
        // Maps the native material type to 1 for video and 2 for a normal image ad; any other
        // type, or no native response, gives -1.
        if (null != nativeResponse) {
            if (nativeResponse.getAdMaterialType().equals(NativeResponse.MaterialType.VIDEO.getValue())) {
                return 1;
            } else if (nativeResponse.getAdMaterialType().equals(NativeResponse.MaterialType.NORMAL.getValue())) {
                return 2;
            }
        }
        return -1;
    }

    @Override
    public String getTitle() {
        if (null != nativeResponse) {
            return nativeResponse.getTitle();
        }
        return null;
    }

    @Override
    public String getBrandName() {
        if (null != nativeResponse) {
            // The brand goes through StringUtil.notNull with a fixed fallback string; without a
            // native response the result is null.
            return StringUtil.notNull(nativeResponse.getBrandName(), "百度");
        }
        return null;
    }

    @Override
    public String getIconUrl() {
        if (null != nativeResponse) {
            return nativeResponse.getIconUrl();
        }
        return null;
    }

    @Override
    public String getImgUrl1() {
        if (null != nativeResponse) {
            // The single image URL wins and the first multi-picture entry is used only when it is
            // empty. Example: image empty with multi URLs [a, b, c] gives a, b, c from getImgUrl1,
            // 2 and 3, while image x with [a, b] gives x, b and null.
            String img = nativeResponse.getImageUrl();
            if (TextUtils.isEmpty(img) && !ListUtils.isEmpty(nativeResponse.getMultiPicUrls())) {
                img = nativeResponse.getMultiPicUrls().get(0);
            }
            return img;
        }
        return null;
    }

    @Override
    public String getImgUrl2() {
        if (null != nativeResponse && null != nativeResponse.getMultiPicUrls() && nativeResponse.getMultiPicUrls().size() > 1) {
            return nativeResponse.getMultiPicUrls().get(1);
        }
        return null;
    }

    @Override
    public String getImgUrl3() {
        if (null != nativeResponse && null != nativeResponse.getMultiPicUrls() && nativeResponse.getMultiPicUrls().size() > 2) {
            return nativeResponse.getMultiPicUrls().get(2);
        }
        return null;
    }

    @Override
    public View getView() {
        // After release both the express response and the context are null, so this returns null.
        return null != expressResponse && null != context ? expressResponse.getExpressAdView() : null;
    }

    @Override
    public boolean isNativeExpress() {
        // True only when true was passed in and this wrapper was built from an express response.
        return isNativeExpress && null != expressResponse;
    }

    @Override
    public Bitmap getLogo() {
        return null;
    }

    @Override
    public String getLogoUrl() {
        return null;
    }

    @Override
    public String getDescription() {
        if (null != nativeResponse) {
            return nativeResponse.getDesc();
        }
        return null;
    }

    @Override
    public String getButtonText() {
        if (null != nativeResponse) {
            return nativeResponse.getActButtonString();
        }
        // Unlike the other text getters, the fallback here is an empty string rather than null.
        return "";
    }

    @Override
    public String getActionType() {
        // The download label is picked only when the native ad needs an app install; every other
        // case, including express, interstitial and video wrappers, gets the view label.
        if (null != nativeResponse && nativeResponse.isNeedDownloadApp()) {
            return "点击下载";
        }
        return "点击查看";
    }

    @Override
    public void release() {

        // Drops every SDK reference and the context, and nothing restores them. Afterwards getters
        // return their fallbacks, exposure binds nothing and show returns false.
        if (null != nativeResponse) {
            nativeResponse = null;
        }
        if (null != expressResponse) {
            expressResponse = null;
        }
        if (null != interactionListener) {
            interactionListener = null;
        }
        if (null != rewardVideoAd) {
            rewardVideoAd = null;
        }
        if (null != interstitialAd) {
            interstitialAd = null;
        }
        context = null;

    }

    @Override
    public void onAdClicked(ViewGroup adLayoutView, View... clickView) {
        // No separate click binding: the layout view goes to exposure, which registers the click
        // and exposure listeners, and the clickView arguments are not passed on.
        exposure(adLayoutView);
    }

    @Override
    public void exposure(View addLayoutView) {
        // The show start time is stamped before binding, whichever branch runs or even when
        // neither does.
        if (null != sdkInfo) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }

        if (null != nativeResponse) {
            List<View> clickViewList = new ArrayList<View>();//可点击view的集合
            List<View> creativeViewList = new ArrayList<View>();//可自动呼起应用的创意view集合
            // Only the whole layout view is clickable and the creative list stays empty; any other
            // clickable view has to be added to clickViewList here.
            clickViewList.add(addLayoutView);

            // Each event is forwarded to interactionListener when present. Exposure, exposure
            // failure and click are also reported to the base class with sdkInfo, while status
            // changes and union clicks are only forwarded.
            nativeResponse.registerViewForInteraction(addLayoutView, clickViewList, creativeViewList,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {
                            if (null != interactionListener) {
                                interactionListener.onADExposed();
                            }
                            setAdShow(sdkInfo);
                        }

                        @Override
                        public void onADExposureFailed(final int errorCode) {
                            if (null != interactionListener) {
                                interactionListener.onADExposureFailed(errorCode);
                            }
                            setAdShowFailed(sdkInfo, "onADExposureFailed");
                        }

                        @Override
                        public void onADStatusChanged() {
                            if (null != interactionListener) {
                                interactionListener.onADStatusChanged();
                            }
                        }

                        @Override
                        public void onAdClick() {
                            if (null != interactionListener) {
                                interactionListener.onAdClick();
                            }
                            setAdClick(sdkInfo);
                        }

                        @Override
                        public void onAdUnionClick() {
                            if (null != interactionListener) {
                                interactionListener.onAdUnionClick();
                            }
                        }
                    });
        } else if (null != expressResponse) {
            // Same forwarding for express ads; a render failure is reported to the caller and the
            // base class as an exposure failure under the same label.
            expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                @Override
                public void onAdClick() {
                    if (null != interactionListener) {
                        interactionListener.onAdClick();
                    }
                    setAdClick(sdkInfo);
                }

                @Override
                public void onAdUnionClick() {
                    if (null != interactionListener) {
                        interactionListener.onAdUnionClick();
                    }
                }

                @Override
                public void onAdRenderSuccess(View view, float width, float height) {

                }

                @Override
                public void onAdExposed() {
                    if (null != interactionListener) {
                        interactionListener.onADExposed();
                    }
                    setAdShow(sdkInfo);
                }

                @Override
                public void onAdRenderFail(View view, String message, int errorCode) {
                    if (null != interactionListener) {
                        interactionListener.onADExposureFailed(errorCode);
                    }
                    setAdShowFailed(sdkInfo, "onADExposureFailed");
                }
            });
            // Rendering starts only after the listener is attached, so render failure and exposure
            // events reach it.
            expressResponse.render();
        }
    }

    @Override
    public boolean show(Activity activity) {
        // Stamped even when nothing is ready and false is returned.
        if (null != sdkInfo) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }

        // A ready reward video wins over an interstitial; if neither exists or is ready, nothing
        // is shown and the result is false.
        if (null != rewardVideoAd && rewardVideoAd.isReady()) {
            // The reward video show takes no activity; only the interstitial uses the argument.
            rewardVideoAd.show();
            return true;
        } else if (null != interstitialAd && interstitialAd.isReady()) {
            interstitialAd.show(activity);
            return true;
        }
        return false;
    }

    @Override
    public void bindDislike(Activity activity, final DislikeInteractionCallback dislikeInteractionCallback) {
        // With a null callback, no dislike listener is set on either ad.
        if (null != dislikeInteractionCallback) {
            // Only an XAdNativeResponse gets a dislike listener; other native responses get none.
            if (nativeResponse instanceof XAdNativeResponse) {
                ((XAdNativeResponse) nativeResponse).setAdDislikeListener(new NativeResponse.AdDislikeListener() {
                    @Override
                    public void onDislikeItemClick(String reason) {
                        if (null != dislikeInteractionCallback) {
                            // Reports index 0 and does not forward the reason string, unlike the
                            // express branch below.
                            dislikeInteractionCallback.onSelected(0, "", false);
                        }
                    }

                    @Override
                    public void onDislikeWindowClose() {
                        if (null != dislikeInteractionCallback) {
                            dislikeInteractionCallback.onCancel();
                        }
                    }

                    @Override
                    public void onDislikeWindowShow() {
                        if (null != dislikeInteractionCallback) {
                            dislikeInteractionCallback.onShow();
                        }
                    }
                });
            }
            // Each constructor fills either the native or the express response, so at most one of
            // these two branches sets a listener.
            if (expressResponse != null) {
                expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
                    @Override
                    public void onDislikeItemClick(String reason) {
                        XLog.d(logTag, "bindDislike 点击 "+reason);
                        if (null != dislikeInteractionCallback) {
                            dislikeInteractionCallback.onSelected(0, reason, false);
                        }
                    }

                    @Override
                    public void onDislikeWindowClose() {
                        XLog.d(logTag, "bindDislike onCancel");
                        if (null != dislikeInteractionCallback) {
                            dislikeInteractionCallback.onCancel();
                        }
                    }

                    @Override
                    public void onDislikeWindowShow() {
                        if (null != dislikeInteractionCallback) {
                            dislikeInteractionCallback.onShow();
                        }
                        // After the callback is notified, the express view is detached from its
                        // parent; any exception from this is logged and swallowed, and the
                        // callback has already run.
                        try {
                            View view = getView();
                            if( null != view && view.getParent() instanceof ViewGroup){
                                ViewGroup viewGroup = (ViewGroup) view.getParent();
                                viewGroup.removeView(view);
                            }
                        }catch (Exception e){
                            XLog.d(logTag, "bindDislike onShow Exception = "+ e);
                        }
                    }
                });
            }
        }
    }

}
