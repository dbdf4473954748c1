/*
 * Routes ad requests to per-network factories and drives each request to a single outcome. A load
 * method builds an SdkInfo whose hash code becomes the request id. It applies the forbid flag and
 * the show quota, looks up the configs for the position, orders them by weighted random draw, and
 * passes them to a tryLoad method that tries up to three sources, moving on at each failure.
 * pendingRequests and timeoutTasks hold the live request, and clearRequest drops both, so success,
 * final failure or timeout ends it. Reward and interaction loads can fan out through a shared
 * cache, and events reach both the caller and a global listener.
 */
package com.elvetor.ad.confusion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.elvetor.ad.adcache.AdCacheManager;
import com.elvetor.ad.adcache.AdCacheRequest;
import com.elvetor.ad.baidu.BaiduAdFactory;
import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.huawei.HuaweiAdFactory;
import com.elvetor.ad.interfaces.ActivityAdCallback;
import com.elvetor.ad.interfaces.AdCallback;
import com.elvetor.ad.interfaces.FullAdCallback;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.ks.KsAdFactory;
import com.elvetor.ad.main.IAdFactory;
import com.elvetor.ad.main.IAdSource;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.oppo.OppoAdFactory;
import com.elvetor.ad.tencent.TencentAdFactory;
import com.elvetor.ad.tobid.WindmillAdFactory;
import com.elvetor.ad.topon.TopOnAdFactory;
import com.elvetor.ad.toutiao.ToutiaoAdFactory;
import com.elvetor.ad.utils.AdQuotaManager;
import com.elvetor.ad.utils.SPUtils;
import com.elvetor.ad.utils.XLog;
import com.vallaria.common.utils.YSystemUtil;
import com.elvetor.ad.vivo.VivoAdFactory;
import com.elvetor.ad.xiaomi.XiaomiAdFactory;
import com.elvetor.ad.yp.YpAdFactory;
import com.elvetor.ad.yyhl.YyhlAdFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AdFactory implements IAdFactory {
    public static boolean enabled = true;
    /**
     * Static, so one listener is shared by every AdFactory instance. Each notify method forwards
     * to it as well as to the per-request callback, and setGlobalAdListener replaces it for all
     * factories at once.
     */
    private static FullAdCallback globalAdListener;
    private final String logTag = "AdFactory";
    /**
     * Source ids added by setDisableAdSource. Interaction, native, reward and splash loads strip
     * matching configs after the weighted draw, while banner loads never consult it. Entries are
     * only ever added, so a disabled id stays out for the life of this instance.
     */
    private Set<Integer> disabledAdSources = new HashSet<>();
    private Context context;
    /**
     * Request id to its timeout runnable. A task is stored before the config lookup but posted
     * only after the first attempt starts. clearRequest removes it and cancels it on the handler
     * in one step.
     */
    private final HashMap<Long, Runnable> timeoutTasks = new HashMap<>();
    /**
     * Shared fallback returned when a source id is unknown or its SDK is not ready. It is built
     * lazily once, reused afterwards, and not added to activeFactories; destroy releases it
     * separately.
     */
    private EmptyAdFactory defaultFactory;
    /**
     * Created with new Handler() in the constructor, so it binds to the Looper of the constructing
     * thread and every timeout runs there. Constructing this class on a thread without a Looper
     * makes that call throw.
     */
    private Handler handler;
    /**
     * When true, every load method reports failure right after its start notice, before any quota
     * check, config lookup or timeout is set up.
     */
    public static boolean forbidAd = false;
    public static boolean allowDownload = false;
    /**
     * Every real network factory that getIAdFactory creates, kept so destroy can release each one.
     * A new factory is added for every attempt, so a request that falls back twice adds up to
     * three entries.
     */
    private List<EmptyAdFactory> activeFactories = new ArrayList<>();
    /**
     * Replaced by a new empty array on every clearRequest call.
     */
    private SparseArray<String> sourceNames = new SparseArray<>();
    /**
     * Request id to a marker value; only the presence of the key matters. A request is live while
     * its id is here: the tryLoad methods stop, and success callbacks drop their results, once it
     * is gone.
     */
    private HashMap<Long, Integer> pendingRequests = new HashMap<>();
    /**
     * Handed to each reward-video source factory before it loads. setCustomData replaces this
     * reference rather than copying entries into it.
     */
    private Map<String, String> customData = new HashMap<>();

    public AdFactory(Context context) {
        this.context = context;
        this.handler = new Handler();
    }

    /**
     * Builds a fresh factory for one source id, gated on that network's readiness flag in
     * AdSdkManager, and records it for destroy. It never returns null: an unknown id or an unready
     * SDK yields the shared EmptyAdFactory, so the caller still runs a load call on it. Example:
     * id 10 while isKsInit is false logs a null factory and returns the empty one.
     */
    private EmptyAdFactory getIAdFactory(int adSource) {
        EmptyAdFactory factory = null;
        XLog.e("getIAdFactory_ adSource = " + adSource);
        switch (adSource) {
            case 1:
                if (AdSdkManager.getInstance().isBaiduInit()) {
                    factory = new BaiduAdFactory(this.context);
                }
                XLog.e(this.logTag, "baidu iAdFactory = " + factory);
                break;
            case 10:
                if (AdSdkManager.getInstance().isKsInit()) {
                    factory = new KsAdFactory(this.context);
                }
                XLog.e(this.logTag, "ks iAdFactory = " + factory);
                break;
            case 2:
                if (AdSdkManager.getInstance().isTencentInit()) {
                    factory = new TencentAdFactory(this.context);
                }
                XLog.e(this.logTag, "tencent iAdFactory = " + factory);
                break;
            case 3:
                // Ids 3 and 12 build the same factory class, passing the id through to it. Both
                // are gated on isTouTiaoSdkReady here, while isSourceReady tests isTouTiaoInit for
                // id 12.
                if (AdSdkManager.getInstance().isTouTiaoSdkReady()) {
                    factory = new ToutiaoAdFactory(this.context, 3);
                }
                XLog.e(this.logTag, "toutiao iAdFactory = " + factory);
                break;
            case 12:
                if (AdSdkManager.getInstance().isTouTiaoSdkReady()) {
                    factory = new ToutiaoAdFactory(this.context, 12);
                }
                XLog.e(this.logTag, "gromore iAdFactory = " + factory);
                break;
            case 15:
                if (AdSdkManager.getInstance().isVivoInit()) {
                    factory = new VivoAdFactory(this.context);
                }
                XLog.e(this.logTag, "vivo iAdFactory = " + factory);
                break;
            case 16:
                if (AdSdkManager.getInstance().isOppoInit()) {
                    factory = new OppoAdFactory(this.context);
                }
                XLog.e(this.logTag, "oppo iAdFactory = " + factory);
                break;
            case 17:
                if (AdSdkManager.getInstance().isTopOnInit()) {
                    factory = new TopOnAdFactory(this.context);
                }
                XLog.e(this.logTag, "topon iAdFactory = " + factory);
                break;
            case 19:
                if (AdSdkManager.getInstance().isXiaomiInit()) {
                    factory = new XiaomiAdFactory(this.context);
                }
                XLog.e(this.logTag, "xiaomi iAdFactory = " + factory);
                break;
            case 22:
                if (AdSdkManager.getInstance().isHuaweiInit()) {
                    factory = new HuaweiAdFactory(this.context);
                }
                XLog.e(this.logTag, "huawei iAdFactory = " + factory);
                break;
            // Id 6 is built with no readiness check in this method; isSourceReady tests
            // isYyPlatInit for it instead.
            case 6:
                factory = new YpAdFactory(this.context);
                XLog.e(this.logTag, "yy iAdFactory = " + factory);
                break;
            case 31:
                // Gated on whether the named class can be found at runtime rather than on an
                // AdSdkManager flag; isSourceReady applies the same test.
                if (YSystemUtil.hasClass("com.zennoro.ad.utils.YyhlAdRequestUtils")) {
                    factory = new YyhlAdFactory(this.context);
                }
                XLog.e(this.logTag, "yyhl iAdFactory = " + factory);
                break;
            case 20:
                if (AdSdkManager.getInstance().isWindmillInit()) {
                    factory = new WindmillAdFactory(this.context);
                }
                XLog.e(this.logTag, "windmil iAdFactory = " + factory);
                break;
            default:
                break;
        }

        // Unknown or unready ids fall back to the empty factory, which is kept out of
        // activeFactories. Only real factories are tracked for destroy.
        if (factory == null) {
            if (this.defaultFactory == null) {
                this.defaultFactory = new EmptyAdFactory();
            }

            XLog.e(this.logTag, "default");
            factory = this.defaultFactory;
        } else if (this.activeFactories != null) {
            this.activeFactories.add(factory);
        }

        return factory;
    }

    /**
     * Decides which drawn configs enter the attempt list in selectByWeight. It accepts id 13,
     * which getIAdFactory has no case for, so a selected id-13 config loads through the empty
     * factory. Any unlisted id logs and returns false, which keeps the config out of the
     * selection.
     */
    private boolean isSourceReady(int adSource) {
        switch (adSource) {
            case 1:
                return AdSdkManager.getInstance().isBaiduInit();
            case 10:
                return AdSdkManager.getInstance().isKsInit();
            case 2:
                return AdSdkManager.getInstance().isTencentInit();
            case 3:
                return AdSdkManager.getInstance().isTouTiaoSdkReady();
            case 12:
                return AdSdkManager.getInstance().isTouTiaoInit();
            case 15:
                return AdSdkManager.getInstance().isVivoInit();
            case 16:
                return AdSdkManager.getInstance().isOppoInit();
            case 17:
                return AdSdkManager.getInstance().isTopOnInit();
            case 19:
                return AdSdkManager.getInstance().isXiaomiInit();
            case 22:
                return AdSdkManager.getInstance().isHuaweiInit();
            case 6:
                return AdSdkManager.getInstance().isYyPlatInit();
            case 31:
                return YSystemUtil.hasClass("com.zennoro.ad.utils.YyhlAdRequestUtils");
            case 13:
                return AdSdkManager.getInstance().isSigmobInit();
            case 20:
                return AdSdkManager.getInstance().isWindmillInit();
            default:
                XLog.e(this.logTag, "广告源未初始化： " + adSource);
                return false;
        }
    }

    /**
     * Cancels the timeout posted for this request and drops its pending entry. A zero id leaves
     * the pending map unchanged.
     */
    private void clearRequest(long requestId) {
        // Map.remove returns the stored timeout runnable, or null when there is none, and that
        // value goes straight to removeCallbacks. The task is forgotten and unscheduled together,
        // so a later containsKey check sees the request as ended.
        this.handler.removeCallbacks(this.timeoutTasks.remove(requestId));
        if (requestId != 0) {
            this.pendingRequests.remove(requestId);
        }

        // Reset on every call, whatever the id.
        this.sourceNames = new SparseArray<>();
    }

    /**
     * Static, so the listener serves all instances. Passing null stops global forwarding, because
     * each notify method checks for null before calling it.
     */
    public static void setGlobalAdListener(FullAdCallback listener) {
        globalAdListener = listener;
    }


    /**
     * Bumps the SdkInfo click count before any listener sees it, so the quota check below reads
     * the count including this click. The global listener receives a click through its onAdLoaded
     * method. Across this class the global listener's method names differ from the events they
     * carry, so check each notify method before wiring it.
     */
    private void notifyAdClick(SdkInfo sdkInfo, AdConfigBean adConfigBean, AdCallback adCallback) {
        if (sdkInfo != null) {
            sdkInfo.adClick();
        }

        if (adCallback != null) {
            adCallback.onAdClick(sdkInfo);
        }

        if (globalAdListener != null) {
            globalAdListener.onAdLoaded(sdkInfo);
        }

        if (adConfigBean != null && sdkInfo != null) {
            int quotaType = this.toQuotaType(sdkInfo.getAdType());
            // The first click records quota action 3. Each later click records action 4 with the
            // click count, but only when AdQuotaManager reports the count is over its click limit
            // for this quota type and source.
            if (sdkInfo.getClickTimes() == 1) {
                AdQuotaManager.recordAdAction(this.context, quotaType, adConfigBean.getAdSourceId(), 3);
            } else if (AdQuotaManager.isOverClickTimes(this.context, quotaType, adConfigBean.getAdSourceId(), sdkInfo.getClickTimes())) {
                AdQuotaManager.recordAdAction(this.context, quotaType, adConfigBean.getAdSourceId(), 4, sdkInfo.getClickTimes());
            }

        }
    }

    /**
     * Closes carry no quota bookkeeping. They reach the caller's onAdClose and the global
     * listener's onAdClose with the same closed flag.
     */
    private void notifyAdClose(SdkInfo sdkInfo, boolean closed, AdCallback adCallback) {
        if (adCallback != null) {
            adCallback.onAdClose(sdkInfo, closed);
        }

        if (globalAdListener != null) {
            globalAdListener.onAdClose(sdkInfo, closed);
        }

    }

    /**
     * Show path: the caller's onAdShow, then the global onAdComplete, then quota action 1 under
     * the ad's quota type and source id, then the per-ad-id show counter in SPUtils. The quota
     * record needs both the SdkInfo and the config of the attempt that produced the ad.
     */
    private void notifyAdShow(SdkInfo sdkInfo, AdConfigBean adConfigBean, AdCallback adCallback) {
        if (adCallback != null) {
            adCallback.onAdShow(sdkInfo);
        }

        if (globalAdListener != null) {
            globalAdListener.onAdComplete(sdkInfo);
        }

        if (adConfigBean != null && sdkInfo != null) {
            int quotaType = this.toQuotaType(sdkInfo.getAdType());
            AdQuotaManager.recordAdAction(this.context, quotaType, adConfigBean.getAdSourceId(), 1);

        }

        SPUtils.addAdShowTimes(sdkInfo.getUuAdId());

    }

    // Maps an ad type to the quota category used by AdQuotaManager.
    private int toQuotaType(int adType) {
        // Example: ad type 5 maps to 4, 6 to 6, 1 to 1 and 2 to 2. Any other type, such as
        // banner's 3 or interaction's 4, falls back to 3. These match the quota types passed to
        // isAllowRequestAd by the load methods.
        byte defaultType = 3;
        int quotaType;
        byte mappedType;
        switch (adType) {
            case 2:
                mappedType = 2;
                break;
            case 5:
                mappedType = 4;
                break;
            case 6:
                mappedType = 6;
                break;
            case 1:
                quotaType = 1;
                return quotaType;
            default:
                quotaType = defaultType;
                return quotaType;
        }

        quotaType = mappedType;
        return quotaType;
    }

    /**
     * Final-failure path. The end time is stamped and the request cleared before any callback, so
     * by the time the caller hears onAdFail the id is no longer pending and any late source result
     * is dropped. A zero request id skips the clear.
     */
    private void notifyLoadFailed(SdkInfo sdkInfo, String errorMsg, AdCallback adCallback) {
        if (sdkInfo != null) {
            sdkInfo.setRequestEndTime(System.currentTimeMillis());
            if (sdkInfo.getRequestId() != 0) {
                this.clearRequest(sdkInfo.getRequestId());
            }
        }

        if (adCallback != null) {
            adCallback.onAdFail(sdkInfo, errorMsg);
        }

        if (globalAdListener != null) {
            globalAdListener.onAdFail(sdkInfo, errorMsg);
        }

    }

    /**
     * Success path. It stamps the end time and clears the request exactly as failure does, which
     * cancels the pending timeout. The caller is told by each tryLoad callback, and here only the
     * global listener hears, through onAdStart.
     */
    private void notifyLoadSuccess(SdkInfo sdkInfo) {
        if (sdkInfo != null) {
            sdkInfo.setRequestEndTime(System.currentTimeMillis());
            if (sdkInfo.getRequestId() != 0) {
                this.clearRequest(sdkInfo.getRequestId());
            }
        }

        if (globalAdListener != null) {
            globalAdListener.onAdStart(sdkInfo);
        }

    }

    /**
     * Sent once per top-level load, before the forbid and quota checks, so even a refused request
     * produces a start event: the caller gets onAdLoad and the global listener gets onAdShow.
     */
    private void notifyRequestStart(SdkInfo sdkInfo, AdCallback adCallback) {
        if (adCallback != null) {
            adCallback.onAdLoad(sdkInfo);
        }

        if (globalAdListener != null) {
            globalAdListener.onAdShow(sdkInfo);
        }

    }

    /**
     * Reward verification reaches the global listener through onAdRequest, the same method
     * notifySourceRequest uses for source attempts.
     */
    private void notifyRewardVerify(SdkInfo sdkInfo, RewardAdCallback rewardAdCallback) {
        if (rewardAdCallback != null) {
            rewardAdCallback.onRewardVerify(sdkInfo);
        }

        if (globalAdListener != null) {
            globalAdListener.onAdRequest(sdkInfo);
        }

    }

    /**
     * Called once per source attempt, so a request that falls back twice reports three requests.
     * Each call overwrites the start time with the current attempt's, and records quota action 2
     * against the source being tried.
     */
    private void notifySourceRequest(SdkInfo sdkInfo, AdConfigBean adConfigBean, AdCallback adCallback) {
        if (sdkInfo != null) {
            sdkInfo.setRequestStartTime(System.currentTimeMillis());
        }

        if (adCallback != null) {
            adCallback.onAdRequest(sdkInfo);
        }

        if (globalAdListener != null) {
            globalAdListener.onAdRequest(sdkInfo);
        }

        if (adConfigBean != null && sdkInfo != null) {
            int quotaType = this.toQuotaType(sdkInfo.getAdType());
            AdQuotaManager.recordAdAction(this.context, quotaType, adConfigBean.getAdSourceId(), 2);
        }

    }

    /**
     * Runs from the handler 15 seconds after the first banner attempt if nothing has cleared the
     * request first. notifyLoadFailed already clears by the SdkInfo's id, so the second
     * clearRequest finds nothing left for a non-zero id.
     */
    private void onBannerTimeout(SdkInfo sdkInfo, ActivityAdCallback activityAdCallback, long requestId) {
        XLog.e(this.logTag, "loadBannerAd TimeOut");
        this.notifyLoadFailed(sdkInfo, "TimeOut", activityAdCallback);
        this.clearRequest(requestId);
    }

    /**
     * Native counterpart of onBannerTimeout, posted 15 seconds after the first native attempt and
     * reporting the failure message TimeOut.
     */
    private void onNativeTimeout(SdkInfo sdkInfo, NativeAdCallback nativeAdCallback, long requestId) {
        XLog.e(this.logTag, "loadNativeAd TimeOut");
        this.notifyLoadFailed(sdkInfo, "TimeOut", nativeAdCallback);
        this.clearRequest(requestId);
    }

    /**
     * Reward-video counterpart, posted 15 seconds after the first attempt. In the cached path the
     * callback here is the shared cache callback, so a timeout counts as one failed load there.
     */
    private void onRewardVideoTimeout(SdkInfo sdkInfo, RewardAdCallback rewardAdCallback, long requestId) {
        XLog.e(this.logTag, "loadRewardVideoAd TimeOut");
        this.notifyLoadFailed(sdkInfo, "TimeOut", rewardAdCallback);
        this.clearRequest(requestId);
    }

    /**
     * Reached through the public timeoutInteraction. The interaction timeout runnable is a
     * FetchAdTask built with this factory, the SdkInfo, the callback and the id.
     */
    private void onInteractionTimeout(SdkInfo sdkInfo, InteractionAdCallback interactionAdCallback, long requestId) {
        XLog.e(this.logTag, "loadInteractionAd TimeOut");
        this.notifyLoadFailed(sdkInfo, "TimeOut", interactionAdCallback);
        this.clearRequest(requestId);
    }

    /**
     * Reached through the public timeoutSplash. The splash timeout runnable is a
     * FetchAdWithListenerTask, posted after the request's timeOutMillis, or after 5000 ms when
     * that is zero or negative.
     */
    private void onSplashTimeout(SdkInfo sdkInfo, SplashAdCallback splashAdCallback, long requestId) {
        XLog.e(this.logTag, "loadSplashAd TimeOut");
        this.notifyLoadFailed(sdkInfo, "TimeOut", splashAdCallback);
        this.clearRequest(requestId);
    }

    // Picks configs one by one by weighted random draw; when all weights are zero every config counts equally.
    private void selectByWeight(List<AdConfigBean> candidates, List<AdConfigBean> selected, int candidateCount) {
        // Weighted sampling without replacement. Each call draws one config, removes it from
        // candidates and recurses on the rest, so selected ends up holding every ready config in
        // draw order, which tryLoad then uses as its fallback order. candidates is the caller's
        // list itself, so it is emptied and its beans' weights may be rewritten.
        int totalWeight = 0;

        for (AdConfigBean bean : candidates) {
            totalWeight += bean.getWeight();
        }

        boolean equalWeights;
        if (totalWeight == 0) {
            equalWeights = true;
        } else {
            equalWeights = false;
        }

        if (equalWeights) {
            for (AdConfigBean bean : candidates) {
                bean.setWeight(1);
            }

            // Only in the equal case is the total the count of configs left instead of being summed.
            totalWeight = candidates.size();
        }

        if (totalWeight != 0) {
            // remaining is uniform in 1..totalWeight. Subtracting weights in list order picks the
            // first config whose running total reaches it. Example: weights 50, 30 and 20 with a
            // draw of 60: 60-50=10 stays positive, then 10-30=-20 picks the second config, which
            // has a 30 in 100 chance.
            int remaining = (new Random()).nextInt(totalWeight) + 1;
            Iterator<AdConfigBean> iterator = candidates.iterator();

            while (iterator.hasNext()) {
                AdConfigBean bean = iterator.next();
                remaining -= bean.getWeight();
                if (remaining <= 0) {
                    // The picked config is removed right after this. The rest keep weight 1, so
                    // the next call sees a non-zero total and draws evenly among them.
                    if (equalWeights) {
                        bean.setWeight(0);
                    }

                    int adSourceId = bean.getAdSourceId();
                    // A drawn config whose SDK is not ready is still removed, so it cannot be
                    // drawn again, but it is left out of the result.
                    if (this.isSourceReady(adSourceId)) {
                        selected.add(bean);
                    } else {
                        AdSdkManager.getInstance();
                        XLog.e(this.logTag, "getAdByWeight sdk not init, " + AdSdkManager.getAdSourceName(adSourceId));
                    }

                    iterator.remove();
                    if (candidates.size() > 0) {
                        this.selectByWeight(candidates, selected, candidateCount);
                    }
                    break;
                }
            }

        }
    }

    /**
     * One step of the banner fallback chain. index is the position in the ordered config list. It
     * is incremented before the attempt and captured as nextIndex, so a source failure re-enters
     * here with the next config. Only indices 0, 1 and 2 are tried: with five configs, the third
     * failure arrives with index 3 and ends the request with that source's error message.
     */
    private void tryLoadBanner(ViewGroup container, List<AdConfigBean> configList, int index, RequestAdInfo requestAdInfo, String errorMsg, ActivityAdCallback activityAdCallback) {
        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final long requestId = sdkInfo.getRequestId();
        // A missing id means the request already ended by timeout, success or final failure, so no
        // further source is tried and nothing is reported again.
        if (!this.pendingRequests.containsKey(requestId)) {
            XLog.e(this.logTag, "loadBannerAd 已经超时");
        } else if (index <= 2 && configList.size() > index) {
            final AdConfigBean adConfigBean = configList.get(index);
            // A null config entry starts no attempt and reports nothing, leaving the timeout to
            // end the request.
            if (adConfigBean != null) {
                EmptyAdFactory adFactory;
                ++index;
                XLog.e(this.logTag, "loadBannerAd 第" + index + "次请求，开始请求广告源：" + adConfigBean.getAdSourceId() + ", adId = " + sdkInfo.getUuAdId() + ", adPlaceId = " + adConfigBean.getAdPlaceId());
                adFactory = this.getIAdFactory(adConfigBean.getAdSourceId());
                // getIAdFactory never returns null, so this branch is always taken.
                if (adFactory != null) {
                    // The shared SdkInfo is rewritten for each attempt, so after a fallback it
                    // describes the source now being tried. requestTimes holds that attempt's
                    // 1-based number.
                    sdkInfo.setSdkVersion(adFactory.getSdkVersion());
                    sdkInfo.setSource(adFactory.getSource());
                    sdkInfo.setAdPlaceId(adConfigBean.getAdPlaceId());
                    sdkInfo.setRequestTimes(index);
                    this.notifySourceRequest(sdkInfo, adConfigBean, activityAdCallback);
                    final int nextIndex = index;
                    // Wraps the caller's callback for this attempt so this class sees the source's
                    // events first. Load results are gated on the request still being pending,
                    // failures advance the chain, and show, click and close go through the notify
                    // methods with this attempt's config for quota records.
                    ActivityAdCallback sourceCallback = new ActivityAdCallback() {
                        public Activity getActivity() {
                            Object activity = null;
                            if (activityAdCallback != null) {
                                activity = activityAdCallback.getActivity();
                            }

                            return (Activity) activity;
                        }

                        // Per-source request and load events are swallowed. The caller hears
                        // onAdRequest from notifySourceRequest and onAdLoad from
                        // notifyRequestStart instead.
                        public void onAdRequest(SdkInfo info) {
                        }

                        public void onAdLoad(SdkInfo info) {
                        }

                        public void onAdLoaded(SdkInfo info) {
                            // A result that arrives after the timeout is only logged, because the
                            // caller has already received the TimeOut failure.
                            if (pendingRequests.containsKey(requestId)) {
                                XLog.e(logTag, "loadBannerAd adSuccess requestId = " + requestId);
                                if (activityAdCallback != null) {
                                    activityAdCallback.onAdLoaded(info);
                                }

                                // The caller is told before notifyLoadSuccess clears the request
                                // and cancels the timeout.
                                notifyLoadSuccess(info);
                            } else {
                                XLog.d(logTag, "loadBannerAd adSuccess but timeout requestId = " + requestId);
                            }

                        }

                        public void onAdFail(SdkInfo info, String error) {
                            XLog.e(logTag, "loadBannerAd 请求失败 err = " + error);
                            // Re-enters the chain with the next index. This error becomes the
                            // final message if no source is left to try.
                            tryLoadBanner(container, configList, nextIndex, requestAdInfo, error, activityAdCallback);
                        }

                        // Show, click and close are not gated on pendingRequests, since they
                        // arrive after success has already cleared the request.
                        public void onAdShow(SdkInfo info) {
                            notifyAdShow(info, adConfigBean, activityAdCallback);
                        }

                        public void onAdClick(SdkInfo info) {
                            notifyAdClick(info, adConfigBean, activityAdCallback);
                        }

                        public void onAdError(SdkInfo info) {
                            if (activityAdCallback != null) {
                                activityAdCallback.onAdError(info);
                            }

                        }

                        public void onAdClose(SdkInfo info, boolean closed) {
                            notifyAdClose(info, closed, activityAdCallback);
                        }
                    };

                    // If the source's load call throws, only a log line results. The chain does
                    // not advance, and the request ends at its timeout.
                    try {
                        adFactory.loadBannerAd(container, requestAdInfo, sourceCallback);
                    } catch (Throwable throwable) {
                        XLog.e(this.logTag, "getNativeAd fail");
                    }
                }
            }
        } else {
            // Reached once the allowed attempts or the configs run out. errorMsg is the error from
            // the last source tried.
            XLog.e(this.logTag, "loadBannerAd 不需要再次请求 number = " + index);
            this.notifyLoadFailed(sdkInfo, errorMsg, activityAdCallback);
        }
    }

    /**
     * Same chain as tryLoadBanner for interaction ads. adType picks the load call at the end: 5
     * uses loadNewInteractionAd and anything else uses loadInteractionAd.
     */
    private void tryLoadInteraction(List<AdConfigBean> configList, int index, RequestAdInfo requestAdInfo, String errorMsg, int adType, InteractionAdCallback interactionAdCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final long requestId = sdkInfo.getRequestId();
        if (!this.pendingRequests.containsKey(requestId)) {
            XLog.e(this.logTag, "loadInteractionAd 已经超时");
        } else if (index <= 2 && configList.size() > index) {
            final AdConfigBean adConfigBean = configList.get(index);
            if (adConfigBean != null) {
                EmptyAdFactory adFactory = null;
                ++index;
                XLog.e(this.logTag, "loadInteractionAd 第" + index + "次请求，开始请求广告源：" + adConfigBean.getAdSourceId() + ", adId = " + sdkInfo.getUuAdId() + ", adPlaceId = " + adConfigBean.getAdPlaceId());
                adFactory = this.getIAdFactory(adConfigBean.getAdSourceId());
                if (adFactory != null) {
                    sdkInfo.setSdkVersion(adFactory.getSdkVersion());
                    sdkInfo.setSource(adFactory.getSource());
                    sdkInfo.setAdPlaceId(adConfigBean.getAdPlaceId());
                    sdkInfo.setRequestTimes(index);
                    this.notifySourceRequest(sdkInfo, adConfigBean, interactionAdCallback);
                    final int nextIndex = index;
                    InteractionAdCallback sourceCallback = new InteractionAdCallback() {
                        public void onAdRequest(SdkInfo info) {
                        }

                        public void onAdLoad(SdkInfo info) {
                        }

                        public void onAdReady(SdkInfo info, YyAd ad) {
                            // Late results after the timeout are logged at debug level and dropped
                            // without reaching the caller.
                            if (pendingRequests.containsKey(requestId)) {
                                XLog.e(logTag, "loadInteractionAd adSuccess requestId = " + requestId);
                                // The ready ad gets the caller's callback as its listener. In the
                                // cached path that callback is the shared cache callback, so
                                // onAdReady below lands in its save-and-report-once logic.
                                if (ad != null) {
                                    ad.setAdListener(interactionAdCallback);
                                }

                                if (interactionAdCallback != null) {
                                    interactionAdCallback.onAdReady(info, ad);
                                }

                                notifyLoadSuccess(info);
                            } else {
                                XLog.d(logTag, "loadInteractionAd adSuccess but timeout requestId = " + requestId);
                            }

                        }

                        public void onAdFail(SdkInfo info, String error) {
                            XLog.e(logTag, "loadInteractionAd 请求失败 err = " + error);
                            // Failure moves to the next config with the same adType, so a type-5
                            // chain keeps using loadNewInteractionAd for every source.
                            tryLoadInteraction(configList, nextIndex, requestAdInfo, error, adType, interactionAdCallback);
                        }

                        public void onAdShow(SdkInfo info) {
                            notifyAdShow(info, adConfigBean, interactionAdCallback);
                        }

                        public void onAdClick(SdkInfo info) {
                            notifyAdClick(info, adConfigBean, interactionAdCallback);
                        }

                        public void onAdClose(SdkInfo info, boolean closed) {
                            notifyAdClose(info, closed, interactionAdCallback);
                        }
                    };

                    // A throwing load call is only logged; the request then ends at its timeout.
                    try {
                        if (adType == 5) {
                            adFactory.loadNewInteractionAd(requestAdInfo, sourceCallback);
                        } else {
                            adFactory.loadInteractionAd(requestAdInfo, sourceCallback);
                        }
                    } catch (Throwable throwable) {
                        XLog.e(this.logTag, "getInteractionAd fail");
                    }
                }
            }
        } else {
            XLog.e(this.logTag, "loadInteractionAd 不需要再次请求 number = " + index);
            this.notifyLoadFailed(sdkInfo, errorMsg, interactionAdCallback);
        }
    }

    /**
     * Same chain for native ads, except that closes are dropped and the load call depends on the
     * request and the config. An express draw-feed request always uses loadExpressDrawFeedAd;
     * otherwise position type 2 uses loadNativeTemplateAd and every other type uses loadNativeAd.
     */
    private void tryLoadNative(List<AdConfigBean> configList, int index, RequestAdInfo requestAdInfo, String errorMsg, NativeAdCallback nativeAdCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final long requestId = sdkInfo.getRequestId();
        if (!this.pendingRequests.containsKey(requestId)) {
            XLog.e(this.logTag, "getExpressAd 已经超时");
        } else if (index <= 2 && configList.size() > index) {
            final AdConfigBean adConfigBean = configList.get(index);
            if (adConfigBean != null) {
                EmptyAdFactory adFactory = null;
                ++index;
                XLog.e(this.logTag, "getExpressAd 第" + index + "次请求，开始请求广告源：" + adConfigBean.getAdSourceId() + ", adId = " + sdkInfo.getUuAdId() + ", adPlaceId = " + adConfigBean.getAdPlaceId());
                adFactory = this.getIAdFactory(adConfigBean.getAdSourceId());
                if (adFactory != null) {
                    sdkInfo.setSdkVersion(adFactory.getSdkVersion());
                    sdkInfo.setSource(adFactory.getSource());
                    sdkInfo.setAdPlaceId(adConfigBean.getAdPlaceId());
                    sdkInfo.setRequestTimes(index);
                    this.notifySourceRequest(sdkInfo, adConfigBean, nativeAdCallback);
                    final int nextIndex = index;
                    NativeAdCallback sourceCallback = new NativeAdCallback() {
                        public void onAdRequest(SdkInfo info) {
                        }

                        public void onAdLoad(SdkInfo info) {
                        }

                        public void onAdListLoaded(SdkInfo info, List<YyAd> ads) {
                            // A list that arrives after the timeout is only logged at debug level.
                            if (pendingRequests.containsKey(requestId)) {
                                XLog.e(logTag, "getExpressAd adSuccess requestId = " + requestId);
                                if (nativeAdCallback != null) {
                                    // Before the list is handed on, the SdkInfo takes the express
                                    // flag of the first ad and the ad count; an empty or null list
                                    // passes through without them. Example: three ads whose first
                                    // is express give adNum 3 and nativeExpress true.
                                    if (info != null && ads != null && ads.size() > 0) {
                                        if (ads.get(0) != null) {
                                            info.setNativeExpress(ads.get(0).isNativeExpress());
                                        }

                                        info.setAdNum(ads.size());
                                    }

                                    nativeAdCallback.onAdListLoaded(info, ads);
                                }

                                // notifyLoadSuccess runs even when the caller's callback is null,
                                // so the request is still cleared and its timeout cancelled.
                                notifyLoadSuccess(info);
                            } else {
                                XLog.d(logTag, "getExpressAd adSuccess but timeout requestId = " + requestId);
                            }

                        }

                        public void onAdFail(SdkInfo info, String error) {
                            XLog.e(logTag, "getExpressAd 请求失败 err = " + error);
                            // Failure advances to the next config, and the draw-feed flag on
                            // requestAdInfo carries over, so every attempt takes the same branch
                            // below.
                            tryLoadNative(configList, nextIndex, requestAdInfo, error, nativeAdCallback);
                        }

                        public void onAdShow(SdkInfo adInfo) {
                            notifyAdShow(adInfo, adConfigBean, nativeAdCallback);
                        }

                        public void onAdClick(SdkInfo adInfo) {
                            notifyAdClick(adInfo, adConfigBean, nativeAdCallback);
                        }

                        // Native closes are forwarded neither to the caller nor to the global
                        // listener.
                        public void onAdClose(SdkInfo adInfo, boolean closed) {
                        }
                    };
                    // Checked first, so the draw-feed flag set by loadExpressDrawFeedAd overrides
                    // the config's position type.
                    if (requestAdInfo.isExpressDrawFeedAd()) {
                        try {
                            adFactory.loadExpressDrawFeedAd(requestAdInfo, sourceCallback);
                            return;
                        } catch (Throwable throwable) {
                            XLog.e(this.logTag, "getNativeAd fail");
                            return;
                        }
                    }

                    // Position type 1: self-rendered, 2: template-rendered
                    switch (adConfigBean.getPositionType()) {
                        case 1:
                            try {
                                adFactory.loadNativeAd(requestAdInfo, sourceCallback);
                                return;
                            } catch (Throwable throwable) {
                                XLog.e(this.logTag, "getNativeAd fail");
                                return;
                            }

                        case 2:
                            try {
                                adFactory.loadNativeTemplateAd(requestAdInfo, sourceCallback);
                                return;
                            } catch (Throwable throwable) {
                                XLog.e(this.logTag, "getNativeAd fail");
                                return;
                            }

                        default:
                            try {
                                adFactory.loadNativeAd(requestAdInfo, sourceCallback);
                                return;
                            } catch (Throwable throwable) {
                                XLog.e(this.logTag, "getNativeAd fail");
                                return;
                            }
                    }
                }
            }
        } else {
            XLog.e(this.logTag, "getExpressAd 不需要再次请求 number = " + index);
            this.notifyLoadFailed(sdkInfo, errorMsg, nativeAdCallback);
        }
    }

    /**
     * Same chain for reward videos. It differs by passing customData to each source factory before
     * loading and by forwarding reward verification.
     */
    private void tryLoadRewardVideo(List<AdConfigBean> configList, int index, RequestAdInfo requestAdInfo, String errorMsg, RewardAdCallback rewardAdCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final long requestId = sdkInfo.getRequestId();
        if (!this.pendingRequests.containsKey(requestId)) {
            XLog.e(this.logTag, "loadRewardVideoAd 已经超时");
        } else if (index <= 2 && configList.size() > index) {
            final AdConfigBean adConfigBean = configList.get(index);
            if (adConfigBean != null) {
                EmptyAdFactory adFactory = null;
                ++index;
                XLog.e(this.logTag, "loadRewardVideoAd 第" + index + "次请求，开始请求广告源：" + adConfigBean.getAdSourceId() + ", adId = " + sdkInfo.getUuAdId() + ", adPlaceId = " + adConfigBean.getAdPlaceId());
                adFactory = this.getIAdFactory(adConfigBean.getAdSourceId());
                if (adFactory != null) {
                    // Set before the load call on every attempt, so each fallback source gets the
                    // same extras.
                    adFactory.setCustomData(this.customData);
                    sdkInfo.setSdkVersion(adFactory.getSdkVersion());
                    sdkInfo.setSource(adFactory.getSource());
                    sdkInfo.setAdPlaceId(adConfigBean.getAdPlaceId());
                    sdkInfo.setRequestTimes(index);
                    this.notifySourceRequest(sdkInfo, adConfigBean, rewardAdCallback);
                    final int nextIndex = index;
                    RewardAdCallback sourceCallback = new RewardAdCallback() {
                        public void onAdRequest(SdkInfo info) {
                        }

                        public void onAdLoad(SdkInfo info) {
                        }

                        public void onAdReady(SdkInfo info, YyAd ad) {
                            // Late readiness after the timeout is logged at debug level and not
                            // passed on.
                            if (pendingRequests.containsKey(requestId)) {
                                XLog.e(logTag, "loadRewardVideoAd adSuccess requestId = " + requestId);
                                if (ad != null) {
                                    ad.setAdListener(rewardAdCallback);
                                }

                                if (rewardAdCallback != null) {
                                    rewardAdCallback.onAdReady(info, ad);
                                }

                                notifyLoadSuccess(info);
                            } else {
                                XLog.d(logTag, "loadRewardVideoAd adSuccess but timeout requestId = " + requestId);
                            }
                        }

                        public void onAdFail(SdkInfo info, String error) {
                            XLog.e(logTag, "loadRewardVideoAd 请求失败 err = " + error);
                            // Failure advances to the next config with the error as the candidate
                            // final message.
                            tryLoadRewardVideo(configList, nextIndex, requestAdInfo, error, rewardAdCallback);
                        }

                        public void onAdShow(SdkInfo info) {
                            notifyAdShow(info, adConfigBean, rewardAdCallback);
                        }

                        public void onAdClick(SdkInfo info) {
                            notifyAdClick(info, adConfigBean, rewardAdCallback);
                        }

                        public void onAdClose(SdkInfo info, boolean closed) {
                            notifyAdClose(info, closed, rewardAdCallback);
                        }

                        // Reward verification skips the pending check, so it still reaches the
                        // caller after success has cleared the request, which is when a shown
                        // video would verify.
                        public void onRewardVerify(SdkInfo info) {
                            notifyRewardVerify(info, rewardAdCallback);
                        }
                    };

                    try {
                        adFactory.loadRewardVideoAd(requestAdInfo, sourceCallback);
                    } catch (Throwable throwable) {
                        XLog.e(this.logTag, "getInteractionAd fail");
                    }
                }
            }
        } else {
            XLog.e(this.logTag, "loadRewardVideoAd 不需要再次请求 number = " + index);
            this.notifyLoadFailed(sdkInfo, errorMsg, rewardAdCallback);
        }
    }

    /**
     * Same chain for splash ads, with two differences: a null requestAdInfo is checked here, and
     * each source also gets the activity and the container to draw into.
     */
    private void tryLoadSplash(Activity activity, ViewGroup container, List<AdConfigBean> configList, int index, RequestAdInfo requestAdInfo, String errorMsg, SplashAdCallback splashAdCallback) {
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "getSplashAd Ad requestAdInfo is null");
        } else {
            SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
            final long requestId = sdkInfo.getRequestId();
            // After a timeout or an earlier result the chain stops here without reporting
            // anything.
            if (!this.pendingRequests.containsKey(requestId)) {
                XLog.e(this.logTag, "getSplashAd 已经超时");
            } else if (index <= 2 && configList.size() > index) {
                final AdConfigBean adConfigBean = configList.get(index);
                if (adConfigBean != null) {
                    EmptyAdFactory adFactory = null;
                    ++index;
                    XLog.e(this.logTag, "getSplashAd 第" + index + "次请求，开始请求广告源：" + adConfigBean.getAdSourceId() + ", adId = " + sdkInfo.getUuAdId() + ", adPlaceId = " + adConfigBean.getAdPlaceId());
                    adFactory = this.getIAdFactory(adConfigBean.getAdSourceId());
                    if (adFactory != null) {
                        sdkInfo.setSdkVersion(adFactory.getSdkVersion());
                        sdkInfo.setSource(adFactory.getSource());
                        sdkInfo.setAdPlaceId(adConfigBean.getAdPlaceId());
                        sdkInfo.setRequestTimes(index);
                        this.notifySourceRequest(sdkInfo, adConfigBean, splashAdCallback);
                        final int nextIndex = index;
                        SplashAdCallback sourceCallback = new SplashAdCallback() {
                            public void onAdRequest(SdkInfo info) {
                            }

                            public void onAdLoad(SdkInfo info) {
                            }

                            // In this chain onAdLoaded is the success signal. It clears the
                            // request before the caller hears about it.
                            public void onAdLoaded(SdkInfo info) {
                                XLog.d(logTag, "getSplashAd onAdLoadSuccess");
                                if (pendingRequests.containsKey(requestId)) {
                                    notifyLoadSuccess(info);
                                    if (splashAdCallback != null) {
                                        splashAdCallback.onAdLoaded(info);
                                    }
                                } else {
                                    XLog.e(logTag, "getSplashAd 已经超时");
                                }

                            }

                            public boolean onAdSkip(SdkInfo info) {
                                // With no caller callback, returning true lets the skip happen;
                                // otherwise the caller's answer is passed back to the source.
                                return splashAdCallback != null ? splashAdCallback.onAdSkip(info) : true;
                            }

                            public void onAdFail(SdkInfo info, String error) {
                                XLog.e(logTag, "getSplashAd 请求失败 err = " + error);
                                // Fallback keeps the same activity and container, so each splash
                                // source draws into the same view group.
                                tryLoadSplash(activity, container, configList, nextIndex, requestAdInfo, error, splashAdCallback);
                            }

                            public void onAdShow(SdkInfo info) {
                                notifyAdShow(info, adConfigBean, splashAdCallback);
                            }

                            public void onAdClick(SdkInfo info) {
                                notifyAdClick(info, adConfigBean, splashAdCallback);
                            }

                            public void onAdClose(SdkInfo info, boolean closed) {
                                notifyAdClose(info, closed, splashAdCallback);
                            }
                        };

                        // A throwing load is only logged; the splash then ends at its timeout.
                        try {
                            adFactory.loadSplashAd(activity, requestAdInfo, container, sourceCallback);
                        } catch (Throwable throwable) {
                            XLog.e(this.logTag, "getNativeAd fail");
                        }
                    }
                }
            } else {
                XLog.e(this.logTag, "getSplashAd 不需要再次请求 number = " + index);
                this.notifyLoadFailed(sdkInfo, errorMsg, splashAdCallback);
            }

        }
    }

    @Override
    public void destroy() {

        if (this.defaultFactory != null) {
            this.defaultFactory.destroy();
            this.defaultFactory = null;
        }

        if (this.activeFactories != null && this.activeFactories.size() > 0) {
            for (EmptyAdFactory factory : this.activeFactories) {
                factory.destroy();
            }

            this.activeFactories.clear();
        }

    }

    /**
     * Banner entry point. Unlike the other load methods it does no quota check and no
     * disabled-source filter. A null requestAdInfo is only logged and no callback fires.
     */
    @Override
    public void loadBannerAd(final ViewGroup container, final RequestAdInfo requestAdInfo, final ActivityAdCallback activityAdCallback) {
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadBannerAd Ad requestAdInfo is null");
        } else {
            int position = requestAdInfo.getPosition();
            int requestCode = requestAdInfo.getRequestCode();
            int width = requestAdInfo.getWidth();
            if (width > 0) {
                // A width between the short and long screen side is shrunk by the difference to the long side
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();
                int minSide = Math.min(screenWidth, screenHeight);
                int maxSide = Math.max(screenWidth, screenHeight);
                // Example on a 1080x2340 screen: width 800 stays 800, width 2000 becomes
                // 1080-(2340-2000)=740, width 1200 gives -60 and so becomes -1, and width 2500
                // stays 2500.
                screenWidth = width;
                if (width > minSide) {
                    screenWidth = width;
                    if (width <= maxSide) {
                        screenWidth = minSide - (maxSide - width);
                        if (screenWidth <= 0) {
                            screenWidth = -1;
                        }
                    }
                }

                requestAdInfo.setWidth(screenWidth);
            }

            final SdkInfo sdkInfo = new SdkInfo(requestAdInfo);
            // The SdkInfo's hash code, widened to long, is the request id that keys
            // pendingRequests and timeoutTasks for this request.
            long hash = sdkInfo.hashCode();
            XLog.d(this.logTag, "loadBannerAd requestId = " + hash);
            sdkInfo.setRequestId(hash);
            sdkInfo.setRequestCode(requestCode);
            sdkInfo.setAdType(3);
            this.notifyRequestStart(sdkInfo, activityAdCallback);
            if (forbidAd) {
                this.notifyLoadFailed(sdkInfo, "不允许请求广告", activityAdCallback);
            } else {
                final long requestId = hash;
                // The timeout is stored now but not posted. Posting waits until configs are found
                // and the first attempt has been launched.
                this.timeoutTasks.put(requestId, new Runnable() {
                    @Override
                    public void run() {
                        onBannerTimeout(sdkInfo, activityAdCallback, requestId);
                    }
                });
                AdConfigLookup.getAdByPosition(position, new IAdSource() {
                    public void fail(int code, long time, String message, String reason) {
                        // Lookup failure reports a fixed message. notifyLoadFailed clears the id,
                        // which removes the stored timeout without it ever being posted.
                        notifyLoadFailed(sdkInfo, "没有适合的广告来源", activityAdCallback);
                    }

                    public void success(List<AdConfigBean> adConfigBeans) {
                        ArrayList<AdConfigBean> selected = new ArrayList<>();
                        selectByWeight(adConfigBeans, selected, adConfigBeans.size());
                        if (selected.size() > 0) {
                            // Registered before the first attempt, because tryLoadBanner checks
                            // this map first and would otherwise treat the request as already
                            // ended.
                            pendingRequests.put(requestId, 1);
                            requestAdInfo.setSdkInfo(sdkInfo);
                            tryLoadBanner(container, selected, 0, requestAdInfo, "首次请求", activityAdCallback);
                            // If the first attempt ended synchronously, clearRequest has already
                            // removed the task, so no timeout is posted for a finished request.
                            // Otherwise it fires 15 seconds later.
                            if (timeoutTasks.containsKey(requestId)) {
                                handler.postDelayed(timeoutTasks.get(requestId), 15000L);
                            }
                        } else {
                            notifyLoadFailed(sdkInfo, "没有适合的广告来源", activityAdCallback);
                        }

                    }
                });
            }
        }
    }

    /**
     * Marks the request as express draw-feed and reuses the whole native path, where tryLoadNative
     * then picks loadExpressDrawFeedAd for every source. The flag stays set on the RequestAdInfo
     * that was passed in.
     */
    @Override
    public void loadExpressDrawFeedAd(RequestAdInfo requestAdInfo, NativeAdCallback nativeAdCallback) {
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadNativeAd Ad requestAdInfo is null");
        } else {
            requestAdInfo.setExpressDrawFeedAd(true);
            this.loadNativeAd(requestAdInfo, nativeAdCallback);
        }
    }

    @Override
    public void loadInteractionAd(final RequestAdInfo requestAdInfo, InteractionAdCallback interactionAdCallback) {
        // Interaction ad type 4, routed through the cache layer, which falls back to a single
        // plain load when no sharing is requested.
        loadInteractionByCache(requestAdInfo, interactionAdCallback, 4);
    }

    /**
     * Plain interaction load. adType 5 uses quota type 4 and any other uses 3, matching
     * toQuotaType. Once the quota check passes, configs come from the quota's bottomAdId position
     * when that is non-zero, and disabled sources are stripped after the weighted draw.
     */
    public void loadInteraction(final RequestAdInfo requestAdInfo, final InteractionAdCallback interactionAdCallback, final int adType) {
        XLog.e(this.logTag, "loadInteractionAd adType = " + adType + ", requestAdInfo = " + requestAdInfo);
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadInteractionAd Ad requestAdInfo is null");
        } else {
            int position = requestAdInfo.getPosition();
            int requestCode = requestAdInfo.getRequestCode();
            int width = requestAdInfo.getWidth();
            if (width > 0) {
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();
                int minSide = Math.min(screenWidth, screenHeight);
                int maxSide = Math.max(screenWidth, screenHeight);
                screenWidth = width;
                if (width > minSide) {
                    screenWidth = width;
                    if (width <= maxSide) {
                        screenWidth = minSide - (maxSide - width);
                        if (screenWidth <= 0) {
                            screenWidth = -1;
                        }
                    }
                }

                requestAdInfo.setWidth(screenWidth);
            }

            final SdkInfo sdkInfo = new SdkInfo(requestAdInfo);
            final long requestId = sdkInfo.hashCode();
            XLog.d(this.logTag, "loadInteractionAd requestId = " + requestId);
            sdkInfo.setRequestId(requestId);
            sdkInfo.setRequestCode(requestCode);
            sdkInfo.setAdType(adType);
            this.notifyRequestStart(sdkInfo, interactionAdCallback);
            if (forbidAd) {
                this.notifyLoadFailed(sdkInfo, "不允许请求广告", interactionAdCallback);
            } else {
                // isAllowRequestAd fills quotaData as a side effect, and its bottomAdId is read
                // only after the check passes.
                AdQuotaManager.AdQuotaData quotaData = new AdQuotaManager.AdQuotaData();
                if (!AdQuotaManager.isAllowRequestAd(this.context, adType == 5 ? 4 : 3, this, quotaData)) {
                    XLog.e(this.logTag, "loadInteractionAd 广告展示次数已达上限 position = " + position);
                    this.notifyLoadFailed(sdkInfo, "插屏广告展示次数已达上限", interactionAdCallback);
                } else {
                    // The timeout task is a FetchAdTask holding this factory, the SdkInfo, the
                    // callback and the id. It is posted 15 seconds after the first attempt.
                    this.timeoutTasks.put(requestId, new FetchAdTask(this, sdkInfo, interactionAdCallback, requestId));
                    if (quotaData.bottomAdId != 0) {
                        XLog.e(this.logTag, "baseAdid/position = " + quotaData.bottomAdId);
                        position = quotaData.bottomAdId;
                    }

                    final int finalPosition = position;
                    AdConfigLookup.getAdByPosition(position, new IAdSource() {
                        public void fail(int code, long time, String message, String reason) {
                            // Lookup failure forwards the lookup's own reason string, as the
                            // reward path does. The banner, native and splash paths use a fixed
                            // message instead.
                            notifyLoadFailed(sdkInfo, reason, interactionAdCallback);
                        }

                        public void success(List<AdConfigBean> adConfigBeans) {
                            XLog.e("loadInteractionAd success adConfigListBeans = " + GsonUtils.toJson(adConfigBeans));
                            List<AdConfigBean> selected = new ArrayList<>();
                            selectByWeight(adConfigBeans, selected, adConfigBeans.size());
                            // Filtered after the draw, so a disabled source still takes part in
                            // the random ordering but never gets an attempt.
                            if (disabledAdSources.size() > 0) {
                                Iterator<AdConfigBean> iterator = selected.iterator();

                                while (iterator.hasNext()) {
                                    AdConfigBean bean = iterator.next();
                                    if (bean != null) {
                                        int adSourceId = bean.getAdSourceId();
                                        if (disabledAdSources.contains(adSourceId)) {
                                            iterator.remove();
                                            XLog.e(logTag, "loadInteractionAd remove AdSource " + adSourceId + ", position =" + finalPosition);
                                        }
                                    }
                                }
                            }

                            XLog.e("loadInteractionAd result = " + GsonUtils.toJson(selected));
                            if (selected.size() > 0) {
                                // Registered before the first attempt for the same reason as in
                                // the banner path: tryLoadInteraction rejects ids missing from
                                // this map.
                                pendingRequests.put(requestId, 1);
                                requestAdInfo.setSdkInfo(sdkInfo);
                                tryLoadInteraction(selected, 0, requestAdInfo, "首次请求", adType, interactionAdCallback);
                                // Posted only if the first attempt has not already ended the
                                // request synchronously.
                                if (timeoutTasks.containsKey(requestId)) {
                                    handler.postDelayed(timeoutTasks.get(requestId), 15000L);
                                }
                            } else {
                                XLog.e("loadInteractionAd result size is 0 ");
                                notifyLoadFailed(sdkInfo, "没有适合的广告来源", interactionAdCallback);
                            }

                        }
                    });
                }
            }
        }
    }

    /**
     * Fans one interaction request out into several staggered loads that share one callback and
     * report once. With requestCacheNum and cacheGroupId both at most zero it is a single
     * loadInteraction. Otherwise the count is clamped to 1..10 and the key is group_ plus the id
     * when a group is set, else adid_ plus the position.
     */
    public void loadInteractionByCache(final RequestAdInfo info, final InteractionAdCallback interactionAdCallback, final int adType) {
        int requestCacheNum = info.getRequestCacheNum();
        int groupId = info.getCacheGroupId();
        if (requestCacheNum <= 0 && groupId <= 0) {
            XLog.d("YyAdCacheUtils", "loadInteractionAdByCache 不做广告共享");
            this.loadInteraction(info, interactionAdCallback, adType);
        } else {
            // Example: requestCacheNum 0 with group 5 gives one load under group_5.
            // requestCacheNum 3 with no group, position 42 and no interval gives key adid_42 and
            // loads at 0, 1500 and 3000 ms.
            final int limitedNum = Math.min(Math.max(1, requestCacheNum), 10);
            final String cacheKey = groupId > 0 ? "group_" + groupId : "adid_" + info.getPosition();
            final int cacheNum;
            // With ten or more ads already cached under the key, only one load is sent.
            if (AdCacheManager.getCacheCount(cacheKey) >= 10) {
                XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache cacheNum = " + limitedNum + ", 本地以缓存的广告数量过多，不并发请求");
                cacheNum = 1;
            } else {
                cacheNum = limitedNum;
            }

            // Single-element arrays give the anonymous callback mutable state. loaded flips on the
            // first success, or once every load has failed, and after that no further load result
            // reaches the caller.
            final boolean[] loaded = new boolean[1];
            loaded[0] = false;
            // The caller receives this AdCacheRequest, not the network ad, as its ready ad. It
            // carries the cache key and the caller's callback.
            final AdCacheRequest request = new AdCacheRequest();
            final int[] failCount = {0};
            request.setCacheKey(cacheKey);
            request.setRealAdListener(interactionAdCallback);
            // Names of start events already forwarded, so the caller sees onAdRequest and onAdLoad
            // once however many loads run.
            final Set<String> deliveredEvents = new HashSet<>();
            final InteractionAdCallback cacheCallback = new InteractionAdCallback() {
                public void onAdRequest(SdkInfo sdkInfo) {
                    if (deliveredEvents.contains("onAdRequestStart2")) {
                        XLog.d("YyAdCacheUtils", "loadInteractionAdByCache onAdRequestStart2 已经返回不重复返回");
                    } else {
                        deliveredEvents.add("onAdRequestStart2");
                        if (interactionAdCallback != null) {
                            interactionAdCallback.onAdRequest(sdkInfo);
                        }
                    }

                }

                public void onAdLoad(SdkInfo sdkInfo) {
                    if (deliveredEvents.contains("onAdRequestStart")) {
                        XLog.d("YyAdCacheUtils", "loadInteractionAdByCache onAdRequestStart 已经返回不重复返回");
                    } else {
                        deliveredEvents.add("onAdRequestStart");
                        if (interactionAdCallback != null) {
                            interactionAdCallback.onAdLoad(sdkInfo);
                        }
                    }

                }

                public void onAdReady(SdkInfo sdkInfo, YyAd ad) {
                    // Each success after the first goes to recordDuplicate for the key instead of
                    // to the caller.
                    if (loaded[0]) {
                        AdCacheManager.recordDuplicate(cacheKey, ad);
                        XLog.d("YyAdCacheUtils", "loadInteractionAdByCache onAdLoadSuccess 已经返回不重复返回");
                    } else {
                        loaded[0] = true;
                        // The first success is saved under the key, and the caller gets the shared
                        // request object.
                        AdCacheManager.saveAd(cacheKey, ad);
                        if (interactionAdCallback != null) {
                            interactionAdCallback.onAdReady(sdkInfo, request);
                        }
                    }

                }

                public void onAdFail(SdkInfo sdkInfo, String error) {
                    if (loaded[0]) {
                        XLog.d("YyAdCacheUtils", "loadInteractionAdByCache onAdLoadFailed 已经返回不重复返回");
                    } else {
                        ++failCount[0];
                        // Failure is reported only when failures reach the number of loads sent.
                        // Example with 3 loads: two fail and one succeeds, so the success reports
                        // ready. If all 3 fail and the key already holds a cached ad, the caller
                        // still gets onAdReady; otherwise it gets onAdFail with the third error.
                        if (failCount[0] >= cacheNum) {
                            loaded[0] = true;
                            if (AdCacheManager.hasCache(cacheKey)) {
                                XLog.d("YyAdCacheUtils", "loadInteractionAdByCache onAdLoadFailed 但是本地有缓存，返回成功， cacheKey = " + cacheKey);
                                if (interactionAdCallback != null) {
                                    interactionAdCallback.onAdReady(sdkInfo, request);
                                }
                            } else {
                                XLog.d("YyAdCacheUtils", "loadInteractionAdByCache onAdLoadFailed cacheKey = " + cacheKey);
                                if (interactionAdCallback != null) {
                                    interactionAdCallback.onAdFail(sdkInfo, error);
                                }
                            }
                        }
                    }

                }

                // Show, click and close are forwarded every time, with no deduplication.
                public void onAdShow(SdkInfo sdkInfo) {
                    XLog.d("YyAdCacheUtils", "loadInteractionAdByCache onAdShow");
                    if (interactionAdCallback != null) {
                        interactionAdCallback.onAdShow(sdkInfo);
                    }

                }

                public void onAdClick(SdkInfo sdkInfo) {
                    XLog.d("YyAdCacheUtils", "loadInteractionAdByCache onAdClick");
                    if (interactionAdCallback != null) {
                        interactionAdCallback.onAdClick(sdkInfo);
                    }

                }

                public void onAdClose(SdkInfo sdkInfo, boolean closed) {
                    XLog.d("YyAdCacheUtils", "loadInteractionAdByCache onAdClose");
                    if (interactionAdCallback != null) {
                        interactionAdCallback.onAdClose(sdkInfo, closed);
                    }

                }
            };
            long requestInterval = info.getRequestInterval();
            long interval;
            // The default gap between loads is 1500 ms, and load i starts i intervals after the
            // first.
            if (requestInterval > 0L) {
                interval = requestInterval;
            } else {
                interval = 1500L;
            }

            XLog.d("YyAdCacheUtils", "loadInteractionAdByCache cacheKey: " + cacheKey + ", cacheNum:" + cacheNum);

            for (int i = 0; i < cacheNum; ++i) {
                // Each load gets its own clone, because the load path rewrites the width and
                // attaches its own SdkInfo to the RequestAdInfo it receives.
                final RequestAdInfo clonedInfo = info.clone();
                // Load 0 runs on the calling thread; later ones are posted to the UI thread
                // through ThreadUtils after their delay.
                if (i > 0) {
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadInteraction(clonedInfo, cacheCallback, adType);
                        }
                    }, (long) i * interval);
                } else {
                    this.loadInteraction(clonedInfo, cacheCallback, adType);
                }
            }
        }

    }

    @Override
    public void loadNativeAd(final RequestAdInfo requestAdInfo, final NativeAdCallback nativeAdCallback) {
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadNativeAd Ad requestAdInfo is null");
        } else {
            int position = requestAdInfo.getPosition();
            int requestCode = requestAdInfo.getRequestCode();
            int width = requestAdInfo.getWidth();
            if (width > 0) {
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();
                int minSide = Math.min(screenWidth, screenHeight);
                int maxSide = Math.max(screenWidth, screenHeight);
                screenWidth = width;
                if (width > minSide) {
                    screenWidth = width;
                    if (width <= maxSide) {
                        screenWidth = minSide - (maxSide - width);
                        if (screenWidth <= 0) {
                            screenWidth = -1;
                        }
                    }
                }

                requestAdInfo.setWidth(screenWidth);
            }

            final SdkInfo sdkInfo = new SdkInfo(requestAdInfo);
            long requestId = sdkInfo.hashCode();
            XLog.d(this.logTag, "loadNativeAd requestId = " + requestId);

            sdkInfo.setRequestId(requestId);
            sdkInfo.setRequestCode(requestCode);
            sdkInfo.setAdType(2);
            this.notifyRequestStart(sdkInfo, nativeAdCallback);
            if (forbidAd) {
                this.notifyLoadFailed(sdkInfo, "不允许请求广告", nativeAdCallback);
            } else {
                int quotaType = 2;
                AdQuotaManager.AdQuotaData quotaData = new AdQuotaManager.AdQuotaData();
                // A refused quota ends the request before any timeout is stored.
                if (!AdQuotaManager.isAllowRequestAd(this.context, quotaType, this, quotaData)) {
                    XLog.e(this.logTag, "loadNativeAd 广告展示次数已达上限 position = " + position);
                    this.notifyLoadFailed(sdkInfo, "原生广告展示次数已达上限", nativeAdCallback);
                } else {
                    // A non-zero bottomAdId replaces the position for the config lookup; the log
                    // line still reports the caller's position only on refusal.
                    if (quotaData.bottomAdId != 0) {
                        XLog.e(this.logTag, "baseAdid/position = " + quotaData.bottomAdId);
                        position = quotaData.bottomAdId;
                    }

                    XLog.e(this.logTag, "loadNativeAd");
                    this.timeoutTasks.put(requestId, new Runnable() {
                        @Override
                        public void run() {
                            onNativeTimeout(sdkInfo, nativeAdCallback, requestId);
                        }
                    });
                    final int finalPosition = position;
                    AdConfigLookup.getAdByPosition(position, new IAdSource() {

                        public void fail(int code, long time, String message, String reason) {
                            notifyLoadFailed(sdkInfo, "没有适合的广告来源", nativeAdCallback);
                        }

                        public void success(List<AdConfigBean> adConfigBeans) {
                            ArrayList<AdConfigBean> selected = new ArrayList<>();
                            selectByWeight(adConfigBeans, selected, adConfigBeans.size());
                            if (disabledAdSources.size() > 0) {
                                Iterator<AdConfigBean> iterator = selected.iterator();

                                while (iterator.hasNext()) {
                                    AdConfigBean bean = iterator.next();
                                    if (bean != null) {
                                        int adSourceId = bean.getAdSourceId();
                                        if (disabledAdSources.contains(adSourceId)) {
                                            iterator.remove();
                                            XLog.e(logTag, "loadNativeAd remove AdSource " + adSourceId + ", position =" + finalPosition);
                                        }
                                    }
                                }
                            }

                            if (selected.size() > 0) {
                                // Registered before the first attempt, since tryLoadNative rejects
                                // ids missing from this map.
                                pendingRequests.put(requestId, 1);
                                requestAdInfo.setSdkInfo(sdkInfo);
                                tryLoadNative(selected, 0, requestAdInfo, "首次请求", nativeAdCallback);
                                // Posted only when the first attempt has not already cleared the
                                // request synchronously.
                                if (timeoutTasks.containsKey(requestId)) {
                                    handler.postDelayed(timeoutTasks.get(requestId), 15000L);
                                }
                            } else {
                                XLog.e("loadNativeAd result size is 0 ");
                                notifyLoadFailed(sdkInfo, "没有适合的广告来源", nativeAdCallback);
                            }

                        }
                    });
                }
            }
        }
    }

    @Override
    public void loadNewInteractionAd(final RequestAdInfo info, final InteractionAdCallback callback) {
        // Interaction ad type 5 through the cache layer; its quota check in loadInteraction uses
        // quota type 4.
        loadInteractionByCache(info, callback, 5);
    }

    @Override
    public void loadRewardVideoAd(RequestAdInfo info, RewardAdCallback rewardAdCallback) {
        // Always goes through the cache layer, which runs a single plain load when no sharing is
        // set on the request.
        this.loadRewardVideoByCache(info, rewardAdCallback);
    }

    /**
     * Reward-video version of loadInteractionByCache: the same clamp to 1..10, key rule,
     * staggering and report-once logic, with reward verification forwarded for every load as well.
     */
    public void loadRewardVideoByCache(final RequestAdInfo info, final RewardAdCallback rewardAdCallback) {
        int reqCacheNum = info.getRequestCacheNum();
        int cacheGroupId = info.getCacheGroupId();
        if (reqCacheNum <= 0 && cacheGroupId <= 0) {
            XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache 不做广告共享");
            this.loadRewardVideoByType(info, rewardAdCallback);
        } else {
            final int limitedNum = Math.min(Math.max(1, reqCacheNum), 10);
            // Example: cacheGroupId 7 with requestCacheNum 15 is clamped to 10 loads under
            // group_7, or cut to 1 load if that key already holds ten or more ads.
            final String cacheKey = cacheGroupId > 0 ? "group_" + cacheGroupId : "adid_" + info.getPosition();
            final int cacheNum;
            if (AdCacheManager.getCacheCount(cacheKey) >= 10) {
                XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache cacheNum = " + limitedNum + ", 本地以缓存的广告数量过多，不并发请求");
                cacheNum = 1;
            } else {
                cacheNum = limitedNum;
            }

            final boolean[] loaded = new boolean[1];
            loaded[0] = false;
            final AdCacheRequest request = new AdCacheRequest();
            final int[] failCount = {0};
            request.setCacheKey(cacheKey);
            request.setRealAdListener(rewardAdCallback);
            final Set<String> deliveredEvents = new HashSet<>();
            final RewardAdCallback cacheCallback = new RewardAdCallback() {
                public void onAdRequest(SdkInfo sdkInfo) {
                    if (deliveredEvents.contains("onAdRequestStart2")) {
                        XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdRequestStart2 已经返回不重复返回");
                    } else {
                        XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdRequestStart2");
                        deliveredEvents.add("onAdRequestStart2");
                        if (rewardAdCallback != null) {
                            rewardAdCallback.onAdRequest(sdkInfo);
                        }
                    }

                }

                public void onAdLoad(SdkInfo sdkInfo) {
                    if (deliveredEvents.contains("onAdRequestStart")) {
                        XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdRequestStart 已经返回不重复返回");
                    } else {
                        XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdRequestStart");
                        deliveredEvents.add("onAdRequestStart");
                        if (rewardAdCallback != null) {
                            rewardAdCallback.onAdLoad(sdkInfo);
                        }
                    }

                }

                // The first ready ad is cached and reported through the shared request object;
                // later ones go to recordDuplicate.
                public void onAdReady(SdkInfo sdkInfo, YyAd ad) {
                    if (loaded[0]) {
                        AdCacheManager.recordDuplicate(cacheKey, ad);
                        XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdLoadSuccess 已经返回不重复返回");
                    } else {
                        XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdLoadSuccess");
                        loaded[0] = true;
                        AdCacheManager.saveAd(cacheKey, ad);
                        if (rewardAdCallback != null) {
                            rewardAdCallback.onAdReady(sdkInfo, request);
                        }
                    }

                }

                public void onAdFail(SdkInfo sdkInfo, String error) {
                    if (loaded[0]) {
                        XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdLoadFailed 已经返回不重复返回");
                    } else {
                        ++failCount[0];
                        // The final failure turns into a ready result when the key already holds a
                        // cached ad, so the caller can still show an earlier ad.
                        if (failCount[0] >= cacheNum) {
                            loaded[0] = true;
                            if (AdCacheManager.hasCache(cacheKey)) {
                                XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdLoadFailed 但是本地有缓存，返回成功， cacheKey = " + cacheKey);
                                if (rewardAdCallback != null) {
                                    rewardAdCallback.onAdReady(sdkInfo, request);
                                }
                            } else {
                                XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdLoadFailed cacheKey = " + cacheKey);
                                if (rewardAdCallback != null) {
                                    rewardAdCallback.onAdFail(sdkInfo, error);
                                }
                            }
                        }
                    }

                }

                public void onAdShow(SdkInfo sdkInfo) {
                    XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdShow sdkInfo");
                    if (rewardAdCallback != null) {
                        rewardAdCallback.onAdShow(sdkInfo);
                    }

                }

                public void onAdClick(SdkInfo sdkInfo) {
                    XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdClick ");
                    if (rewardAdCallback != null) {
                        rewardAdCallback.onAdClick(sdkInfo);
                    }

                }

                public void onAdClose(SdkInfo sdkInfo, boolean closed) {
                    XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onAdClose ");
                    if (rewardAdCallback != null) {
                        rewardAdCallback.onAdClose(sdkInfo, closed);
                    }

                }

                // Reward verification is forwarded for every load, with no deduplication.
                public void onRewardVerify(SdkInfo sdkInfo) {
                    XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache onRewardVerify");
                    if (rewardAdCallback != null) {
                        rewardAdCallback.onRewardVerify(sdkInfo);
                    }

                }
            };
            long requestInterval = info.getRequestInterval();
            long interval;
            if (requestInterval > 0L) {
                interval = requestInterval;
            } else {
                interval = 1500L;
            }

            XLog.d("YyAdCacheUtils", "loadRewardVideoAdByCache cacheKey: " + cacheKey + ", cacheNum:" + cacheNum);

            // Load 0 starts at once on this thread; load i is posted to the UI thread i intervals
            // later, each with its own clone of the request.
            for (int i = 0; i < cacheNum; ++i) {
                final RequestAdInfo clonedInfo = info.clone();
                if (i > 0) {
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {

                        @Override
                        public void run() {
                            loadRewardVideoByType(clonedInfo, cacheCallback);
                        }
                    }, (long) i * interval);
                } else {
                    this.loadRewardVideoByType(clonedInfo, cacheCallback);
                }
            }
        }

    }

    /**
     * Plain reward-video load with ad type 6 and quota type 6. Lookup failure forwards the
     * lookup's reason, and an empty selection after filtering reports a fixed message.
     */
    public void loadRewardVideoByType(final RequestAdInfo requestAdInfo, final RewardAdCallback rewardAdCallback) {
        XLog.e(this.logTag, "loadRewardVideoAd requestAdInfo = " + requestAdInfo);
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadRewardVideoAd Ad requestAdInfo is null");
        } else {
            int position = requestAdInfo.getPosition();
            int requestCode = requestAdInfo.getRequestCode();
            int width = requestAdInfo.getWidth();
            if (width > 0) {
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();
                int minSide = Math.min(screenWidth, screenHeight);
                int maxSide = Math.max(screenWidth, screenHeight);
                screenWidth = width;
                if (width > minSide) {
                    screenWidth = width;
                    if (width <= maxSide) {
                        screenWidth = minSide - (maxSide - width);
                        if (screenWidth <= 0) {
                            screenWidth = -1;
                        }
                    }
                }

                requestAdInfo.setWidth(screenWidth);
            }

            final SdkInfo sdkInfo = new SdkInfo(requestAdInfo);
            long requestId = sdkInfo.hashCode();
            XLog.d(this.logTag, "loadRewardVideoAd requestId = " + requestId);
            sdkInfo.setRequestId(requestId);
            sdkInfo.setRequestCode(requestCode);
            sdkInfo.setAdType(6);
            this.notifyRequestStart(sdkInfo, rewardAdCallback);
            if (forbidAd) {
                this.notifyLoadFailed(sdkInfo, "不允许请求广告", rewardAdCallback);
            } else {
                AdQuotaManager.AdQuotaData quotaData = new AdQuotaManager.AdQuotaData();
                // A refused quota ends the request before any timeout is stored.
                if (!AdQuotaManager.isAllowRequestAd(this.context, 6, this, quotaData)) {
                    XLog.e(this.logTag, "loadRewardVideoAd 广告展示次数已达上限 position = " + position);
                    this.notifyLoadFailed(sdkInfo, "插屏广告展示次数已达上限", rewardAdCallback);
                } else {
                    this.timeoutTasks.put(requestId, new Runnable() {
                        public void run() {
                            onRewardVideoTimeout(sdkInfo, rewardAdCallback, requestId);
                        }
                    });
                    // A non-zero bottomAdId replaces the position used for the config lookup.
                    if (quotaData.bottomAdId != 0) {
                        XLog.e(this.logTag, "baseAdid/position = " + quotaData.bottomAdId);
                        position = quotaData.bottomAdId;
                    }

                    final int finalPosition = position;
                    AdConfigLookup.getAdByPosition(position, new IAdSource() {
                        public void fail(int code, long time, String message, String reason) {
                            notifyLoadFailed(sdkInfo, reason, rewardAdCallback);
                        }

                        public void success(List<AdConfigBean> adConfigBeans) {
                            ArrayList<AdConfigBean> selected = new ArrayList<>();
                            selectByWeight(adConfigBeans, selected, adConfigBeans.size());
                            if (disabledAdSources.size() > 0) {
                                Iterator<AdConfigBean> iterator = selected.iterator();

                                while (iterator.hasNext()) {
                                    AdConfigBean bean = iterator.next();
                                    if (bean != null) {
                                        int adSourceId = bean.getAdSourceId();
                                        if (disabledAdSources.contains(adSourceId)) {
                                            iterator.remove();
                                            XLog.e(logTag, "remove AdSource " + adSourceId + ", position =" + finalPosition);
                                        }
                                    }
                                }
                            }

                            if (selected.size() > 0) {
                                // Registered before the first attempt, because tryLoadRewardVideo
                                // rejects ids missing from this map.
                                pendingRequests.put(requestId, 1);
                                requestAdInfo.setSdkInfo(sdkInfo);
                                tryLoadRewardVideo(selected, 0, requestAdInfo, "首次请求", rewardAdCallback);
                                // Posted only if the first attempt has not already cleared the
                                // request synchronously.
                                if (timeoutTasks.containsKey(requestId)) {
                                    handler.postDelayed(timeoutTasks.get(requestId), 15000L);
                                }
                            } else {
                                notifyLoadFailed(sdkInfo, "没有适合的广告来源", rewardAdCallback);
                            }

                        }
                    });
                }
            }
        }
    }

    @Override
    public void loadSplashAd(final Activity activity, final RequestAdInfo requestAdInfo, final ViewGroup viewGroup, final SplashAdCallback splashAdCallback) {
        if (requestAdInfo == null) {
            XLog.e(this.logTag, "loadSplashAd requestAdInfo is null");
        } else {
            int position = requestAdInfo.getPosition();
            int requestCode = requestAdInfo.getRequestCode();
            final long timeOutMillis = requestAdInfo.getTimeOutMillis();
            final SdkInfo sdkInfo = new SdkInfo(requestAdInfo);
            final long requestId = sdkInfo.hashCode();
            XLog.d(this.logTag, "loadSplashAd requestId = " + requestId);
            sdkInfo.setRequestId(requestId);
            sdkInfo.setRequestCode(requestCode);
            sdkInfo.setAdType(1);
            this.notifyRequestStart(sdkInfo, splashAdCallback);
            if (forbidAd) {
                this.notifyLoadFailed(sdkInfo, "不允许请求广告", splashAdCallback);
            } else {
                AdQuotaManager.AdQuotaData data = new AdQuotaManager.AdQuotaData();
                if (!AdQuotaManager.isAllowRequestAd(this.context, 1, this, data)) {
                    XLog.e(this.logTag, "loadSplashAd 广告展示次数已达上限 position = " + position);
                    this.notifyLoadFailed(sdkInfo, "开屏广告展示次数已达上限", splashAdCallback);
                } else {
                    if (data.bottomAdId != 0) {
                        XLog.e(this.logTag, "baseAdid/position = " + data.bottomAdId);
                        position = data.bottomAdId;
                    }

                    XLog.e(this.logTag, "start splash ad requestId = " + requestId);
                    // Stored before the lookup and posted only after the first attempt starts, as
                    // in the other load paths.
                    this.timeoutTasks.put(requestId, new FetchAdWithListenerTask(this, sdkInfo, splashAdCallback, requestId));
                    final int finalPosition = position;
                    AdConfigLookup.fetchAdByPosition(finalPosition, new IAdSource() {
                        public void fail(int code, long time, String message, String reason) {
                            XLog.e(logTag, "loadSplashAd fail = " + reason);
                            // Lookup failure logs the lookup's reason but reports a fixed message
                            // to the caller.
                            notifyLoadFailed(sdkInfo, "没有适合的广告来源", splashAdCallback);
                        }

                        public void success(List<AdConfigBean> adConfigBeans) {
                            ArrayList<AdConfigBean> selected = new ArrayList<>();
                            selectByWeight(adConfigBeans, selected, adConfigBeans.size());
                            if (disabledAdSources.size() > 0) {
                                Iterator<AdConfigBean> iterator = selected.iterator();

                                while (iterator.hasNext()) {
                                    AdConfigBean bean = iterator.next();
                                    if (bean != null) {
                                        int adSourceId = bean.getAdSourceId();
                                        if (disabledAdSources.contains(adSourceId)) {
                                            iterator.remove();
                                            XLog.e(logTag, "loadSplashAd remove AdSource " + adSourceId + ", position =" + finalPosition);
                                        }
                                    }
                                }
                            }

                            if (selected.size() > 0) {
                                XLog.d(logTag, "loadSplashAd success adConfigListBeans size = " + selected.size());
                                // Registered before the first attempt, since tryLoadSplash rejects
                                // ids missing from this map.
                                pendingRequests.put(requestId, 1);
                                requestAdInfo.setSdkInfo(sdkInfo);
                                tryLoadSplash(activity, viewGroup, selected, 0, requestAdInfo, "首次请求", splashAdCallback);
                                if (timeoutTasks.containsKey(requestId)) {
                                    // Example: timeOutMillis 3000 gives a 3 second timeout, while
                                    // 0 or a negative value gives 5 seconds.
                                    handler.postDelayed(timeoutTasks.get(requestId), timeOutMillis <= 0L ? 5000L : timeOutMillis);
                                }
                            } else {
                                notifyLoadFailed(sdkInfo, "没有适合的广告来源", splashAdCallback);
                            }

                        }
                    }, true);
                }
            }
        }
    }

    @Override
    public void setCustomData(Map<String, String> customData) {
        // Stores the caller's map itself, and reward-video attempts pass it to each source factory
        // before loading.
        this.customData = customData;
    }

    @Override
    public void setDisableAdSource(int disableAdSource) {
        XLog.e(this.logTag, "setDisableAdSource disableAdSource = " + disableAdSource);
        // Adds to the set only. A disabled id stays out of interaction, native, reward and splash
        // selections for the rest of this instance's life.
        this.disabledAdSources.add(disableAdSource);
    }

    /**
     * Public bridge to the private interaction timeout handler, so an object outside this class
     * that holds this factory can end the request.
     */
    public void timeoutInteraction(SdkInfo sdkInfo, InteractionAdCallback interactionAdCallback, long requestId) {
        this.onInteractionTimeout(sdkInfo, interactionAdCallback, requestId);
    }

    /**
     * Public bridge to the private splash timeout handler, so an object outside this class that
     * holds this factory can end the request.
     */
    public void timeoutSplash(SdkInfo sdkInfo, SplashAdCallback splashAdCallback, long requestId) {
        this.onSplashTimeout(sdkInfo, splashAdCallback, requestId);
    }

    @Override
    public String getSdkVersion() {
        return "2.1.0.3_6.8.4.0";
    }

    @Override
    public String getSource() {
        return "AD";
    }
}
