/*
 * Contract for one native ad as handed to callers: its display text, icon and images, click and
 * exposure hooks, a countdown setter, and a nested listener for report callbacks.
 */
package com.elvetor.yyplat.ad;

import android.view.View;

import com.elvetor.yyplat.bean.ImgsBean;
import com.elvetor.yyplat.bean.TrackBean;

import java.util.List;

public interface NativeAd2 {

    void onClick(View view, TrackBean trackBean);

    void onExposure(View view);

    void setCountdownMillis(long millis);

    interface AdReportListener {
        void onReport(String adId, String key, String extrParams, long countdown);
    }

    String getTitle();
    String getIconUrl();
    String getButtonText();
    List<ImgsBean> getImgList();

}
