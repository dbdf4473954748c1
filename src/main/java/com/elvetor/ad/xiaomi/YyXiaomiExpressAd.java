/*
 * Wraps a loaded Xiaomi TemplateAdBean as a YyNativeExpressAd, giving validity, source code 19
 * with its looked-up name, and release.
 */
package com.elvetor.ad.xiaomi;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.YyNativeExpressAd;
import com.miui.zeus.mimo.sdk.TemplateAdBean;

/**
 * A loaded Xiaomi template ad.
 */
public class YyXiaomiExpressAd extends YyNativeExpressAd {
    private TemplateAdBean templateAdBean;

    public YyXiaomiExpressAd(TemplateAdBean templateAdBean, String adPlaceId) {
        this.templateAdBean = templateAdBean;
        setAdPlaceId(adPlaceId);
    }

    @Override
    public boolean isValid() {
        // Turns false once release() clears the bean, and stays false.
        return templateAdBean != null;
    }

    @Override
    public int getSource() {
        // Must match the code passed to getAdSourceName in getSourceName.
        return 19;
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(19);
    }

    @Override
    public void release() {
        templateAdBean = null;
    }
}
