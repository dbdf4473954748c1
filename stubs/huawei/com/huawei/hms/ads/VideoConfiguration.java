// Stand-in for Huawei Ads (not served): video options.
package com.huawei.hms.ads;

public class VideoConfiguration {
    boolean startMuted;

    public static class Builder {
        private final VideoConfiguration c = new VideoConfiguration();

        public Builder setStartMuted(boolean muted) { c.startMuted = muted; return this; }

        public VideoConfiguration build() { return c; }
    }
}
