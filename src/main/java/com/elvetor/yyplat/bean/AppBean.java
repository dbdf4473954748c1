/*
 * Holds the app an ad promotes: display name, deep link, size, MD5 and package name, plus a
 * Fallback. toString prints every field.
 */
package com.elvetor.yyplat.bean;

public class AppBean {
    private String appname;
    private String deeplinkUrl;
    private int size;
    private String md5;
    private String packageName;
    private Fallback fallback;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Fallback getFallback() {
        return fallback;
    }

    public void setFallback(Fallback fallback) {
        this.fallback = fallback;
    }


    /**
     * Prints deeplinkUrl first and appname after packageName, not in declaration order. fallback
     * is rendered through its own toString.
     */
    @Override
    public String toString() {
        return "AppBean{" +
                "deeplinkUrl='" + deeplinkUrl + '\'' +
                ", size=" + size +
                ", md5='" + md5 + '\'' +
                ", packageName='" + packageName + '\'' +
                ", appname='" + appname + '\'' +
                ", fallback=" + fallback +
                '}';
    }
}
