/*
 * Reads and writes app settings in the private SharedPreferences file "yp_config", held in one
 * static reference loaded from the first context passed in. Most getters return the stored string
 * or an empty string. The IP address instead goes through SpSaveModel, which stores the value as
 * JSON with its save time and a lifetime in seconds, and returns it only while that lifetime has
 * not passed.
 */
package com.elvetor.yyplat.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * SharedPreferences工具类
 */
@SuppressWarnings("all")
public class SpUtil {

    /**
     * Set once by getPrefs; resetPrefs reloads it from whatever context it is given.
     */
    private static SharedPreferences prefs;


    public static String getAdAppList(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("uu_ad_app_list", "");
    }

    public static String getImei(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("uu_imei", "");
    }

    public static String getRealIpAddress(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Returns null, not "", when nothing is stored, the entry has expired, or it cannot be
        // parsed.
        return SpSaveModel.parseModel(prefs.getString("realIpAddress",""),String.class);
    }

    public static String getSn(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("uu_sn", "");
    }


    public static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("yp_config", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /** Removes every stored value. */
    public static void clear(Context context) {
        getPrefs(context).edit().clear().apply();
    }

    public static void resetPrefs(Context context) {
        // Unlike getPrefs, reloads even when a reference is already held.
        prefs = context.getSharedPreferences("yp_config", Context.MODE_PRIVATE);
    }


    /**
     * time is the lifetime in seconds, e.g. 600 keeps the address readable for ten minutes after
     * this call.
     */
    public static void saveRealIpAddress(Context context, String value,int time) {
        SpSaveModel<String> spSaveModel = new SpSaveModel(time,value,System.currentTimeMillis());
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString("realIpAddress",spSaveModel.toString()).apply();
    }


    /**
     * SharedPreferences 保存时间戳和时长的一个模型
     * 对缓存时间进行记录，如果超过了保存时长，解析时返回 null。
     */
    public static class SpSaveModel<T> implements Serializable {

        /**
         * Epoch milliseconds at which the value was saved.
         */
        private long currentTime;

        /**
         * Lifetime in seconds.
         */
        private int saveTime;

        private T value;


        public SpSaveModel() {
        }

        public SpSaveModel(int saveTime, T value, long currentTime) {
            this.saveTime = saveTime;
            this.value = value;
            this.currentTime = currentTime;

        }

        private static boolean isWithinLifetime(long currentTime, int saveTime) {
            // Uses the absolute difference, so a saved time in the future is judged by its
            // distance too; e.g. saved 5,000 ms ago with saveTime 10 gives 5000 < 10000, still
            // valid.
            long time = Math.abs(System.currentTimeMillis() - currentTime);
            return time < (saveTime * 1000L);
        }

        public static <T> T parseModel(String responseBody, Class<T> cls) {
            try {
                // Empty or null input returns null without logging.
                if (StringUtil2.isEmptyOrNull(responseBody)) return null;
                JSONObject jsonObject = new JSONObject(responseBody);
                SpSaveModel<T> spSaveModel = new SpSaveModel<T>();
                // A missing currentTime or saveTime throws JSONException, which is caught below
                // and yields null.
                spSaveModel.setCurrentTime(jsonObject.getLong("currentTime"));
                spSaveModel.setSaveTime(jsonObject.getInt("saveTime"));
                // The value is read from its own JSON element; a null value is left out of
                // the JSON, so null is returned.
                spSaveModel.setValue(new Gson().fromJson(new Gson().fromJson(responseBody, JsonObject.class).get("value"), cls));
                if (isWithinLifetime(spSaveModel.currentTime, spSaveModel.saveTime)) {
                    return spSaveModel.value;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public int getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(int saveTime) {
            this.saveTime = saveTime;
        }

        public T getValue() {
            return value;
        }

        public void setValue(T value) {
            this.value = value;
        }

        @NonNull
        @Override
        public String toString() {
            // Serializes currentTime, saveTime and value; this is the format parseModel reads
            // back.
            return new Gson().toJson(this);
        }
    }
}
