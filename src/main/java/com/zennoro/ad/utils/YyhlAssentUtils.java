/*
 * Resolves files packaged in the APK's assets folder. Images and PAG files are looked up in the
 * config_img subfolder under a name built from the requested URL, while JSON files are read by
 * their plain name from the assets root into a string. A URL maps to "<url.hashCode()>.<last
 * dot-separated segment>", so an asset must be packaged under that hashed name to be found. Every
 * lookup first checks that the name appears in AssetManager.list for its folder. When it does not,
 * or reading fails, images and PAG give null and JSON gives an empty string.
 */
package com.zennoro.ad.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Assents资源工具类
 */
public class YyhlAssentUtils {

    private static final String TAG = "AssentUtils";

    /**
     * Returns the decoded bitmap, or null when the URL is empty, has an unlisted extension, the
     * asset is missing, or decoding throws. Exceptions are logged, not rethrown.
     */
    public static Bitmap getBitmapFromAssents(Context mContext, String urlStr) {
        AdLog.d(TAG, "getBitmapFromAssent url = " + urlStr);
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            if (!TextUtils.isEmpty(urlStr) && (urlStr.toLowerCase().endsWith(".png") || urlStr.toLowerCase().endsWith(".jepg") || urlStr.toLowerCase().endsWith(".jpg")
                    || urlStr.toLowerCase().endsWith(".webp"))) {//只检测这几种图片格式
                String[] urlStrSplitArray = urlStr.split("\\.");//　根据'.'号分割字符串
                if (urlStrSplitArray.length > 0) {
                    // Example: for "h/a.b/pic.png" the last segment is "png", so the name is the
                    // URL's hashCode plus ".png", e.g. "12345.png" if hashCode were 12345. The
                    // extension keeps its original case although the check above lowercased it.
                    String imgName = urlStr.hashCode() + "." + urlStrSplitArray[urlStrSplitArray.length - 1];
                    AdLog.d(TAG, "getBitmapFromAssent imgName = " + imgName);
                    // Listing the folder first means a missing asset gives null without open()
                    // throwing and logging an exception.
                    if (isAssentsFileExists(mContext, "config_img", imgName)) {
                        inputStream = mContext.getAssets().open("config_img/" + imgName);
                        if (inputStream != null) {
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AdLog.e(TAG, "getBitmapFromAssent Exception " + e);
        } finally {
            // The stream is closed whether decoding succeeded or threw, and close failures are
            // ignored.
            if (inputStream != null) {
                //关闭流
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return bitmap;
    }

    /**
     * Returns only the asset-relative path "config_img/<hash>.pag" and leaves opening the file to
     * the caller. Gives null when the URL does not end in .pag or no such asset is packaged.
     */
    public static String getPagPathFromAssents(Context mContext, String urlStr) {
        AdLog.d(TAG, "getPagFromAssents url = " + urlStr);
        String pagPath = null;
        try {
            if (!TextUtils.isEmpty(urlStr) && urlStr.toLowerCase().endsWith(".pag"))
            {
                String[] urlStrSplitArray = urlStr.split("\\.");//　根据'.'号分割字符串
                if (urlStrSplitArray.length > 0) {
                    String imgName = urlStr.hashCode() + "." + urlStrSplitArray[urlStrSplitArray.length - 1];
                    AdLog.d(TAG, "getPagFromAssents pagName = " + imgName);
                    if(isAssentsFileExists(mContext, "config_img", imgName)){
                        pagPath = "config_img/" + imgName;
                    }
                }
            }
        } catch (Exception e) {
            AdLog.e(TAG, "getPagFromAssents Exception " + e);
        }
        return pagPath;
    }

    /**
     * Unlike the lookups above, the file name is used as given under the assets root, without
     * hashing.
     */
    public static String getJsonFromAssent(Context mContext, String jsonFileName) {
        AdLog.d(TAG, "getJsonFromAssent fileName = " + jsonFileName);
        // A missing file returns "", the same result as an empty file.
        if (!isAssentsFileExists(mContext, jsonFileName)) {
            return "";
        }
        //通过AssertManager和文件名来获取输入流,文件名的话，文件必须在assets目录下，因此不需要路径
        StringBuilder builder = new StringBuilder();//String拼接的工具类
        BufferedReader br = null;

        try {
            AssetManager assets = mContext.getAssets();
            br = new BufferedReader(new InputStreamReader(assets.open(jsonFileName)));

            String line;//创建String line　用来读每一行内容
            while ((line = br.readLine()) != null) {//只要br读出的line不为空
                // readLine strips line terminators, so the result is the file's lines joined
                // without newlines. This suits JSON, where line breaks are only whitespace.
                builder.append(line);//就把line append拼接到buider后面
            }

        } catch (Exception e) {
            // On a read error, whatever was read before the failure is still returned.
            AdLog.e(TAG, "getJsonFromAssent Exception " + e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }

        return builder.toString();//返回的是一个String　就是json
    }

    /**
     * 判断 Assents文件夹 文件是否存在
     */
    public static boolean isAssentsFileExists(Context mContext, String fileName) {
        // An empty path makes list() return the entries at the assets root.
        return isAssentsFileExists(mContext, "", fileName);
    }

    /**
     * 判断 Assents文件夹里%filePath% 文件是否存在
     */
    public static boolean isAssentsFileExists(Context mContext, String filePath, String fileName) {
        // Any failure, including list() throwing, yields false. The match is exact and
        // case-sensitive against direct children of filePath only.
        boolean isExists = false;
        try {
            AssetManager mAssets = mContext.getAssets();
            String[] files = mAssets.list(filePath);
            if (files != null && files.length > 0) {
                for (String configFile : files) {
                    if (configFile.equals(fileName)) {
                        isExists = true;//有
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        return isExists;
    }

}
