/*
 * Holds a token response whose snake_case JSON keys Gson maps onto camelCase properties through
 * SerializedName; every field is nullable, so callers must handle missing keys.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

data class OcrTokenResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("session_key")
    val sessionKey: String?,
    @SerializedName("session_secret")
    val sessionSecret: String?
)
