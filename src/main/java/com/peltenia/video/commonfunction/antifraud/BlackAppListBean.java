/*
 * Serializable holder for a server time value and a list of blacklisted-app entries. Gson or Java
 * serialization can fill it through the plain fields and setters.
 */
package com.peltenia.video.commonfunction.antifraud;

import com.peltenia.video.StringResolver;
import com.peltenia.video.commonfunction.antifraud.bean.BlackAppBean;

import java.io.Serializable;
import java.util.List;

public class BlackAppListBean implements Serializable {

    private long systemTime;
    private List<BlackAppBean> appBlacklist;

    public List<BlackAppBean> getAppBlacklist() {
        return appBlacklist;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setAppBlacklist(List<BlackAppBean> appBlacklist) {
        this.appBlacklist = appBlacklist;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    @Override
    public String toString() {
        // Joins two resolved labels with systemTime and the list's own toString output.
        return StringResolver.resolve("", "") + systemTime
                + StringResolver.resolve("", "") + appBlacklist;
    }
}
