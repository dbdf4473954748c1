// Stand-in for Huawei Ads (not served): container of a native ad; clicks on its title, media or button count as ad clicks.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeView(Context context) {
        super(context);
    }

    public void setMediaView(MediaView view) { view.setOnClickListener(v -> click()); }

    public void setTitleView(View view) { view.setOnClickListener(v -> click()); }

    public void setCallToActionView(View view) { view.setOnClickListener(v -> click()); }

    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }

    private void click() {
        if (nativeAd != null) nativeAd.click();
    }
}
