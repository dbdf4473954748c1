/*
 * Lazily creates one shared manager, and its init clears stored preferences, starts an
 * asynchronous IP lookup, then, outside debug mode, splits the key into the two values SignHelper
 * signs with.
 */
package com.elvetor.yyplat.ad;

import android.content.Context;

import com.elvetor.yyplat.sign.SignHelper;
import com.elvetor.yyplat.util.IpAddressUtil;
import com.elvetor.yyplat.util.SpUtil;
import com.elvetor.yyplat.util.StringUtil2;

public class AdSdkManager {


    /**
     * The unlocked check skips the lock once an instance exists, and the second check inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static AdSdkManager getInstance() {
        if (instance==null){
            synchronized (AdSdkManager.class){
                if (instance==null){
                    instance=new AdSdkManager();
                }
            }
        }
        return instance;
    }

    private static AdSdkManager instance;

    public void init(Context context,String secretKey){
        SpUtil.clear(context);
        IpAddressUtil.loadIpInfoAsync(context);
        //get key
        if (!SignHelper.isDebug) {
            if (StringUtil2.isEmptyOrNull(secretKey)) {
                return;
            }

            // With "abc_def", signSecret becomes "abc" and token "def". Text after a second
            // underscore is dropped. A key with no underscore leaves both unchanged.
            if(secretKey.contains("_")){
                String[] temp = secretKey.split("_");
                SignHelper.signSecret = temp[0];
                SignHelper.token = temp[1];
            }
        }
    }
}
