/*
 * Carries a server reply whose resp_data arrives either as plain JSON or as an encoded string, and
 * turns the encoded form into a YYQueryProductModeBean on demand. Status fields come from
 * YYBaseBean. getData decodes lazily and stores the result in data. It then drops both encoded
 * strings, so decoding runs at most once until setEncrypt_compress_resp_data supplies a new
 * string.
 */
package com.yy.common.safe.bean;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.yy.common.safe.GzipUtil;

public class QueryProductModeBeanResp extends YYBaseBean {

  @SerializedName("resp_data")
  private YYQueryProductModeBean data;

  /**
   * Encoded payload. Unlike the other reply beans, getData decodes only when this field is
   * non-empty, so a reply that carries just resp_data_e is never decoded here.
   */
  private String encrypt_compress_resp_data = null;
  private String resp_data_e = null;

  public YYQueryProductModeBean getData() {
    if (data == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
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
            LogUtils.i("AdAppListBeanResp", "uncompressData = " + uncompressData);
            // A parse failure, or an exception from the decrypt call, lands in the catch below and
            // leaves data null.
            data = GsonUtils.fromJson(uncompressData, YYQueryProductModeBean.class);
          } else {
            LogUtils.i("AdAppListBeanResp", "uncompressData is null");
          }
        } catch (Exception e) {
          LogUtils.e("AdAppListBeanResp", "compressData Exception " + e);
        }
        encrypt_compress_resp_data = null;
        resp_data_e = null;
      }
    }
    return data;
  }

  public String getEncrypt_compress_resp_data() {
    return encrypt_compress_resp_data;
  }

  public void setData(YYQueryProductModeBean data) {
    this.data = data;
  }

  public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
    this.encrypt_compress_resp_data = encrypt_compress_resp_data;
  }
}
