/*
 * Asks the API service to cancel the account, passing no arguments to the call.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService

suspend fun cancellationRequest() = getApiService().cancelAccount()
