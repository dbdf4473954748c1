/*
 * Resolves an ad position id to copies of its configured ad codes and reports them to an
 * IAdSource. The config list is read through ConfigUtils with an application context that
 * initAdManager stores in a static field, so initAdManager must run before any lookup.
 * initAdManager also returns a new AdFactory built from the caller's context.
 */
package com.elvetor.ad.confusion;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.AdConfigListBean;
import com.elvetor.ad.main.IAdSource;
import com.elvetor.ad.utils.ConfigUtils;
import com.elvetor.ad.utils.ListUtils;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告类型查找器
 */
public class AdConfigLookup {

    /**
     * Set only by initAdManager and read by fetchAdByPosition.
     */
    private static Context appContext = null;

    public static void getAdByPosition(int position, IAdSource iAdSource) {
        fetchAdByPosition(position, iAdSource, false);
    }


    /**
     * 确定广告位的广告类型
     */
    public static void fetchAdByPosition(int finalPosition, IAdSource iAdSource, boolean useCache) {
        // Only the first list entry whose position id matches is used, and each of its codes is
        // passed on as bean.clone() rather than the stored bean. A null iAdSource ends the call
        // silently. A matching entry with a null code list fails at once instead of trying later
        // entries.
        XLog.e("getAdType position = " + finalPosition);
        if (iAdSource == null) {
            return;
        }
        List<AdConfigListBean> adConfigListBeans = ConfigUtils.getAdConfigList(appContext);
        if (adConfigListBeans == null || adConfigListBeans.size() < 1) {
            XLog.e("getAdType  adConfigListBeans is null");
            iAdSource.fail(0, 0, "", "adConfigListBeans size is 0, position = " + finalPosition);
            return;
        }

        List<AdConfigBean> newList = new ArrayList<>();
        for (AdConfigListBean adConfigListBean : adConfigListBeans) {
            int adPositionId = adConfigListBean.getAdPositionId();
            if (adPositionId != finalPosition) {
                continue;
            }
            List<AdConfigBean> adCodeList = adConfigListBean.getAdCodeList();
            if (adCodeList == null) {
                String errMsg = "adCodeList is null, position = " + finalPosition;
                iAdSource.fail(0, 0, "", errMsg);
                return;
            }
            for (AdConfigBean bean : adCodeList) {
                newList.add(bean.clone());
            }
            String logMsg = "getAdType success";
            XLog.e(logMsg);
            break;
        }
        // An empty result covers both no matching position and a match with an empty code list,
        // and both report the same size-0 message.
        if (!ListUtils.isEmpty(newList)) {
            iAdSource.success(newList);
        } else {
            String logMsg = "adConfigListBeans size is 0, position = " + finalPosition;
            iAdSource.fail(0, 0, "", logMsg);
        }
    }


    @NonNull
    public static AdFactory initAdManager(Context context) {
        // Prefers the application context so the static field does not hold an Activity; otherwise
        // falls back to the given context, which may be null.
        if (context != null && context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }

        AdFactory adFactory = new AdFactory(context);
        return adFactory;
    }


}
