/*
 * Wraps Gson for converting objects to and from JSON, with overloads that take an explicit Gson or
 * use a shared default. The default is created lazily on first use and kept in a concurrent map;
 * an instance stored under the delegate key takes precedence over it. getType builds a
 * parameterized Type for generic targets, which the Type overloads of fromJson accept.
 */
package com.elvetor.yyplat.util;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("ALL")
public final class JsonUtil {


    /**
     * Writes null fields as JSON null and leaves characters such as < and = unescaped.
     */
    private static Gson createGson() {
        return new GsonBuilder()
                .serializeNulls()
                .disableHtmlEscaping()
                .create();
    }

    private static final String GSON_DELEGATE = "delegateGson";
    private static final String GSON_DEFAULT = "defaultGson";
    private static final Map<String, Gson> gsonCache = new ConcurrentHashMap<>();


    public static <T> T fromJson(@NonNull Gson gson, String str, @NonNull Class<T> clazz) {
        return gson.fromJson(str, clazz);
    }

    public static <T> T fromJsonWithType(@NonNull Gson gson, String str, @NonNull Type type) {
        return gson.fromJson(str, type);
    }

    public static <T> T fromJson(String str, @NonNull Class<T> clazz) {
        return fromJson(getDefaultGson(), str, clazz);
    }

    public static <T> T fromJson(String str, @NonNull Type type) {
        return fromJsonWithType(getDefaultGson(), str, type);
    }

    public static Gson getDefaultGson() {
        // A delegate entry, when present, is returned instead of the default.
        Gson gson = gsonCache.get(GSON_DELEGATE);
        if (null != gson) {
            return gson;
        }
        gson = gsonCache.get(GSON_DEFAULT);
        if (null == gson) {
            gson = createGson();
            gsonCache.put(GSON_DEFAULT, gson);
        }
        return gson;
    }

    public static String toJson(@NonNull Gson gson, Object object) {
        return gson.toJson(object);
    }

    public static Type getType(@NonNull Type rawType, @NonNull Type... typeArguments) {
        // E.g. getType(List.class, String.class) yields the Type for List<String>.
        return TypeToken.getParameterized(rawType, typeArguments).getType();
    }

    public static String toJson(Object object) {
        return toJson(getDefaultGson(), object);
    }


}
