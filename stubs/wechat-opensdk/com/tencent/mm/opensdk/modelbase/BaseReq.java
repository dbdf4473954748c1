// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk; served, but WeChat cannot run here): the base of every request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
