/*
 * Encodes a bitmap as Base64 JPEG text, lowering the quality from 100 in steps of 5 until the JPEG
 * bytes fit the limit, or returns null if no tried quality fits.
 */
package com.peltenia.video.utils

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

object BitmapEncoder {

    fun compressToBase64(bitmap: Bitmap): String? {
        // The limit is checked against the raw JPEG bytes, so the returned Base64 string can be
        // about a third longer.
        val maxSize = 4 * 1024 * 1024 // 4MB
        var compressionQuality = 100

        do {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, outputStream)
            val byteArray = outputStream.toByteArray()


            if (byteArray.size <= maxSize) {
                return Base64.encodeToString(byteArray, Base64.DEFAULT)
            }

            // The qualities tried are 100, 95 and so on down to 55; after 55 the value drops to
            // 50, the loop exits, and quality 50 is never tried.
            compressionQuality -= 5
        } while (compressionQuality > 50)

        return null
    }
}
