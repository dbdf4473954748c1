/*
 * Lazily turns a gzip-compressed, encrypted response payload into a SelfDevelopAdBean on the first
 * getSelfDevelopAdBean call and caches it in data. Both raw payload fields are cleared after that
 * first attempt, whether it succeeded or not.
 */
package com.zennoro.ad.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.zennoro.ad.utils.AdLog;
import com.vallaria.common.utils.Aes;
import com.yy.common.safe.GzipUtil;
import com.yy.common.safe.bean.YYBaseBean;

import kotlin.text.Regex;

public final class SelfDevelopAdResp extends YYBaseBean {
    private SelfDevelopAdBean data;
    private String encrypt_compress_resp_data;
    private String resp_data_e;

    public SelfDevelopAdBean getSelfDevelopAdBean() {
        // Decoding runs only while data is null, so after a successful parse every later call
        // returns the cached bean.
        if (data == null) {
            String decompressionData = null;
            // resp_data_e 不为空时优先使用
            String respData = encrypt_compress_resp_data;
            if (!TextUtils.isEmpty(resp_data_e)) {
                respData = resp_data_e;
            }
            if (!TextUtils.isEmpty(respData)) {
                try {
                    String uncompressData = GzipUtil.gunzipString(respData);//解压得到密文
                    if (uncompressData != null) {
                        // The gunzipped text has the standard Base64 characters '+' and '/'
                        // rewritten to the URL-safe '-' and '_' before it is decrypted. The
                        // decrypted JSON is then parsed with Gson.
                        String newString = new Regex("\\+").replace(uncompressData, "-");
                        decompressionData = Aes.INSTANCE.decode(new Regex("/").replace(newString, "_"), "AES_KEY_PLACEHOLDER");
                        AdLog.d("请求配置 ConfigResp", "uncompressData = " + decompressionData);
                        data = GsonUtils.fromJson(decompressionData, SelfDevelopAdBean.class);
                    } else {
                        AdLog.d("ConfigResp", "uncompressData is null");
                    }
                } catch (Exception ex) {
                    AdLog.e("ConfigResp", "compressData Exception " + ex);
                }
                // The raw fields are dropped even after a failed decode, so later calls find
                // nothing to decode and keep returning null.
                encrypt_compress_resp_data = null;
                resp_data_e = null;
            }
        }
        return data;
    }

}
