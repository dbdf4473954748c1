/*
 * Reads string values through a reflected static lookup and turns some of them into an int or
 * boolean flags, caching each result in static fields so later calls skip the lookup. getProperty
 * is the shared path for getCachedInt and both feature checks, while isYyPlatform goes through
 * SystemPropertyUtil and caches nothing.
 */
package com.peltenia.video.utils;

import android.text.TextUtils;

import com.elvetor.yyplat.util.SystemPropertyUtil;
import com.peltenia.video.StringResolver;

import java.lang.reflect.Method;

public class PropertyReader {

    /**
     * Stays null until a lookup parses, so an empty or unparsable value is looked up again on the
     * next call.
     */
    private static Integer cachedIntValue = null;



    public static int getCachedInt() {
        if (cachedIntValue != null) {
            return cachedIntValue;
        } else {
            String intString = getProperty(StringResolver.resolve("", ""), "");
            if (!TextUtils.isEmpty(intString)) {
                try {
                    cachedIntValue = Integer.valueOf(intString);
                } catch (Exception ex) {
                    // 解析错误
                }
            }
            // Falls back to 0 when nothing was parsed; for example, an empty string returns 0
            // without filling the cache.
            return cachedIntValue == null ? 0 : cachedIntValue;
        }
    }

    /**
     * Loads a class by name and invokes its method taking two Strings with the key and default;
     * any reflection or cast failure returns defValue instead.
     */
    public static String getProperty(String property, String defValue) {
        try {
            Class<?> typeClass = Class.forName(StringResolver.resolve("", ""));
            Method m = typeClass.getMethod(StringResolver.resolve("", ""), String.class, String.class);
            return (String) m.invoke(typeClass, property, defValue);
        } catch (Exception e) {
            // 反射调用失败时返回默认值
        }
        return defValue;
    }

    public static boolean isYyPlatform() {
        String value = SystemPropertyUtil.getSystemProperty(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
        return TextUtils.equals(StringResolver.resolve("", ""), value);
    }

    /**
     * Caches false as well as true, so the lookup runs at most once per process once a result is
     * stored.
     */
    private static Boolean isFeatureOne = null;
    public static boolean isFeatureOne() {
        if (isFeatureOne != null) {
            return isFeatureOne;
        } else {
            String value = getProperty(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            isFeatureOne = TextUtils.equals(StringResolver.resolve("", ""), value);
            return isFeatureOne;
        }
    }

    private static Boolean isFeatureTwo = null;
    public static boolean isFeatureTwo() {
        if (isFeatureTwo != null) {
            return isFeatureTwo;
        } else {
            String value = getProperty(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            isFeatureTwo = TextUtils.equals(StringResolver.resolve("", ""), value);
            return isFeatureTwo;
        }
    }

}
