/*
 * Displays an interstitial ad built from a SelfDevelopAdBean passed as the "insert_type" extra.
 * onCreate chooses one of four layouts from adStyle, loads the icon and main image with Glide,
 * styles and optionally animates the button from the material's colours, and may loop a hand-guide
 * animation. It then attaches click handling to the single region named by triggerRange. The
 * static adListener receives onAdShow at the end of onCreate, onAdClick on each handled click, and
 * onAdClose(false) in onDestroy. handleClick routes by landingType: 1 and 2 open the landing URL,
 * and 3 opens DownloadActivity with the same bean.
 */
package com.zennoro.ad.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hjq.shape.layout.ShapeConstraintLayout
import com.yy.yysaf2.R
import com.zennoro.ad.bean.SelfDevelopAdBean
import com.zennoro.ad.interfaces.IUUInteractionAdListener
import com.zennoro.ad.utils.YyhlColorUtils
import com.zennoro.ad.utils.YyhlOpenUtils
import com.zennoro.ad.utils.clickNoRepeat
import com.zennoro.ad.utils.dp
import com.zennoro.ad.utils.gone
import com.zennoro.ad.utils.isNotNullAndEmpty
import com.zennoro.ad.utils.setIfNotNullAndEmpty
import com.zennoro.ad.utils.setOnclickNoRepeat
import com.zennoro.ad.utils.visible
import com.zennoro.ad.widget.YyhlShapeAnimButton
import org.libpag.PAGFile
import org.libpag.PAGView

class YyhlInsertActivity : AppCompatActivity() {
    private var adBean: SelfDevelopAdBean? = null
    private var TAG = "YyhlInsertActivity"
    /**
     * Corner radius for the main image. It stays at 1dp unless adStyle is 9 or 10, which raise it
     * to 10dp.
     */
    private var cornerRadius = dp(1)
    companion object{
        // Held in the companion, so it must be set before the activity starts. It outlives each
        // instance, so one listener keeps receiving events from later ads until it is replaced.
        var adListener: IUUInteractionAdListener?=null
    }

