/*
 * Wraps a server reply whose resp_data becomes a XiaobaiArealdBean. Gson either parses it directly
 * or getData decodes it lazily from resp_data_e or encrypt_compress_resp_data. getData runs the
 * chain of unzip, character swap, native decrypt and Gson parse once, caches the bean and clears
 * both encoded strings.
 */
package com.yy.common.safe.bean;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.yy.common.safe.GzipUtil;

public class XiaobaiArealdBeanResp extends YYBaseBean {

  @SerializedName("resp_data")
  private XiaobaiArealdBean data;

  /**
   * This field has no annotation, so Gson fills it from a JSON key of the same name. resp_data_e
   * is read the same way and has no setter.
   */
  private String encrypt_compress_resp_data = null;
  private String resp_data_e = null;

  public XiaobaiArealdBean getData() {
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
            uncompressData = uncompressData.replaceAll("\\+", "-").replaceAll("/", "_");
            uncompressData = NativeLib.decryptString(Utils.getApp(), uncompressData, 2);
            LogUtils.i("AdAppListBeanResp", "uncompressData = " + uncompressData);
            data = GsonUtils.fromJson(uncompressData, XiaobaiArealdBean.class);
          } else {
            LogUtils.i("AdAppListBeanResp", "uncompressData is null");
          }
        } catch (Exception e) {
          // Exceptions from any stage are logged and swallowed, so callers see null rather than an
          // error.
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

  /**
   * Setting a bean here makes later getData calls return it without decoding.
   */
  public void setData(XiaobaiArealdBean data) {
    this.data = data;
  }

  public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
    this.encrypt_compress_resp_data = encrypt_compress_resp_data;
  }
}
