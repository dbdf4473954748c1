/*
 * Wraps a server response whose payload arrives either as plain JSON under resp_data or as an
 * encrypted, compressed string. The first time an SmResultBean is requested, getSmResultBean turns
 * the second form into one. It decompresses the text, applies two regex replacements, decrypts
 * through NativeLib and then parses with Gson.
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

public class SmResultResp extends BaseBean implements Serializable {

  @SerializedName("resp_data")
  private SmResultBean smResultBean;
  
  private String encrypt_compress_resp_data = null;

  public String getEncrypt_compress_resp_data() {
    return encrypt_compress_resp_data;
  }

  public SmResultBean getSmResultBean() {

    // Decoding runs only when no bean is held yet and the encoded text is non-empty. A bean
    // already parsed from resp_data, or set directly, is returned as is.
    if (smResultBean == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
      try {
        String decompressString = GzipUtils.decompressString(encrypt_compress_resp_data);
        if (decompressString != null) {
          // replaceAll treats its first argument as a regular expression. Both substitutions run
          // on the decompressed text, before decryption.
          decompressString = decompressString.replaceAll(StringResolver.resolve("", ""),
              StringResolver.resolve("", ""));
          decompressString = decompressString.replaceAll(StringResolver.resolve("", ""),
              StringResolver.resolve("", ""));
          String decryptString = NativeLib
              .decryptString(App.instance.getApplicationContext(), decompressString, 2);
          LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("",  "") + decryptString);
          smResultBean = GsonUtils.fromJson(decryptString, SmResultBean.class);
        } else {
          LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("",  ""));
        }
      } catch (Exception e) {
        LogUtils.e(StringResolver.resolve( "", ""), StringResolver.resolve( "",  "") + e);
      }
      // Cleared on every path (success, null decompression or exception), so decoding is tried at
      // most once. Later calls return the cached bean or null, and getEncrypt_compress_resp_data
      // then returns null.
      encrypt_compress_resp_data = null;
    }
    return smResultBean;
  }

  public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
    this.encrypt_compress_resp_data = encrypt_compress_resp_data;
  }

  public void setSmResultBean(SmResultBean smResultBean) {
    this.smResultBean = smResultBean;
  }
}
