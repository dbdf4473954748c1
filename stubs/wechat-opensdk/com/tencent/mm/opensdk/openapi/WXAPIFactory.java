// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk; served, but WeChat cannot run here): makes the API handle. WeChat counts as not installed unless a test says otherwise with
// setWXAppInstalled; every request sent is kept and the last one is readable through getLastRequest. An answer (SendAuth.Resp put in an intent with toBundle) reaches the app only through handleIntent in its WXEntryActivity, when a test or a run supplies it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    private static volatile boolean installed;
    private static volatile BaseReq lastRequest;

    private WXAPIFactory() {
    }

    public static void setWXAppInstalled(boolean wxAppInstalled) {
        installed = wxAppInstalled;
    }

    public static BaseReq getLastRequest() {
        return lastRequest;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                lastRequest = req;
                return installed;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Only SendAuth answers reach the handler here; the real SDK also delivers share
                // and mini program answers.
                if (intent == null || intent.getExtras() == null || intent.getIntExtra("_wxapi_command_type", 0) != SendAuth.Resp.TYPE) return false;
                handler.onResp(new SendAuth.Resp(intent.getExtras()));
                return true;
            }
        };
    }
}
