// Stand-in for the TopOn Baidu network adapter (not served): privacy switches handed to Baidu.
package com.anythink.network.baidu;

public interface BaiduATCustomController {
    boolean getPermissionReadDeviceID();

    boolean getPermissionLocation();

    boolean getPermissionStorage();

    boolean getPermissionAppList();

    boolean getPermissionOAID();

    boolean getPermissionDeviceInfo();

    boolean getPermissionRunningApp();

    boolean getPermissionAppUpdate();
}
