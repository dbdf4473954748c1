/*
 * Response bean for a config reply. resp_data maps straight to XiaobaiConfigBean, or the first
 * getData call turns an encoded string into one. Status fields live in YYBaseBean. The decoded
 * result is cached in data, and the encoded inputs are discarded after one attempt.
 */
package com.yy.common.safe.bean;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.yy.common.safe.GzipUtil;

public class XiaobaiConfigBeanResp extends YYBaseBean {

  @SerializedName("resp_data")
  private XiaobaiConfigBean data;

  private String encrypt_compress_resp_data = null;
  private String resp_data_e = null;

  public XiaobaiConfigBean getData() {
    if (data == null) {
      // resp_data_e takes precedence; the payload is unpacked, made URL-safe and decrypted before parsing
      String uncompressData = encrypt_compress_resp_data;
      String cipher = resp_data_e;
      if (!TextUtils.isEmpty(cipher)) {
        uncompressData = cipher;
      }
      if (!TextUtils.isEmpty(uncompressData)) {
        try {
          // A null result here skips the decrypt and parse steps and is only logged, leaving data
          // null.
          uncompressData = GzipUtil.gunzipString(uncompressData);
          if (uncompressData != null) {
            // The swap runs on the unzipped text before decryption, so a value such as x+y/z
            // reaches NativeLib as x-y_z.
            uncompressData = uncompressData.replaceAll("\\+", "-").replaceAll("/", "_");
            uncompressData = NativeLib.decryptString(Utils.getApp(), uncompressData, 2);
            LogUtils.i("AdAppListBeanResp", "uncompressData = " + uncompressData);
            data = GsonUtils.fromJson(uncompressData, XiaobaiConfigBean.class);
          } else {
            LogUtils.i("AdAppListBeanResp", "uncompressData is null");
          }
        } catch (Exception e) {
          LogUtils.e("AdAppListBeanResp", "compressData Exception " + e);
        }
        // After this, later calls find both strings empty and return data unchanged, even if it is
        // still null.
        encrypt_compress_resp_data = null;
        resp_data_e = null;
      }
    }
    return data;
  }

  public String getEncrypt_compress_resp_data() {
    return encrypt_compress_resp_data;
  }

  public void setData(XiaobaiConfigBean data) {
    this.data = data;
  }

  public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
    this.encrypt_compress_resp_data = encrypt_compress_resp_data;
  }
}
