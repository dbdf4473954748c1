/*
 * Holds two int settings, countdown and type, each 0 until set; the class only stores and returns
 * them.
 */
package com.elvetor.yyplat.bean;

public class SplashBean {

    private int countdown;
    private int type;

    public int getCountdown() {
        return countdown;
    }

    public int getType() {
        return type;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setType(int type) {
        this.type = type;
    }
}
