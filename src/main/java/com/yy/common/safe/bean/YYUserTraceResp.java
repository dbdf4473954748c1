/*
 * Reply bean for user trace data. Gson maps resp_data to a YYUserTraceBean directly, or the first
 * getRespBean call builds one from an encoded string. The decoded bean is cached in userTraceBean,
 * which getUserTraceBean returns as is, so an encoded reply shows null there until getRespBean has
 * been called.
 */
package com.yy.common.safe.bean;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.iaas.data.YYUserTraceBean;
import com.yy.common.safe.GzipUtil;

import java.io.Serializable;

public class YYUserTraceResp extends YYBaseBean implements Serializable {

  public static final String TAG = "UserTraceResp";

  @SerializedName("resp_data")
  private YYUserTraceBean userTraceBean;

  private String encrypt_compress_resp_data = null;
  private String resp_data_e = null;

  public String getEncrypt_compress_resp_data() {
    return encrypt_compress_resp_data;
  }

  /**
   * With both encoded strings empty, or after an earlier attempt has cleared them, this simply
   * returns the stored bean, which may be null.
   */
  public YYUserTraceBean getRespBean() {
    if (userTraceBean == null) {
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
            userTraceBean = GsonUtils.fromJson(uncompressData, YYUserTraceBean.class);
          } else {
            LogUtils.i(TAG, "uncompressData is null");
          }
        } catch (Exception e) {
          // Only the exception is logged, so callers see no failure; the getter still returns
          // userTraceBean.
          LogUtils.e(TAG, "compressData Exception " + e);
        }
        encrypt_compress_resp_data = null;
        resp_data_e = null;
      }
    }
    return userTraceBean;
  }

  public YYUserTraceBean getUserTraceBean() {
    return userTraceBean;
  }

  public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
    this.encrypt_compress_resp_data = encrypt_compress_resp_data;
  }

  /**
   * A bean set here stops getRespBean from decoding any encoded strings still present.
   */
  public void setUserTraceBean(YYUserTraceBean userTraceBean) {
    this.userTraceBean = userTraceBean;
  }

}
