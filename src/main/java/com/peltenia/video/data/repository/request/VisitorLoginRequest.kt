/*
 * Exposes the API service's visitorLogin call as a suspending function.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService

suspend inline fun visitorLoginRequest() = getApiService().visitorLogin()
