/*
 * Lets uCrop load images through Glide. One overload draws a URL into an ImageView at 180 by 180
 * pixels. The other decodes a Uri into a bitmap bounded by the given size and hands it to a
 * callback through BitmapLoadTarget. Both overloads return without loading when
 * ActivityCompatHelper rejects the context.
 */
package com.peltenia.video.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCropImageEngine
import com.yalantis.ucrop.UCropImageEngine.OnCallbackListener

class GlideImageEngine : UCropImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).override(180, 180).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: OnCallbackListener<Bitmap>?
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
            .into(BitmapLoadTarget(call))
    }

    /**
     * Passes the decoded bitmap to the listener, and passes null when the load is cleared or
     * fails; with a null listener every result is dropped.
     */
    class BitmapLoadTarget(private val listener: OnCallbackListener<Bitmap>?) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            listener?.onCall(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            listener?.onCall(null)
        }

        override fun onLoadFailed(placeholder: Drawable?) {
            listener?.onCall(null)
        }
    }
}
