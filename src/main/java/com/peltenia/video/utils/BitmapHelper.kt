/*
 * Reads an integer EXIF attribute from a content URI's stream and turns it into degrees of
 * rotation, and separately shrinks a bitmap to at most 4096 pixels on its longer edge, compresses
 * it under a byte limit and returns it Base64-encoded; the two helpers share only the log tag.
 */
package com.peltenia.video.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.ImageUtils
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import java.io.IOException
import java.io.InputStream

object BitmapHelper {
    private val TAG = StringResolver.resolve("", "")

    fun getExifRotation(context: Context, uri: Uri): Int {
        var rotation = 0
        try {
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            val exifInterface = ExifInterface(inputStream!!)
            val orientation = exifInterface.getAttributeInt(StringResolver.resolve("", ""),
                    1)
            // Codes 6, 3 and 8 are the EXIF values for 90, 180 and 270 degree rotation; any other
            // value, including the default 1, or an IOException while reading, yields 0.
            when (orientation) {
                6 -> rotation = 90
                3 -> rotation = 180
                8 -> rotation = 270
                else -> {}
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rotation
    }

    fun bitmapToBase64(origin: Bitmap): String {
        YLog.i(TAG, "" + StringResolver.resolve("", "") + "${origin.width}" + StringResolver.resolve("", "") + origin.height)
        var image = origin
        if (origin.width > 4096 || origin.height > 4096) {
            val bigEdge = if (origin.width > origin.height) origin.width else origin.height
            // Both axes get the same factor so the longer edge lands on 4096, e.g. 8192x6000 gives
            // scale 0.5 and 4096x3000; images within the limit pass unscaled.
            val scale = 4096.0f / bigEdge.toFloat()
            image = ImageUtils.scale(origin, scale, scale)
        }
        YLog.i(TAG, "" + StringResolver.resolve("", "") + "${image.width}" + StringResolver.resolve("", "") + image.height)
        val bytes = ImageUtils.compressByQuality(image, 3000000L)
        val base64: String = Base64.encodeToString(bytes, Base64.DEFAULT)
        YLog.i(TAG, "" + StringResolver.resolve("", "") + "${base64.length}" + StringResolver.resolve("", "") + base64.length / 1024 / 1024.0f)
        return base64
    }


}
