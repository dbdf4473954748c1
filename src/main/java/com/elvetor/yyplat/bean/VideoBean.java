/*
 * Holds the description of one video: the coverUrl, endcardUrl and videoUrl addresses, width and
 * height, duration and length, mimeType and videoType codes, preloadTtl, and the skip settings. It
 * has no logic, and each getter returns exactly what the matching setter stored.
 */
package com.elvetor.yyplat.bean;

public class VideoBean {


    /**
     * The three URL fields start as null and the nine int fields as 0, so an unfilled bean reads
     * as zero width, height and duration rather than failing. Callers that need a real value must
     * check for these defaults.
     */
    private String coverUrl;
    private int duration;
    private String endcardUrl;
    private int height;
    private int length;
    private int mimeType;
    private int preloadTtl;
    /**
     * skip and skipMinTime are kept as independent ints; nothing here checks that they agree with
     * each other or with duration.
     */
    private int skip;
    private int skipMinTime;
    private int videoType;
    private String videoUrl;
    private int width;


    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndcardUrl() {
        return endcardUrl;
    }

    public int getHeight() {
        return height;
    }

    public int getLength() {
        return length;
    }

    public int getMimeType() {
        return mimeType;
    }

    public int getPreloadTtl() {
        return preloadTtl;
    }

    public int getSkip() {
        return skip;
    }

    public int getSkipMinTime() {
        return skipMinTime;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndcardUrl(String endcardUrl) {
        this.endcardUrl = endcardUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public void setPreloadTtl(int preloadTtl) {
        this.preloadTtl = preloadTtl;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setSkipMinTime(int skipMinTime) {
        this.skipMinTime = skipMinTime;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
