/*
 * Holds two strings, htmStr and targetUrl, each null until set; the getters and setters store and
 * return them unchanged.
 */
package com.elvetor.yyplat.bean;

public class LandingPageBean {
    private String htmStr;
    private String targetUrl;

    public String getHtmStr() {
        return htmStr;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setHtmStr(String htmStr) {
        this.htmStr = htmStr;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
