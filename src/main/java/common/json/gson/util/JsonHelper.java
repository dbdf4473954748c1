/*
 * One Gson instance, built at class load and returned to every caller of gson().
 */
package common.json.gson.util;

import com.google.gson.Gson;

/** The app's shared Gson. */
public final class JsonHelper {
    private static final Gson GSON = new Gson();

    private JsonHelper() {}

    public static Gson gson() {
        return GSON;
    }
}
