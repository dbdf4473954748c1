package com.zennoro.ad.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.yy.yysaf2.R
import com.zennoro.ad.activity.DownloadActivity
import com.zennoro.ad.bean.SelfDevelopAdBean
import com.zennoro.ad.interfaces.IUUNativeAdListener
import com.zennoro.ad.widget.YyhlShapeAnimButton

/** A loaded yyhl native (express) ad. */
class UUNativeAd(private val bean: SelfDevelopAdBean, private val listener: IUUNativeAdListener?) {

    /**
     * The ad's view from the native template of its adStyle (4..7; others the small-button template), filled like
     * the interstitial; a click (area by triggerRange) opens the landing page, the close image removes the view.
     */
    fun getExpressAdView(context: Context): View {
        val material = bean.adMaterial
        val layoutId = when (material?.adStyle) {
            4 -> R.layout.layout_native_ad_big_img_big_button
            5 -> R.layout.layout_native_ad_left_img_right_text
            6 -> R.layout.layout_native_ad_text_float
            7 -> R.layout.layout_native_ad_top_img_bottom_text_big_button
            else -> R.layout.layout_native_ad_top_img_bottom_text_small_button
        }
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        val imgAdHead = view.findViewById<ImageView?>(R.id.img_ad_head)
        val imgAdLogo = view.findViewById<ImageView?>(R.id.img_ad_logo)
        val button = view.findViewById<YyhlShapeAnimButton?>(R.id.shape_tv_ad_button)
        if (material?.appIconUrl.isNotNullAndEmpty() && imgAdLogo != null) {
            Glide.with(context).load(material?.appIconUrl).into(imgAdLogo)
        }
        if (material?.imageUrl.isNotNullAndEmpty() && imgAdHead != null) {
            Glide.with(context).load(material?.imageUrl).into(imgAdHead)
        }
        material?.title.setIfNotNullAndEmpty(view.findViewById<TextView?>(R.id.tv_ad_title))
        material?.subtitle.setIfNotNullAndEmpty(view.findViewById<TextView?>(R.id.tv_ad_copy))
        view.findViewById<RatingBar?>(R.id.rb_ad_stars)?.rating = material?.recommendScore ?: 1.0f
        button?.apply {
            text = material?.buttonText ?: "查看"
            setButtonTextColor(YyhlColorUtils.parseColor(material?.buttonTextColor))
            if (material?.buttonDynamic == 1) start(1, -1) else stop()
        }
        val range = material?.triggerRange
        val clickable = when {
            range.isNullOrEmpty() -> arrayOf<View?>(button)
            range.contains(3) -> arrayOf(view)
            range.contains(2) -> arrayOf(imgAdHead, imgAdLogo, button)
            range.contains(1) -> arrayOf<View?>(button)
            else -> emptyArray()
        }
        setOnclickNoRepeat(*clickable) { open(context) }
        view.findViewById<View?>(R.id.img_ad_close)?.clickNoRepeat {
            (view.parent as? ViewGroup)?.removeView(view)
            listener?.onAdClose(true)
        }
        view.post { listener?.onAdShow() }
        return view
    }

    private fun open(context: Context) {
        listener?.onAdClick()
        val url = bean.adMaterial?.landingUrl
        when (bean.adMaterial?.landingType) {
            1, 2 -> if (url != null) YyhlOpenUtils.openUrl(context, url)
            3 -> DownloadActivity.start(bean)
        }
    }
}
