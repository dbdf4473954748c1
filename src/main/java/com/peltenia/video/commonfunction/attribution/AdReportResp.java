/*
 * Carries the ad revenue response for AttributionApi.reportAdERCM and exposes an AdReportBean
 * taken from resp_data or lazily decoded from encrypt_compress_resp_data. Decoding gunzips the
 * text, applies two regex replacements, decrypts via NativeLib with mode 3, logs the plain text
 * and parses it with Gson, in the same steps as the other response wrappers.
 */
package com.peltenia.video.commonfunction.attribution;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;
import com.peltenia.video.commonfunction.antifraud.bean.BaseBean;
import com.peltenia.video.utils.GzipUtils;

import java.io.Serializable;

public class AdReportResp extends BaseBean implements Serializable {
  @SerializedName("resp_data")
  private AdReportBean adReportBean;

  private String encrypt_compress_resp_data = null;

  public AdReportBean getAdReportBean() {
    // The encoded text is only read while no bean is held. Once a bean is decoded or set, it is
    // returned without touching the string again.
    if (adReportBean == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
      try {
        String decompressString = GzipUtils.decompressString(encrypt_compress_resp_data);
        if (decompressString != null) {
          decompressString = decompressString.replaceAll(
              StringResolver.resolve("", ""),
              StringResolver.resolve("", ""));
          decompressString = decompressString.replaceAll(
              StringResolver.resolve("", ""),
              StringResolver.resolve("", ""));
          String decryptString = NativeLib
              .decryptString(App.instance.getApplicationContext(), decompressString, 3);
          // The decrypted plain text is written to the info log before parsing, so it appears even
          // when Gson then fails.
          LogUtils.i(StringResolver.resolve("",  ""),
              StringResolver.resolve("",  "") + decryptString);
          adReportBean = GsonUtils.fromJson(decryptString, AdReportBean.class);
        } else {
          LogUtils.i(StringResolver.resolve("",  ""),
              StringResolver.resolve("",  ""));
        }
      } catch (Exception e) {
        LogUtils.e(StringResolver.resolve( "",  ""),
            StringResolver.resolve( "",  "") + e);
      }
      // Runs after both the success and the failure paths, so a corrupt payload is tried once and
      // the getter then yields null.
      encrypt_compress_resp_data = null;
    }
    return adReportBean;
  }

  public String getEncrypt_compress_resp_data() {
    return encrypt_compress_resp_data;
  }

  public void setAdReportBean(AdReportBean adReportBean) {
    this.adReportBean = adReportBean;
  }

  public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
    this.encrypt_compress_resp_data = encrypt_compress_resp_data;
  }
}
