/*
 * Carries the user attribution source response and decodes it on demand into the nested
 * AttributionSourceBean, which holds a source code, an area type and a system time. The field is
 * named resp_data, so Gson binds it without an annotation. When the server sends
 * encrypt_compress_resp_data instead, getAttributionSourceBean gunzips it, applies two regex
 * replacements, decrypts it via NativeLib with mode 3 and parses the result.
 */
package com.peltenia.video.commonfunction.attribution;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;
import com.peltenia.video.commonfunction.antifraud.bean.BaseBean;
import com.peltenia.video.utils.GzipUtils;

import java.io.Serializable;

public class AttributionSourceResp extends BaseBean implements Serializable {
  

  private AttributionSourceBean resp_data;
  
  private String encrypt_compress_resp_data = null;
  
  public AttributionSourceBean getAttributionSourceBean() {
    // Decoding is attempted only while resp_data is null and the encoded text is non-empty.
    if (resp_data == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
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
          LogUtils.i(StringResolver.resolve("",  ""),
              StringResolver.resolve("",  "") + decryptString);
          resp_data = GsonUtils.fromJson(decryptString, AttributionSourceBean.class);
        } else {
          LogUtils.i(StringResolver.resolve("",  ""),
              StringResolver.resolve("",  ""));
        }
      } catch (Exception e) {
        LogUtils.e(StringResolver.resolve( "",  ""),
            StringResolver.resolve( "",  "") + e);
      }
      // Cleared on every path, so a failed decode is not retried and the getter keeps returning
      // null.
      encrypt_compress_resp_data = null;
    }
    return resp_data;
  }
  
  public String getEncrypt_compress_resp_data() {
    return encrypt_compress_resp_data;
  }

  public void setAttributionSourceBean(AttributionSourceBean attributionSourceBean) {
    this.resp_data = attributionSourceBean;
  }
  
  public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
    this.encrypt_compress_resp_data = encrypt_compress_resp_data;
  }
  
  /**
   * The nested bean has an implicit no-arg constructor, so Gson runs the field initialisers. JSON
   * without source or areaType therefore leaves them at -1 and 0.
   */
  public static class AttributionSourceBean implements Serializable {
    private int source = -1;
    private int areaType = 0;
    private long systemTime;

    public int getAreaType() {
      return areaType;
    }

    public int getSource() {
      return source;
    }

    public long getSystemTime() {
      return systemTime;
    }

    public void setAreaType(int areaType) {
      this.areaType = areaType;
    }

    public void setSource(int source) {
      this.source = source;
    }

    public void setSystemTime(long systemTime) {
      this.systemTime = systemTime;
    }

    @Override
    public String toString() {
      // Joins three resolved labels with systemTime, source and areaType in that order. For
      // example, systemTime 100, source -1 and areaType 0 appear as 100, then -1, then 0.
      return
          StringResolver.resolve("",  "") + systemTime +
              StringResolver.resolve("",  "") + source +
              StringResolver.resolve("",  "") + areaType +
              "";
    }
  }
}
