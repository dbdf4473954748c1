/*
 * Carries the app-list reply and produces a YYAppListBean from either the plain resp_data JSON or
 * an encoded copy. getRespBean decodes lazily and caches the result in appListBean.
 * getUserTraceBean and setUserTraceBean touch that field directly, so for an encoded reply
 * getUserTraceBean returns null until getRespBean has run once.
 */
package com.yy.common.safe.bean;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.iaas.data.YYAppListBean;
import com.yy.common.safe.GzipUtil;

import java.io.Serializable;

public class YYAppListBeanResp extends YYBaseBean implements Serializable {
  /**
   * Log tag used by the decode messages in getRespBean.
   */
  public static final String TAG = "YYAppListBeanResp";

  @SerializedName("resp_data")
  private YYAppListBean appListBean;

  private String encrypt_compress_resp_data = null;
  private String resp_data_e = null;

  public String getEncrypt_compress_resp_data() {
    return encrypt_compress_resp_data;
  }

  /**
   * Decoding starts whenever appListBean is null and either encoded string is non-empty. A failure
   * leaves appListBean null and is not retried, because both strings are cleared below.
   */
  public YYAppListBean getRespBean() {
    if (appListBean == null) {
      // resp_data_e takes precedence; the payload is unpacked, made URL-safe and decrypted before parsing
      String uncompressData = encrypt_compress_resp_data;
      String cipher = resp_data_e;
      if (!TextUtils.isEmpty(cipher)) {
        uncompressData = cipher;
      }
      if (!TextUtils.isEmpty(uncompressData)) {
        try {
          uncompressData = GzipUtil.gunzipString(uncompressData);
          if (uncompressData != null) {
            uncompressData = uncompressData.replaceAll("\\+", "-").replaceAll("/", "_");
            uncompressData = NativeLib.decryptString(Utils.getApp(), uncompressData, 2);
            LogUtils.i(TAG, " uncompressData = " + uncompressData);
            appListBean = GsonUtils.fromJson(uncompressData, YYAppListBean.class);
          } else {
            LogUtils.i(TAG, "uncompressData is null");
          }
        } catch (Exception e) {
          LogUtils.e(TAG, "compressData Exception " + e);
        }
        encrypt_compress_resp_data = null;
        resp_data_e = null;
      }
    }
    return appListBean;
  }

  /**
   * Returns the field as stored and never decodes, even though it shares appListBean with
   * getRespBean.
   */
  public YYAppListBean getUserTraceBean() {
    return appListBean;
  }

  public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
    this.encrypt_compress_resp_data = encrypt_compress_resp_data;
  }

  public void setUserTraceBean(YYAppListBean appListBean) {
    this.appListBean = appListBean;
  }
}
