/*
 * Holds an int level and a long systemTime, filled from the JSON that
 * CallResultResp.getCallResultBean decrypts and parses; it only stores values.
 */
package com.peltenia.video.commonfunction.antifraud.bean;

import java.io.Serializable;

public class CallResultBean implements Serializable {
    private long systemTime;
    private int level;

    public int getLevel() {
        return level;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
