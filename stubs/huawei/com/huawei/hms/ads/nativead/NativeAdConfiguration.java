// Stand-in for Huawei Ads (not served): native ad options.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

public class NativeAdConfiguration {
    int choicesPosition;
    boolean multiImages;
    VideoConfiguration videoConfiguration;

    public static class Builder {
        private final NativeAdConfiguration c = new NativeAdConfiguration();

        public Builder setChoicesPosition(int position) { c.choicesPosition = position; return this; }

        public Builder setVideoConfiguration(VideoConfiguration config) { c.videoConfiguration = config; return this; }

        public Builder setRequestMultiImages(boolean multi) { c.multiImages = multi; return this; }

        public NativeAdConfiguration build() { return c; }
    }
}
