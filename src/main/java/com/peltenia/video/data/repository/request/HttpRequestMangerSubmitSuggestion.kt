/*
 * Submits user feedback to the API service on the Default dispatcher, returning its response.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.SubmitSuggestionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitSuggestionRequest(bean: SubmitSuggestionBean): ApiResponse<Any> = withContext(Dispatchers.Default) {
    // Fields go positionally, so their order must match the service signature.
    getApiService().submitSuggestion(bean.experienceEvaluation,bean.problemType ,bean.problemDescription ,bean.contact )
}
