/*
 * Holds a server reply for an app-install report. Gson maps the plain resp_data JSON into
 * YYReportAppInstallModeBean; when that is absent, the first getData call decodes an encoded copy.
 * The decoded bean is cached in data. Both encoded strings are then cleared whether or not
 * decoding succeeded, so a failure is not retried.
 */
package com.yy.common.safe.bean;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.yy.common.safe.GzipUtil;

public class ReportAppInstallModeBeanResp extends YYBaseBean {

  @SerializedName("resp_data")
  private YYReportAppInstallModeBean data;

  private String encrypt_compress_resp_data = null;
  private String resp_data_e = null;

  public YYReportAppInstallModeBean getData() {
    // Either encoded field on its own is enough to start decoding; with both empty the method just
    // returns null.
    if (data == null) {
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
            // For example, decoded text a+b/c becomes a-b_c before it reaches the native decrypt
            // call.
            uncompressData = uncompressData.replaceAll("\\+", "-").replaceAll("/", "_");
            uncompressData = NativeLib.decryptString(Utils.getApp(), uncompressData, 2);
            LogUtils.i("AdAppListBeanResp", "uncompressData = " + uncompressData);
            data = GsonUtils.fromJson(uncompressData, YYReportAppInstallModeBean.class);
          } else {
            LogUtils.i("AdAppListBeanResp", "uncompressData is null");
          }
        } catch (Exception e) {
          LogUtils.e("AdAppListBeanResp", "compressData Exception " + e);
        }
        // These fields are cleared even after a caught failure, so getEncrypt_compress_resp_data
        // returns null once getData has run.
        encrypt_compress_resp_data = null;
        resp_data_e = null;
      }
    }
    return data;
  }

  public String getEncrypt_compress_resp_data() {
    return encrypt_compress_resp_data;
  }

  public void setData(YYReportAppInstallModeBean data) {
    this.data = data;
  }

  public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
    this.encrypt_compress_resp_data = encrypt_compress_resp_data;
  }
}
