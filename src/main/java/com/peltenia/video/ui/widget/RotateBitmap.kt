/*
 * A Glide bitmap transformation that rotates the whole bitmap by a fixed angle, ignoring the
 * requested output size.
 */
package com.peltenia.video.ui.widget

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transformation turning a picture upright by its EXIF rotation (degrees). */
class RotateBitmap(private val angle: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.rotateImage(toTransform, angle)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The angle goes into the cache key so each rotation is cached separately; equals and
        // hashCode also compare only the angle, so two instances with the same angle count as one.
        messageDigest.update(("RotateBitmap$angle").toByteArray())
    }

    override fun equals(other: Any?) = other is RotateBitmap && other.angle == angle

    override fun hashCode() = angle
}
