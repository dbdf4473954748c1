package com.peltenia.video.app.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * The one setting that points the app's clients at a server of this machine: the system property or environment
 * variable APP_SERVER_URL (e.g. http://127.0.0.1:8080/). Where it is set, a request whose base URL is hidden or names
 * another host goes to that URL with its path kept; without it the code's own URLs stay.
 */
object ServerSetting {
    const val NAME = "APP_SERVER_URL"

    /**
     * The system property wins over the environment variable, and an empty value counts as unset.
     * It is read on every call, so a change applies to the next request.
     */
    @JvmStatic
    val url: String?
        get() = (System.getProperty(NAME) ?: System.getenv(NAME))?.takeIf { it.isNotEmpty() }

    /** The base URL for a client: the setting's where it is set, else the code's own. */
    @JvmStatic
    fun baseUrl(own: String): String = url ?: own

    /** A web page's URL on the setting's server, path and query kept (one that isn't http(s) stays as it is). */
    @JvmStatic
    fun page(url: String): String = url.toHttpUrlOrNull()?.let { redirect(Request.Builder().url(it).build()).url.toString() } ?: url

    /** The request sent to the setting's server, path and query kept. */
    @JvmStatic
    fun redirect(request: Request): Request {
        // An unset setting, or one that doesn't parse as a URL, leaves the request untouched.
        val server = url?.toHttpUrlOrNull() ?: return request
        return request.newBuilder()
            .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
            .build()
    }
}
