/*
 * Reads two strings from MmkvStore, storing each result in a private field before returning it.
 */
package com.peltenia.video.app.util

import com.peltenia.video.StringResolver

object CredentialCache {

    private var accessTokenCache = ""
    private var secretKeyCache = ""

    /**
     * Rereads storage on every call and never returns the earlier field value, so a value cleared
     * by clearCache reappears on the next fetch.
     */
    fun fetchAccessToken(): String {
        accessTokenCache = MmkvStore.getString(StringResolver.resolve("", ""), StringResolver.resolve("", "")).toString()
        return accessTokenCache
    }

    fun fetchSecretKey(): String {
        secretKeyCache = MmkvStore.getString(StringResolver.resolve("", ""), StringResolver.resolve("", "")).toString()
        return secretKeyCache
    }

    /**
     * Resets only the in-memory fields and leaves the stored values untouched.
     */
    fun clearCache() {
        accessTokenCache = ""
        secretKeyCache = ""
    }
}
