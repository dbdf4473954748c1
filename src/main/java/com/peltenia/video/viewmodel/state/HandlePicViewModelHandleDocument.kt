/*
 * Sends the bitmap as base64 with the OCR token to start a document conversion, then polls the
 * task by id every two seconds. Return code 0 ends polling with a message and 3 ends it with a
 * result URL. Codes 1 and 2 keep polling. A URL leads to downloadImage, and anything else,
 * including any exception, to showError.
 */
package com.peltenia.video.viewmodel.state

import android.graphics.Bitmap
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import com.peltenia.video.app.network.RetrofitClient
import com.peltenia.video.utils.BitmapHelper
import kotlinx.coroutines.delay

/**
 * Uploads the bitmap for document conversion, then polls the task until it finishes.
 */
internal suspend fun HandlePicViewModel.handleDocumentInner(
    bitmap: Bitmap,
    imageType: Int
) {
    try {
        // The request body holds a single entry whose value is the bitmap's base64 encoding.
        val urlRequestMap = LinkedHashMap<String, String>()
        urlRequestMap[StringResolver.resolve("", "")] = BitmapHelper.bitmapToBase64(bitmap)
        val response = RetrofitClient.getApiService().requestDocConvert(
            getOcrTakenToken(), urlRequestMap
        )
        YLog.i(
            StringResolver.resolve("", ""),
            StringResolver.resolve("", "") + response
        )
        val taskId = response?.result?.taskId
        // A missing or blank task id means no conversion started, so the server's errorMsg, or a
        // fallback, goes to errorEvent before showError.
        if (taskId.isNullOrBlank()) {
            YLog.i(
                StringResolver.resolve("", ""),
                StringResolver.resolve("", "")
            )

            errorEvent.postValue(response?.errorMsg ?: StringResolver.resolve("", ""))
            showError()
        } else {
            var url: String? = ""
            var message = StringResolver.resolve("", "")
            // The task gets two seconds before the first status query.
            delay(2000)
            var newResponse = getRequestResult(taskId)
            var polls = 0
            // The post-increment runs the body at most 60 times, so polling takes about two
            // minutes at two seconds per round.
            while (polls++ < 60) {
                YLog.i(
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", "") + newResponse
                )
                // A null response or result counts as status 0 and stops polling the same way.
                val status = newResponse?.result?.retCode ?: 0
                if (status == 0) {
                    message = newResponse?.message ?: StringResolver.resolve("", "")
                    break
                } else if (status == 3) {
                    if (newResponse?.success == true && newResponse.result != null) {
                        val result = newResponse.result
                        // The word URL wins over the excel URL. If both are blank, url stays empty
                        // and the error path follows.
                        if (!result.resultData?.word.isNullOrBlank()) {
                            url = result.resultData?.word
                        } else if (!result.resultData?.excel.isNullOrBlank()) {
                            url = result.resultData?.excel
                        }
                    }
                    break
                } else if (status == 1) {
                    YLog.i(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "")
                    )
                } else if (status == 2) {
                    YLog.i(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "")
                    )
                }
                delay(2000)
                newResponse = getRequestResult(taskId)
            }

            // An empty url after status 0, status 3 without data, or the poll limit shows message.
            // This is the default text unless status 0 replaced it.
            if (url.isNullOrBlank()) {
                showError(message)
            } else {
                downloadImage(imageType, url)
            }
        }
    } catch (e: Exception) {
        showError()
    }
}
