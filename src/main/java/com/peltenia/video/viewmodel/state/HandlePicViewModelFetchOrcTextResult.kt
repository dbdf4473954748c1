package com.peltenia.video.viewmodel.state

import android.graphics.Bitmap
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver

/**
 * Runs OCR for the given type and posts an error message if it fails.
 */
internal suspend fun HandlePicViewModel.fetchOrcTextInner(bitmap: Bitmap, type: Int) {
    try {
        getOrcResultFromType(bitmap, type)
    } catch (e: Exception) {
        YLog.e(StringResolver.resolve("", ""),
            StringResolver.resolve("", ""), e)
        messageEvent.postValue(
            e.message?.takeIf { it.isNotBlank() } ?: StringResolver.resolve("", "")
        )
    }

}
