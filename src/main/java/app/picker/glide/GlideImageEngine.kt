/*
 * Implements the picture selector's ImageEngine interface with Glide, and one shared instance is
 * returned by getInstance. Each load method passes a URL and an ImageView to Glide and differs
 * only in target size, crop and placeholder. The album-cover and grid loaders decode at fixed
 * thumbnail sizes. Every method except the sized loadImage first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns without doing anything if the check fails.
 * pauseRequests and resumeRequests act on the Glide requests tied to the given context.
 */
package app.picker.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yjr.hcgtpdgj.R

/**
 * @explain Glide加载引擎
 */
class GlideImageEngine : ImageEngine {
    /**
     * The holder object is initialised on first access, so the engine is built once, lazily, and
     * then shared.
     */
    private object SingletonHolder {
        val instance = GlideImageEngine()
    }

    companion object {
        @JvmStatic
        fun getInstance(): GlideImageEngine {
            return SingletonHolder.instance
        }
    }

    /**
     * 加载相册目录封面
     *
     * @param context     上下文
     * @param url         图片路径
     * @param imageView   imageView
     */
    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Decodes at 180×180 and center-crops, then rounds the corners with an 8-pixel radius.
        // Rounding after cropping keeps the corners on the visible edges.
        Glide.with(context).load(url).override(180, 180).transform(CenterCrop(), RoundedCorners(8)).placeholder(R.drawable.ps_ic_placeholder).into(imageView)
    }

    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 按指定宽高加载图片
     */
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        // maxWidth and maxHeight become Glide's target size, so the image is decoded to those
        // bounds rather than to the view's measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    /**
     * 加载图片列表图片
     */
    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Grid thumbnails are decoded at 300×300 and center-cropped, and the placeholder shows
        // until the load completes.
        Glide.with(context).load(url).override(300, 300).centerCrop()
            .placeholder(R.drawable.ps_ic_placeholder).into(imageView)
    }

    /**
     * 暂停 Glide 请求
     */
    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Paused requests stay paused until resumeRequests is called with the same context.
        Glide.with(context).pauseRequests()
    }

    /**
     * 恢复 Glide 请求
     */
    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).resumeRequests()
    }
}
