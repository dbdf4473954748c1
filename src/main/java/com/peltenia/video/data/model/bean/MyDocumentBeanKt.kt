/*
 * Converts between the stored Document and MyDocumentBean in both directions.
 */
package com.peltenia.video.data.model.bean

import com.blankj.utilcode.util.TimeUtils
import com.peltenia.video.data.repository.local.Document

/**
 *   @desc : 证件数据转换
 */

fun MyDocumentBean.toDocument(): Document {
    // Only picPath and docName pass through; every other argument is a constant.
    return Document(0, picPath, docName, "", 0L, 0L)
}

fun Document.toMyDocumentBean(): MyDocumentBean {
    // The page count is always 1, and lastUpdateTime in milliseconds is formatted to text for
    // docDate.
    return MyDocumentBean(
        id,
        bitmapPath,
        fileName,
        TimeUtils.millis2String(lastUpdateTime),
        1, fileAbsPath, imageType, text
    )
}
