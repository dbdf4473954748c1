/*
 * Encodes a 64x32 solid red bitmap with BitmapEncoder.compressToBase64, decodes the Base64 and
 * then the image bytes, and checks that width and height survive the round trip unchanged.
 */
package com.peltenia.video.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapEncoderTest {
    @Test
    fun pictureSentToOcrDecodesBackToTheSameSize() {
        val bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val bytes = Base64.decode(BitmapEncoder.compressToBase64(bitmap), Base64.DEFAULT)
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(64, decoded.width)
        assertEquals(32, decoded.height)
    }
}
