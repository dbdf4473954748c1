package com.elvetor.yyplat.bean;

/** Where a deeplink click goes when no app handles the deeplink: type 0 landing page (H5), 1 download. */
public class Fallback {
    private int type;
    /**
     * Landing page or download address, chosen by type.
     */
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
