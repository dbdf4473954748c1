// Stand-in for the vivo ads SDK (not served): SDK configuration.
package com.vivo.mobilead.model;

public class VAdConfig {
    String mediaId;
    boolean debug;
    VCustomController customController;

    public String getMediaId() { return mediaId; }

    public static class Builder {
        private final VAdConfig c = new VAdConfig();

        public Builder setMediaId(String mediaId) { c.mediaId = mediaId; return this; }

        public Builder setDebug(boolean debug) { c.debug = debug; return this; }

        public Builder setCustomController(VCustomController controller) { c.customController = controller; return this; }

        public VAdConfig build() { return c; }
    }
}
