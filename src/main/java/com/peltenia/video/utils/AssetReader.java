/*
 * Reads a named asset into one string, joining its lines with no separator, so the lines "a" and
 * "b" come back as "ab".
 */
package com.peltenia.video.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.peltenia.video.StringResolver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    /**
     * Never throws for a missing or unreadable asset. The error is logged and whatever was read so
     * far is returned, which is an empty string if opening failed.
     */
    public static String readAsset(Context context, String fileName) {
        StringBuilder buf = new StringBuilder();
        BufferedReader in = null;
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            in = bf;
            String str;
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e);
        } finally {
            // in stays null when open fails, so this check skips the close. Errors from close are
            // ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return buf.toString();
    }
}
