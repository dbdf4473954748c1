/*
 * Mutable holder, filled through its setters and read through its getters. toString prints the
 * size, then the density, then the down and up touch points, each point with its time after '@'.
 * Example: TrackBean{720x1280, density=2.0, down=10,20@100, up=12,22@180}.
 */
package com.elvetor.yyplat.bean;

/** View size, density and touch data of an exposure or click, filled into the tracking URLs' macros. */
public class TrackBean {
    private int width;
    private int heigh;
    private float density;
    /**
     * Touch coordinates are ints and the times are longs. Every field starts at 0, so a bean with
     * only its size set prints zeros for the touch part.
     */
    private int downX;
    private int downY;
    private int upX;
    private int upY;
    private long downTime;
    private long upTime;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeigh() {
        return heigh;
    }

    public void setHeigh(int heigh) {
        this.heigh = heigh;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public int getDownX() {
        return downX;
    }

    public void setDownX(int downX) {
        this.downX = downX;
    }

    public int getDownY() {
        return downY;
    }

    public void setDownY(int downY) {
        this.downY = downY;
    }

    public int getUpX() {
        return upX;
    }

    public void setUpX(int upX) {
        this.upX = upX;
    }

    public int getUpY() {
        return upY;
    }

    public void setUpY(int upY) {
        this.upY = upY;
    }

    public long getDownTime() {
        return downTime;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public long getUpTime() {
        return upTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    @Override
    public String toString() {
        // The height is read from the field heigh, matching its accessors getHeigh/setHeigh.
        return "TrackBean{" + width + "x" + heigh + ", density=" + density + ", down=" + downX + "," + downY
                + "@" + downTime + ", up=" + upX + "," + upY + "@" + upTime + '}';
    }
}
