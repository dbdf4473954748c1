/*
 * Reads a text asset into one string, preferring a same-named asset prefixed with "qd_" when that
 * one exists and yields non-empty content. Both existence checks list only the asset root and
 * compare names exactly. The reader joins lines with their line breaks dropped. Failures are
 * logged through Logger and return whatever was read before the error.
 */
package com.yy.common.safe;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtils {

    public static String readJsonFromAssets(Context context, String fileName) {
        Logger.log("AssentUtils", "getJsonFromAssent fileName = " + fileName);
        String result = "";
        // The recursive call on "qd_" + fileName first checks "qd_qd_" + fileName, and so on,
        // until a prefixed name is absent.
        if (hasAsset(context, "qd_" + fileName)) {
            String qdResult = readJsonFromAssets(context, "qd_" + fileName);
            if (!TextUtils.isEmpty(qdResult)) {
                return qdResult;
            } else {
                Logger.log("AssentUtils", "getJsonFromAssent not have qd_" + fileName);
            }
        }

        // If neither the prefixed asset nor this one exists, the empty string is returned, not
        // null.
        if (hasAsset(context, fileName)) {
            StringBuilder builder = new StringBuilder();
            BufferedReader br = null;
            try {
                AssetManager assetManager = context.getAssets();
                br = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
                String line;
                while ((line = br.readLine()) != null) {
                    builder.append(line);
                }
            } catch (Exception e) {
                Logger.log("AssentUtils", "getJsonFromAssent Exception " + e);
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                    }
                }
                // This is set in finally so that a read error partway through still returns the
                // lines read before it.
                result = builder.toString();
            }
        }
        return result;
    }

    public static boolean hasAsset(Context context, String fileName) {
        return hasAssetInDir(context, "", fileName);
    }

    public static boolean hasAssetInDir(Context context, String dir, String fileName) {
        boolean result = false;
        try {
            AssetManager assets = context.getAssets();
            // list("") enumerates only the asset root, so a nested path such as "a/b.json" never
            // matches here.
            String[] names = assets.list(dir);
            if (names != null && names.length > 0) {
                for (String name : names) {
                    if (name.equals(fileName)) {
                        result = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

}
