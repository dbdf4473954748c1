// Stand-in for the Xiaomi MiMo ads SDK (not served): template ad loader; one placeholder per request.
package com.miui.zeus.mimo.sdk;

import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;
import java.util.Collections;
import java.util.List;

public class TemplateAd {
    public interface TemplateAdLoadListener {
        void onAdLoaded(List<TemplateAdBean> list);

        void onAdError(MimoAdError error);
    }

    public void load(final String tagId, final TemplateAdLoadListener listener) {
        StubAd.post(() -> {
            if (!StubAd.hasSlot(tagId)) listener.onAdError(new MimoAdError(-100, "no ad: empty slot id"));
            else listener.onAdLoaded(Collections.singletonList(new TemplateAdBean(tagId)));
        }, 0);
    }
}
