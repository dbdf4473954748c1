package com.peltenia.video.app.network

import com.peltenia.video.app.util.CredentialCache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the login token to each request, and sends a request whose Domain-Name header names a host to that host with
 * its path kept (or to the server of [ServerSetting] where that is set).
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Domain-Name only steers routing and is never sent; it is read from the original request
        // below.
        val builder = request.newBuilder().removeHeader(DOMAIN_NAME)
        val token = CredentialCache.fetchAccessToken()
        // The token's hidden key is shared here (README): a stored value that can't be a header isn't sent
        if (token.isNotEmpty()) runCatching { builder.header(TOKEN, token) }
        // Only scheme, host and port come from the header, so path and query stay. A value that
        // doesn't parse as a URL leaves the request's own URL.
        request.header(DOMAIN_NAME)?.toHttpUrlOrNull()?.let { domain ->
            builder.url(request.url.newBuilder().scheme(domain.scheme).host(domain.host).port(domain.port).build())
        }
        // ServerSetting runs last, so where it is set its server overrides a Domain-Name host.
        return chain.proceed(ServerSetting.redirect(builder.build()))
    }

    companion object {
        const val DOMAIN_NAME = "Domain-Name"
        const val TOKEN = "token"
    }
}
