/*
 * Connects a vivo interstitial ad to the mediation custom-interstitial loader. load checks the
 * slot and config, the vivo init code and that the context is an Activity that is not finishing,
 * then builds a UnifiedVivoInterstitialAd whose listener passes ready, show, click, close and
 * failure events to the mediation callbacks. The ad is kept in a field that receiveBidResult,
 * showAd and onDestroy all read, so load has to succeed first. Before showing, showAd uses
 * reflection to write the Activity it is given into fields named y on the ad's inner objects.
 */
package com.vallaria.ad.ads.adapter.vivo;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elvetor.ad.utils.XLog;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.interstitial.a_2;
import com.vivo.mobilead.unified.interstitial.j;
import com.vivo.mobilead.unified.interstitial.k;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;

import java.lang.reflect.Field;
import java.util.Map;

public class VivoInterstitialNewAdapter extends MediationCustomInterstitialLoader {

    /**
     * The ad built by the latest load. It is null before load and after onDestroy, and both
     * receiveBidResult and showAd do nothing while it is null.
     */
    UnifiedVivoInterstitialAd vivoInterstitialAd;
    /**
     * Set in onAdReady and never reset. receiveBidResult reads it to choose loss code 3 when the
     * ad never became ready.
     */
    private boolean isAdLoadSuccess = false;

    public VivoInterstitialNewAdapter() {
    }

    /**
     * A bidding type of 1 counts as client bidding. In that case onAdReady reports the ad's own
     * price as the ecpm.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    /**
     * Walks up the superclass chain until it reaches taget. For example, with C extends B extends
     * a_2, the call with C finds C != a_2 and recurses with B, whose superclass is a_2, so it
     * returns a_2. Callers do an instanceof check first, so taget is an ancestor.
     */
    private Class<?> getMathClass(Class<?> cls, Class taget) {
        if (cls == taget){
            return cls;
        }
        Class<?> superclass = cls.getSuperclass();
        XLog.e(VivoAdapterConfig.TAG,"getClassJ  cls = "+cls +", superclass = "+superclass);
        if (superclass != taget){
            return getMathClass(superclass,taget);
        }
        return superclass;
    }


    /**
     * If o is an a_2, writes activity into the field y declared on a_2. Any failure is only
     * logged, so the show path still goes on.
     */
    private void updateActivity(Activity activity,Object o){
        try {
            if ( o instanceof a_2) {
                Class<?> clazzA =  getMathClass(o.getClass(),a_2.class);
                XLog.e(VivoAdapterConfig.TAG,"updateActivity clazzA : "+clazzA);
                // The lookup uses the a_2 class and not o.getClass(), because getDeclaredField
                // sees only fields declared on that exact class and not inherited ones.
                Field fieldY = clazzA.getDeclaredField("y");
                // 使用反射 请务必添加如下代码，设置为可访问状态
                fieldY.setAccessible(true);
                fieldY.set(o,activity);
                XLog.e(VivoAdapterConfig.TAG,"updateActivity  filedY get= "+fieldY.get(o));
            }else {
                XLog.e(VivoAdapterConfig.TAG,"updateActivity not instanceof  a");
            }
        } catch (Throwable t){
            XLog.e(VivoAdapterConfig.TAG,"updateActivity  Throwable "+t);
        }
    }


    /**
     * Runs three separate try blocks so that a reflection failure can never stop the ad from being
     * shown. The first reads the private institialAdWrap object and updates its y field. If that
     * object is a j or a k, it also updates the y field of the object held in O. The second block
     * only logs the wrapper again, and the third shows the ad.
     */
    private void updateActivityAndShow(Activity activity, UnifiedVivoInterstitialAd ad){
        XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow activity : "+activity);
        try {
            Field institialAdWrap = ad.getClass().getDeclaredField("institialAdWrap");
            institialAdWrap.setAccessible(true);
            Object o = institialAdWrap.get(ad);
            XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow value : "+o);
            // The wrapper itself gets the Activity first. If it is not an a_2, updateActivity only
            // logs this.
            updateActivity(activity,o);

            // The j and k branches do the same steps. They differ only in the class used to find
            // field O, whose value is then passed to updateActivity.
            if ( o instanceof j){
                Class<?> clazzA = getMathClass(o.getClass(),j.class);
                Field fieldO = clazzA.getDeclaredField("O");
                XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow j  fieldO : "+fieldO);
                // 使用反射 请务必添加如下代码，设置为可访问状态
                fieldO.setAccessible(true);
                Object valueO = fieldO.get(o);
                XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow j valueO : "+valueO);
                updateActivity(activity,valueO);
            } else if ( o instanceof k){
                Class<?> clazzA = getMathClass(o.getClass(),k.class);
                Field fieldO = clazzA.getDeclaredField("O");
                XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow  k fieldO : "+fieldO);
                // 使用反射 请务必添加如下代码，设置为可访问状态
                fieldO.setAccessible(true);
                Object valueO = fieldO.get(o);
                XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow k valueO : "+valueO);
                updateActivity(activity,valueO);
            }
        } catch (Throwable t){
            XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow Throwable : "+t);
        }
        // This second read does not change anything; it only logs the wrapper after the updates
        // above.
        try {
            Field institialAdWrap = ad.getClass().getDeclaredField("institialAdWrap");
            institialAdWrap.setAccessible(true);
            Object o = institialAdWrap.get(ad);
            XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow value 2: "+o);
        } catch (Throwable t){
            XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow Throwable : "+t);
        }

        // showAd has its own guard, so an exception here is logged instead of reaching the
        // mediation caller.
        try {
            ad.showAd();
            XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow showAd "+ad);
        } catch (Throwable t){
            XLog.e(VivoAdapterConfig.TAG,"updateActivityAndShow showAd Throwable : "+t);
        }

    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Each early exit reports the failure through callLoadFail and returns before a vivo ad is
        // built, so vivoInterstitialAd keeps whatever value it had before.
        if (serviceConfig == null || adSlot == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY,"配置为空");
            XLog.d(VivoAdapterConfig.TAG, "Interstitial 配置为空");
            return;
        }

