// Stand-in for the TopOn (AnyThink) SDK (not served): material of a native ad.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import java.util.List;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getIconImageUrl();

    String getMainImageUrl();

    List<String> getImageUrlList();

    String getCallToActionText();

    String getAdFrom();

    Bitmap getAdLogo();

    String getAdType();

    int getNativeAdInteractionType();
}
