// Stand-in for the vivo ads SDK (not served): reward video events (defaults; both error forms).
package com.vivo.mobilead.unified.reward;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    default void onAdReady() {}

    default void onAdFailed(VivoAdError error) {}

    default void onAdFailed(AdError error) {}

    default void onAdShow() {}

    default void onAdClick() {}

    default void onAdClose() {}

    default void onVideoCached() {}

    default void onVideoStart() {}

    default void onVideoPlay() {}

    default void onVideoPause() {}

    default void onVideoComplete() {}

    default void onVideoError(AdError error) {}

    default void onVideoDownloadSuccess() {}

    default void onVideoDownloadFailed() {}

    default void onAdReward() {}
}
