// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar, not served): the in-memory cookie set,
// one entry per name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    private static String key(Cookie c) {
        // The key leaves out hostOnly, which the library also tells cookies apart by.
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) cookies.put(key(c), c);
    }

    /** The cookies still valid; expired ones are dropped and returned in {@code expired}. */
    public synchronized List<Cookie> valid(long now, List<Cookie> expired) {
        List<Cookie> result = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.expiresAt() < now) {
                it.remove();
                expired.add(c);
            } else {
                result.add(c);
            }
        }
        return result;
    }
}
