/*
 * Shows a download detail page for an ad entry. start() puts the bean into an intent under
 * "insert_type", and onCreate reads it back under the same key. onCreate then fills the icon,
 * score, stars, title, subtitle, developer, size and version views from the bean's adMaterial and
 * attaches the click listeners. The progress button's listener is given this activity, an
 * ApkDownloader built on it, and the button itself. openWebPage is public, so code that holds this
 * activity can open a URL in YyhlNewWebViewActivity.
 */
package com.zennoro.ad.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ad.activity.click.listener.DownloadCloseClickListener
import ad.activity.click.listener.PrivacyPolicyClickListener
import ad.activity.click.listener.ProgressButtonClickListener
import ad.activity.click.listener.RegistrationClickListener
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.yy.yysaf2.R
import com.zennoro.ad.bean.SelfDevelopAdBean
import com.zennoro.ad.utils.ApkDownloader
import com.zennoro.ad.widget.ProgressButton

class DownloadActivity : AppCompatActivity() {

    private var adBean: SelfDevelopAdBean? = null
    companion object{
        /**
         * Starts from the application context because no activity is at hand, which is why
         * FLAG_ACTIVITY_NEW_TASK is needed. CLEAR_TOP brings an existing instance forward.
         * NO_ANIMATION, together with overridePendingTransition(0, 0) in onCreate, suppresses the
         * transition.
         */
        fun start(bean: SelfDevelopAdBean?){
            val intent = Intent(Utils.getApp(), DownloadActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("insert_type",bean)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_NEW_TASK )
            Utils.getApp()?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        setContentView(R.layout.activity_download)
        // The key must match the one used in start().
        adBean = intent.getSerializableExtra("insert_type") as SelfDevelopAdBean
        //下载类
        val apkDownloader = ApkDownloader(this)
        val imgAdLogo = findViewById<ImageView>(R.id.img_ad_logo)
        val adScore = findViewById<TextView>(R.id.ad_score)
        val rbAdStars = findViewById<RatingBar>(R.id.rb_ad_stars)
        val tvAdTitle = findViewById<TextView>(R.id.tv_ad_title)
        val tvAdCopy = findViewById<TextView>(R.id.tv_ad_copy)
        val developerMainBody = findViewById<TextView>(R.id.developer_main_body)
        val imgAdClose = findViewById<ImageView>(R.id.img_ad_close)
        val progressButton = findViewById<ProgressButton>(R.id.progressButton)
        progressButton.setOnProgressButtonClickListener(
            ProgressButtonClickListener(
                this,
                apkDownloader,
                progressButton
            )
        )

        val registration = findViewById<TextView>(R.id.registration)
        val privacyPolicy = findViewById<TextView>(R.id.privacy_policy)
        val adSize = findViewById<TextView>(R.id.ad_size)
        registration.setOnClickListener(RegistrationClickListener(this))
        privacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this))

        val adVersion = findViewById<TextView>(R.id.ad_version)
        imgAdLogo?.let {
            Glide.with(this).load(adBean?.adMaterial?.appIconUrl).into(it)
        }
        adScore?.text = adBean?.adMaterial?.recommendScore.toString()
        // When the material has no recommendScore, the bar shows one star.
        rbAdStars?.rating = if (adBean!!.adMaterial!!.recommendScore != null) adBean!!.adMaterial!!.recommendScore!! else 1.0f
        tvAdTitle?.text = adBean?.adMaterial?.title
        tvAdCopy?.text = adBean?.adMaterial?.subtitle
        developerMainBody?.text = adBean?.adMaterial?.developerMainBody
        adSize?.text = ((adBean?.adMaterial?.apkSize!! / 1024).toString()+"MB")
        imgAdClose?.setOnClickListener(DownloadCloseClickListener(this))
        adVersion?.text = adBean?.adMaterial?.versionName
    }

    /**
     * 跳转webView功能
     */
    fun openWebPage(url:String){
        // The URL travels under "REQUEST_URL", so the web view activity must read that same key.
        val intent = Intent(this, YyhlNewWebViewActivity::class.java)
        intent.putExtra("REQUEST_URL", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(intent)
    }

}
