/*
 * Renders a self-developed splash ad from a SelfDevelopAdBean and reports its lifecycle to an
 * IUUSplashAdListener. bindView clears the container and inflates one of two layouts. It then
 * fills the logo, title, copy, rating, image, styled button and optional hand animation. It starts
 * a delayed skip countdown and wires click targets from the trigger range, then adds the view and
 * fires onAdShow. Clicks go through openView, which picks the URL or download route by landing
 * type.
 */
package com.zennoro.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.yy.yysaf2.R
import com.zennoro.ad.activity.DownloadActivity
import com.zennoro.ad.bean.SelfDevelopAdBean
import com.zennoro.ad.interfaces.IUUSplashAdListener
import com.zennoro.ad.utils.AdLog
import com.zennoro.ad.utils.YyhlColorUtils
import com.zennoro.ad.utils.YyhlOpenUtils
import com.zennoro.ad.utils.YyhlRxUtils
import com.zennoro.ad.utils.dp
import com.zennoro.ad.utils.gone
import com.zennoro.ad.utils.isNotNullAndEmpty
import com.zennoro.ad.utils.setIfNotNullAndEmpty
import com.zennoro.ad.utils.setOnclickNoRepeat
import com.zennoro.ad.utils.visible
import org.libpag.PAGFile
import org.libpag.PAGView

