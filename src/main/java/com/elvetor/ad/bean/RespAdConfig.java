/*
 * Holds a response code and message, plus either a ready AdConfig or an encoded data string. On
 * first use, getAdConfig turns data into an AdConfig and caches it. It replaces characters, passes
 * the text through AesLib.d, URL-decodes it as UTF-8 and parses the JSON with Gson. The nested
 * AdConfig groups the media record, two config lists and a change flag.
 */
package com.elvetor.ad.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.elvetor.ad.utils.AesLib;
import com.elvetor.ad.utils.XLog;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.List;

public class RespAdConfig implements Serializable {

    private int code;
    private AdConfig adConfig;
    private String message;
    private String data;

    public AdConfig getAdConfig(boolean useCache) {
        // Runs only while nothing is cached and data is non-empty, so an AdConfig set through
        // setAdConfig takes precedence; useCache only appears in the log line.
        if (adConfig == null && !TextUtils.isEmpty(data)) {
            try {
                XLog.d("RespAdConfig", "isLocal = " + useCache);
                // Maps every '+' to '-' and every '/' to '_' before AesLib.d, so "ab+c/d" becomes
                // "ab-c_d".
                data = data.replaceAll("\\+", "-").replaceAll("/", "_");
                data = AesLib.d(data, 4);
                XLog.longLog("RespAdConfig", "data = " + data);
                // URLDecoder turns %XX escapes into UTF-8 characters and any '+' into a space, so
                // "%41%42" becomes "AB".
                data = URLDecoder.decode(data, "UTF-8");
                XLog.longLog("RespAdConfig", "decode data = " + data);
                adConfig = GsonUtils.fromJson(data, AdConfig.class);
            } catch (Exception e) {
                // A failure at any step is only logged, and adConfig stays null.
                XLog.e("RespAdConfig", "compressData Exception " + e);
            }
            // Cleared whether or not parsing worked, so the work runs at most once: later calls
            // return the cached value, or null after a failure, and getData returns null from then
            // on.
            data = null;
        }
        return adConfig;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "RespAdConfig{" +
                "code=" + code +
                ", adConfig=" + adConfig +
                ", message='" + message + '\'' +
                '}';
    }

    public static class AdConfig {
        private boolean haschange;
        private MediaBean media;
        private List<AdConfigListBean> adConfigList;
        private List<AdSourceConfigListBean> adSourceConfigList;

        public List<AdConfigListBean> getAdConfigList() {
            return adConfigList;
        }

        public List<AdSourceConfigListBean> getAdSourceConfigList() {
            return adSourceConfigList;
        }

        public MediaBean getMedia() {
            return media;
        }

        /**
         * Gson maps JSON keys by field name, so this flag is read from the key haschange, not
         * hasChange.
         */
        public boolean isHasChange() {
            return haschange;
        }

        public void setAdConfigList(List<AdConfigListBean> adConfigList) {
            this.adConfigList = adConfigList;
        }

        public void setAdSourceConfigList(List<AdSourceConfigListBean> adSourceConfigList) {
            this.adSourceConfigList = adSourceConfigList;
        }

        public void setHasChange(boolean haschange) {
            this.haschange = haschange;
        }

        public void setMedia(MediaBean media) {
            this.media = media;
        }

        @Override
        public String toString() {
            return "AdConfig{" +
                    "haschange=" + haschange +
                    ", media=" + media +
                    ", adConfigList=" + adConfigList +
                    ", adSourceConfigList=" + adSourceConfigList +
                    '}';
        }
    }
}
