package com.elvetor.yyplat.bean;

/** One image of an ad. */
public class ImgsBean {
    /**
     * Null when the image entry has no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
