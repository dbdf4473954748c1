// Stand-in for Huawei Ads (not served): the ad's media area, drawn as the placeholder creative.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.StubAd;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
        StubAd.into(this, StubAd.view(context));
    }
}