        int initCode = VivoAdapterConfig.getsInitCode();
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode,"vivo sdk没有初始化完成");
            XLog.d(VivoAdapterConfig.TAG, "Interstitial 没有初始化完成, initCode = " + initCode);
            return;
        }

        Activity activity = null;
        if (context instanceof Activity){
            activity = (Activity) context;
        }
        // Unlike the native adapter, there is no fallback to a current Activity: a non-Activity
        // context or a finishing Activity fails the load.
        if (activity == null || activity.isFinishing()){
            callLoadFail(GmConstant.CODE_NOT_ACTIVITY,"不是activity");
            XLog.d(VivoAdapterConfig.TAG, "FullVideo 不是activity");
            return;
        }

        // positionId defaults to 0 and is used only in failure reports. The extra value must be an
        // Integer, because any other type makes the cast throw ClassCastException out of load.
        int positionId = 0;
        if (adSlot.getMediationAdSlot() != null){
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObject != null && extraObject.containsKey("positionId")){
                positionId = (int) extraObject.get("positionId");
            }
        }
        String adid = serviceConfig.getADNNetworkSlotId();
        XLog.d(VivoAdapterConfig.TAG, "Interstitial load adid = " + adid);

        AdParams adParams = new AdParams.Builder(adid).build();
        // These final copies let the anonymous listener use the values in its failure reports.
        final int finalPositionId = positionId;
        final String finalAdid = adid;
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                XLog.d(VivoAdapterConfig.TAG, "Interstitial onAdReady");
                // The flag is set before success is reported, so a bid result that follows sees
                // the ad as loaded.
                isAdLoadSuccess = true;
                if (VivoInterstitialNewAdapter.this.isClientBidding()) {
                    // The price falls back to 0.0 if onDestroy has already cleared the field.
                    double ecpm = vivoInterstitialAd!=null?vivoInterstitialAd.getPrice():0.0d;
                    callLoadSuccess(ecpm);
                } else {
                    callLoadSuccess();
                }

            }

            @Override
            public void onAdClose() {
                XLog.d(VivoAdapterConfig.TAG, "Interstitial onAdClose");
                callInterstitialClosed();
            }

            @Override
            public void onAdShow() {
                XLog.d(VivoAdapterConfig.TAG, "Interstitial onAdShow");
                callInterstitialShow();
            }

            @Override
            public void onAdClick() {
                XLog.d(VivoAdapterConfig.TAG, "Interstitial onAdClick");
                callInterstitialAdClick();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                XLog.d(VivoAdapterConfig.TAG, "Interstitial onAdFailed " + vivoAdError);
                if (vivoAdError != null){
                    callLoadFail(vivoAdError.getCode(), vivoAdError.getMsg());
                    GmReportUtils.adFailed(finalPositionId, finalAdid,vivoAdError.getCode(), vivoAdError.getMsg(),"vivo","插屏");
                } else {
                    callLoadFail(GmConstant.CODE_UNKNOWN, "未知");
                    GmReportUtils.adFailed(finalPositionId, finalAdid,GmConstant.CODE_UNKNOWN, "未知","vivo","插屏");
                }
            }
        });
        // Loading runs asynchronously; its outcome arrives only through the listener above.
        vivoInterstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped, which turns later showAd and receiveBidResult calls into
        // no-ops.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd = null;
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        XLog.d(VivoAdapterConfig.TAG, "Interstitial receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        if (vivoInterstitialAd != null) {
            if (win){
                vivoInterstitialAd.sendWinNotification((int) winnerPrice);
            } else {
                int lost = 10001;
                switch (loseReason) {
                    case 1:
                        lost = 1;
                        break;
                    case 2:
                        lost = 2;
                        break;
                    default:
                        if (!isAdLoadSuccess){
                            lost = 3;
                        }
                        break;
                }
                vivoInterstitialAd.sendLossNotification(lost,(int) winnerPrice);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing is shown before a load or after onDestroy.
        if (vivoInterstitialAd != null) {
            XLog.d(VivoAdapterConfig.TAG, "Interstitial showAd activity = " + activity);
            updateActivityAndShow(activity, vivoInterstitialAd);
        }
    }
}
