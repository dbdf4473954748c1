// Stand-in for the vivo ads SDK (not served): request parameters of a slot.
package com.vivo.mobilead.unified.base;

public class AdParams {
    final String positionId;
    int fetchTimeout, splashOrientation, videoPolicy, nativeExpressWidth, nativeExpressHeight;

    AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() { return positionId; }

    public static class Builder {
        private final AdParams p;

        public Builder(String positionId) { p = new AdParams(positionId); }

        public Builder setFetchTimeout(int ms) { p.fetchTimeout = ms; return this; }

        public Builder setSplashOrientation(int o) { p.splashOrientation = o; return this; }

        public Builder setVideoPolicy(int policy) { p.videoPolicy = policy; return this; }

        public Builder setNativeExpressWidth(int w) { p.nativeExpressWidth = w; return this; }

        public Builder setNativeExpressHegiht(int h) { p.nativeExpressHeight = h; return this; }

        public AdParams build() { return p; }
    }
}
