// Stand-in for the vivo ads SDK (not served): video events; defaults cover both the older (AdError) and unified (VivoAdError) forms the app implements.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    default void onVideoStart() {}

    default void onVideoPlay() {}

    default void onVideoPause() {}

    default void onVideoCompletion() {}

    default void onVideoComplete() {}

    default void onVideoCached() {}

    default void onVideoError(VivoAdError error) {}

    default void onVideoError(AdError error) {}
}
