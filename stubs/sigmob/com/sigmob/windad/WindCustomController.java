// Stand-in for the Sigmob SDK (not served): privacy controller (defaults: nothing allowed, no ids).
package com.sigmob.windad;

public abstract class WindCustomController {
    public boolean isCanUseLocation() { return false; }

    public boolean isCanUsePhoneState() { return false; }

    public String getDevImei() { return null; }

    public boolean isCanUseAndroidId() { return false; }

    public String getAndroidId() { return null; }

    public String getDevOaid() { return null; }

    public boolean isCanUseAppList() { return false; }
}
