/*
 * Represents a response whose payload arrives either as a plain resp_data object or as a
 * compressed, encrypted string turned into a CallResultBean on first read. getCallResultBean
 * gunzips the string with GzipUtils, applies two text replacements, decrypts the result through
 * NativeLib with mode 2 and parses the JSON with GsonUtils, caching the bean in the field.
 */
package com.peltenia.video.commonfunction.antifraud.bean;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;
import com.peltenia.video.utils.GzipUtils;

import java.io.Serializable;

public class CallResultResp extends BaseBean implements Serializable {
    private String encrypt_compress_resp_data = null;
    /**
     * Maps the JSON key resp_data onto this field, so a plain payload fills it directly.
     */
    @SerializedName("resp_data")
    private CallResultBean callResultBean;

    public CallResultBean getCallResultBean() {
        // Decodes only when no bean exists and the string is non-empty, so a directly supplied
        // bean always wins.
        if (callResultBean == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
            try {
                String decompressString = GzipUtils.decompressString(encrypt_compress_resp_data);
                if (decompressString != null) {
                    decompressString = decompressString.replaceAll(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                    decompressString = decompressString.replaceAll(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                    String decrypt = NativeLib.decryptString(App.instance.getApplicationContext(), decompressString, 2);
                    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + decrypt);
                    callResultBean = GsonUtils.fromJson(decrypt, CallResultBean.class);
                } else {
                    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                }
            } catch (Exception e) {
                LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e);
            }
            // Cleared after any attempt, success or failure, so a failed decode is not retried and
            // later calls return null.
            encrypt_compress_resp_data = null;
        }
        return callResultBean;
    }

    public String getEncrypt_compress_resp_data() {
        return encrypt_compress_resp_data;
    }

    public void setCallResultBean(CallResultBean callResultBean) {
        this.callResultBean = callResultBean;
    }

    public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
        this.encrypt_compress_resp_data = encrypt_compress_resp_data;
    }
}
