package app.picker.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.b_2
import com.bumptech.glide.load.resource.bitmap.i
import com.bumptech.glide.load.resource.bitmap.v
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.helper.ActivityCompatHelper
import com.yjr.hcgtpdgj.R

/**
 * @explain Glide加载引擎
 */
class GlideImageEngine : ImageEngine {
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
        b_2.s(context).s(url).X(180, 180).l0(i(), v(8)).Y(R.drawable.ps_ic_placeholder).y0(imageView)
    }

    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        b_2.s(context).s(url).y0(imageView)
    }

    /**
     * 按指定宽高加载图片
     */
    override fun loadImage(
        context: Context,
        url: String?,
        maxWidth: Int,
        maxHeight: Int,
        imageView: ImageView
    ) {
        b_2.s(context).s(url).X(maxWidth, maxHeight).y0(imageView)
    }

    /**
     * 加载图片列表图片
     */
    override fun loadListImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        b_2.s(context).s(url).X(300, 300).c()
            .Y(R.drawable.ps_ic_placeholder).y0(imageView)
    }

    /**
     * 暂停 Glide 请求
     */
    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        b_2.s(context).w()
    }

    /**
     * 恢复 Glide 请求
     */
    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        b_2.s(context).x()
    }
}