class YyhlSplashAdView : YyhlFrameLayout {
    /**
     * Kept from the constructor because bindView uses it to inflate layouts and openView uses it
     * to open URLs.
     */
    private val mContext: Context
    internal val TAG: String = "YyhlSplashAdView"
    /**
     * Holder for the inflated ad. It is looked up in initView, so it stays null until that has
     * run, and every later use is null-safe.
     */
    private var fltAdContainer: FrameLayout? = null


    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        this.mContext = mContext
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ad_root_container
    }

    /**
     * Forces the inflated root to MATCH_PARENT in both directions so the ad fills this view.
     */
    override fun initView(view: View?) {
        fltAdContainer = findViewById<FrameLayout>(R.id.flt_ad_container)

        view?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    }

    fun bindView(
        mAdBean: SelfDevelopAdBean?,
        mIUUSplashAdListener: IUUSplashAdListener?
    ) {
        AdLog.d("adshow","mAdBean = $mAdBean")
        fltAdContainer?.visible()
        // Clears old content so calling bindView again replaces the previous ad instead of
        // stacking it.
        fltAdContainer?.removeAllViews()

        // An adStyle of 3 selects the big-button layout. Any other value, including a null bean,
        // falls back to the rounded-button layout.
        var layoutId = if(mAdBean?.adMaterial?.adStyle == 3) R.layout.layout_splash_ad_circle_big_button  else   R.layout.layout_splash_ad_circle_radius_button
        // Inflated with no parent, so the view is attached only at the end by addView, after every
        // child is configured.
        val view = LayoutInflater.from(mContext).inflate(layoutId, null) as ViewGroup?
        var circleBarView = view?.findViewById<YyhlCircleBarView>(R.id.yyhl_circlebarview_btn_skip)
        var imgAdHead = view?.findViewById<ImageView>(R.id.img_ad_head)
        var imgAdLogo = view?.findViewById<ImageView>(R.id.img_ad_logo)
        var tvAdTitle = view?.findViewById<TextView>(R.id.tv_ad_title)
        var tvAdCopy = view?.findViewById<TextView>(R.id.tv_ad_copy)
        var ratingBar = view?.findViewById<RatingBar?>(R.id.rb_ad_stars)
        var shapeAnimButton = view?.findViewById<YyhlShapeAnimButton>(R.id.shape_tv_ad_button)
        var pagHandView = view?.findViewById<PAGView?>(R.id.pag_hand_view)

        // 展示广告logo
        if (isNotNullAndEmpty(mAdBean?.adMaterial?.appIconUrl) && imgAdLogo != null) {
            Glide.with(this)
                .load(mAdBean?.adMaterial?.appIconUrl)
                .placeholder(R.drawable.yyhl_ad_load_error_view)
                .error(R.drawable.yyhl_ad_load_error_view)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(dp(10))))
                .into(imgAdLogo)
        }


        // 广告标题
        setIfNotNullAndEmpty(mAdBean?.adMaterial?.title, tvAdTitle)


        // 广告描述
        setIfNotNullAndEmpty(mAdBean?.adMaterial?.subtitle, tvAdCopy)

        // 推荐指数
        ratingBar?.rating = (mAdBean?.adMaterial?.recommendScore ?: 1f).toFloat()

        // 广告图片
        if (isNotNullAndEmpty(mAdBean?.adMaterial?.imageUrl) && imgAdHead != null) {
            Glide.with(this)
                .load(mAdBean?.adMaterial?.imageUrl)
                .placeholder(R.drawable.yyhl_ad_load_error_view)
                .error(R.drawable.yyhl_ad_load_error_view)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(dp(8))))
                .into(imgAdHead)
        }


        //  1. 按钮背景颜色（solid） 2. 边框颜色（stroke-color） 3. 边框宽度（stroke-width/size）
        shapeAnimButton?.shapeDrawableBuilder?.setSolidColor(
            YyhlColorUtils.parseColor(
                mAdBean?.adMaterial?.buttonBackgroundColor
            )
        )
            ?.setStrokeColor(YyhlColorUtils.parseColor(mAdBean?.adMaterial?.buttonFrameColor))
            ?.setStrokeWidth(dp(1))?.intoBackground()
        // 按钮文案
        shapeAnimButton?.text = if (isNotNullAndEmpty(mAdBean?.adMaterial?.buttonText)) mAdBean?.adMaterial?.buttonText else "查看"
        shapeAnimButton?.setButtonTextColor(
            YyhlColorUtils.parseColor(
                mAdBean?.adMaterial?.buttonTextColor
            )
        )
        // Only buttonDynamic 1 starts the button animation. Null or any other value stops it.
        when (mAdBean?.adMaterial?.buttonDynamic) {
            1 -> shapeAnimButton?.start(1, -1)
            else -> shapeAnimButton?.stop() // 无按钮动画
        }

        // 手势动画 1:显示手势 其他都不显示
        if (mAdBean?.adMaterial?.buttonGestureGuide == 1 && pagHandView != null) {
            Utils.getApp().apply {
                val file = PAGFile.Load(this.assets, "ad_hand_animations.pag")
                pagHandView?.visible()
                pagHandView?.composition = file
                pagHandView?.repeatCount = -1
                pagHandView?.play()
            }

        } else {
            pagHandView?.gone()
        }


        // The skip button is shown only after the delayDisplayClose delay, which defaults to 10
        // when it is absent. It closes the ad in two ways: a user tap reports onAdClose(true), and
        // the end of its countdown animation reports onAdClose(false).
        circleBarView?.let { skTmpBtn ->
            YyhlRxUtils.delay(mAdBean?.adMaterial?.delayDisplayClose?: 10).subscribe {
                skTmpBtn.visible()
                // 设置倒计时时间
                val autoSkipSeconds = mAdBean?.adMaterial?.countdownCloseDuration?.times(1000) ?: 5 * 1000
                skTmpBtn.setProgressNum(100f, autoSkipSeconds)
                skTmpBtn.setOnClickListener { v: View? ->
                    AdLog.i(TAG, "user click skip btn")
                    mIUUSplashAdListener?.onAdClose(true)
                }
            }
            // 倒计时结束回调
            skTmpBtn.anim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    AdLog.i(TAG, "auto  skip btn")
                    mIUUSplashAdListener?.onAdClose(false)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }

        // With no trigger range, only the button opens the ad.
        if (mAdBean?.adMaterial?.triggerRange.isNullOrEmpty()) {
            // 兜底
            setOnclickNoRepeat(shapeAnimButton) {
                mIUUSplashAdListener?.onAdClick()
                openView(mAdBean)
            }
        } else {
            val mTriggerRange = mAdBean?.adMaterial?.triggerRange
            // The branches are tested from widest to narrowest, so the widest listed range wins.
            // For example, [1, 3] makes the whole container clickable. A list holding none of 1, 2
            // or 3 attaches no click handler at all.
            when {
                mTriggerRange?.contains(3) == true -> setOnclickNoRepeat(
                    fltAdContainer, imgAdLogo, tvAdTitle, tvAdCopy, imgAdHead, shapeAnimButton, pagHandView
                ) {
                    mIUUSplashAdListener?.onAdClick()
                    openView(mAdBean)
                }

                // Range 2 covers the content views but not the container background.
                mTriggerRange?.contains(2) == true -> setOnclickNoRepeat(
                    imgAdLogo, tvAdTitle, tvAdCopy, imgAdHead, shapeAnimButton, pagHandView
                ) {
                    mIUUSplashAdListener?.onAdClick()
                    openView(mAdBean)
                }

                // Range 1 covers the button only.
                mTriggerRange?.contains(1) == true -> setOnclickNoRepeat(
                    shapeAnimButton
                ) {
                    mIUUSplashAdListener?.onAdClick()
                    openView(mAdBean)
                }
            }
        }

        fltAdContainer?.addView(view)

        // This is reported once the view is added. The Glide loads started above may still be
        // running.
        mIUUSplashAdListener?.onAdShow()
    }


    /**
     * Routes a click by landingType. Type 1 opens landingUrl and silently returns if it is null.
     * Type 2 opens landingUrl too, but a null URL throws, and the throw is caught and logged
     * below. Type 3 hands the bean to DownloadActivity. Any other value does nothing.
     */
    fun openView(bean: SelfDevelopAdBean?) {
        try {
            when (bean?.adMaterial?.landingType) {
                1 -> {
                    val webUrl = bean?.adMaterial?.landingUrl ?: return
                    YyhlOpenUtils.openUrl(mContext, webUrl)
                }

                2 -> YyhlOpenUtils.openUrl(
                    mContext,
                    bean?.adMaterial?.landingUrl!!
                )

                3 ->
                    DownloadActivity.start(bean)
            }
        } catch (e: Exception) {
            // If the exception has no message, the log shows the text "null".
            Log.e(this.TAG, e.message.toString())
        }
    }


}