    //处理点击事件
    private fun handleClick(url: String?){
        adListener?.onAdClick()
        // Types 1 and 2 act the same and open the URL only when it is non-null. Type 3 ignores the
        // URL and opens the download page. A null or any other type only produces the onAdClick
        // notification.
        when (adBean?.adMaterial?.landingType) {
            1->if (url!=null){
                YyhlOpenUtils.openUrl(this,url)
            }
            2-> {
                url?.let {
                    YyhlOpenUtils.openUrl(this, it)
                }
            }
            3->DownloadActivity.start(adBean)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adBean = intent.getSerializableExtra("insert_type") as SelfDevelopAdBean
        // This default layout is used for any adStyle other than 9, 10 or 11, including null.
        var layoutId = R.layout.layout_insert_ad_half_round_big_button
        Log.i(TAG, "当前adStyle:${adBean?.adMaterial?.adStyle}")
        when (adBean?.adMaterial?.adStyle) {
            9->layoutId = R.layout.layout_insert_ad_all_round_radius_button
            10->layoutId = R.layout.layout_insert_ad_all_round_big_button
            11->layoutId = R.layout.layout_insert_ad_half_round_radius_button
        }
        // Styles 9 and 10 use the all-round layouts, so their image gets 10dp corners. Style 11
        // and the default keep 1dp.
        if (adBean?.adMaterial?.adStyle == 9||adBean?.adMaterial?.adStyle == 10){
            cornerRadius = dp(10)
        }
        val bean = adBean

        val layout = LayoutInflater.from(this).inflate(layoutId, null)
        setContentView(layout)
        val imgAdHead = layout.findViewById<ImageView>(R.id.img_ad_head)

        val imgAdLogo = layout.findViewById<ImageView>(R.id.img_ad_logo)
        val tvAdTitle = layout.findViewById<TextView>(R.id.tv_ad_title)
        val tvAdCopy = layout.findViewById<TextView>(R.id.tv_ad_copy)
        val rbAdStars = layout.findViewById<RatingBar>(R.id.rb_ad_stars)
        val shapeTvAdButton = layout.findViewById<YyhlShapeAnimButton>(R.id.shape_tv_ad_button)
        val pagHandView = layout.findViewById<PAGView>(R.id.pag_hand_view)
        val imgAdClose = layout.findViewById<ImageView>(R.id.img_ad_close)
        val adView = layout.findViewById<ShapeConstraintLayout>(R.id.ad_view)

        // The icon is loaded only when its URL is non-empty and the layout has the view. It is
        // centre-cropped with 8dp corners, and the same drawable serves as both placeholder and
        // error image.
        if (bean?.adMaterial?.appIconUrl.isNotNullAndEmpty() && imgAdLogo!=null)
            Glide.with(this).load(bean?.adMaterial?.appIconUrl)
                .placeholder(R.drawable.yyhl_ad_load_error_view)
                .error(R.drawable.yyhl_ad_load_error_view)
                .transform(MultiTransformation(CenterCrop(),RoundedCorners(dp(8))))
                .into(imgAdLogo)
        bean?.adMaterial?.title.setIfNotNullAndEmpty(tvAdTitle)
        bean?.adMaterial?.subtitle.setIfNotNullAndEmpty(tvAdCopy)
        // A missing score shows one star.
        rbAdStars?.rating = bean?.adMaterial?.recommendScore ?: 1.0f
        //图片圆角
        if (bean?.adMaterial?.imageUrl.isNotNullAndEmpty() && imgAdHead!=null)
            Glide.with(this).load(bean?.adMaterial?.imageUrl)
                .placeholder(R.drawable.yyhl_ad_load_error_view)
                .error(R.drawable.yyhl_ad_load_error_view)
                .transform(MultiTransformation(FitCenter(),RoundedCorners(cornerRadius)))
                .into(imgAdHead)

        shapeTvAdButton?.apply {
            shapeDrawableBuilder?.apply {
                setSolidColor(YyhlColorUtils.parseColor(bean?.adMaterial?.buttonBackgroundColor))
                    ?.setStrokeColor(YyhlColorUtils.parseColor(bean?.adMaterial?.buttonFrameColor))
                    ?.setStrokeWidth(dp(1))
                    ?.intoBackground()
            }
            // Falls back to a fixed label when the material gives no button text.
            text = bean?.adMaterial?.buttonText?:"查看"
            setButtonTextColor(YyhlColorUtils.parseColor(bean?.adMaterial?.buttonTextColor))


            // Only buttonDynamic == 1 starts the button animation; null or any other value stops
            // it.
            when (bean?.adMaterial?.buttonDynamic) {
                1 -> start(1,-1)
                else -> stop()
            }
        }

        // The guide is shown only when buttonGestureGuide is 1 and the layout contains the view.
        // Otherwise the view is hidden when present.
        if (bean?.adMaterial?.buttonGestureGuide == 1&&pagHandView!=null){
            val pagFile = PAGFile.Load(Utils.getApp().assets, "ad_hand_animations.pag")
            pagHandView.visible()
            pagHandView.setComposition(pagFile)
            pagHandView.setRepeatCount(-1)
            pagHandView.play()
        }else{
            pagHandView?.gone()
        }
        //关闭按钮防误触
        imgAdClose?.clickNoRepeat { finish() }

        // 跳转地址处理
        var adLink :String? = bean?.adMaterial?.landingUrl


        val triggerRange = bean?.adMaterial?.triggerRange

        // Only one region gets the click handler, chosen by priority 3 (whole ad view), then 2
        // (main image), then 1 (button). For example, [1, 2] makes only the image clickable. A
        // non-empty list without 1, 2 or 3 attaches nothing, while a null or empty list falls back
        // to the button.
        if (triggerRange?.isNotEmpty() == true) {
            if (triggerRange.contains(3)){
                //整个图片都可以点击
                setOnclickNoRepeat(adView) { handleClick(adLink) }
            }else if(triggerRange.contains(2)){
                //可以点击Image
                setOnclickNoRepeat(imgAdHead) { handleClick(adLink) }
            }else if (triggerRange.contains(1)){
                //可以点击按钮
                setOnclickNoRepeat(shapeTvAdButton) { handleClick(adLink) }
            }
        }else{
            //按钮可以点击
            setOnclickNoRepeat(shapeTvAdButton) { handleClick(adLink) }
        }

        // Reported only after every view is bound and click handling is attached.
        adListener?.onAdShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reported on every destroy, whether the close button or another path ended the activity.
        adListener?.onAdClose(false)
    }
}
