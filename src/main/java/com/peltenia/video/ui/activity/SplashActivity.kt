/*
 * Runs the app's launch screen: it gets privacy consent on first start, can show up to two
 * full-screen splash ads, and then opens DetailActivity. onCreate reads the launch extras and
 * calls checkPolicy. A first launch then goes through the consent dialog, initAndEnter and
 * loadDefaultSplashAd; a launch after consent goes through loadSplash. Both paths reach
 * loadSplashAd, whose SplashAdCallback either calls navigateNext or chains into loadTwoSplashAd
 * with SplashTwoAdCallback. State shared across these paths includes the per-factory load locks,
 * adShown (read by the six-second no-ad timer) and noAdTimeoutDisposable, which navigateNext
 * cancels.
 */
package com.peltenia.video.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.report.ReportUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.elvetor.ad.bean.RequestAdInfo
import com.elvetor.ad.bean.SdkInfo
import com.elvetor.ad.main.IAdFactory
import com.elvetor.ad.main.PermissionSettings
import com.elvetor.ad.main.YyAdManager
import com.elvetor.ad.utils.StringUtil
import com.vallaria.common.utils.YSystemUtil
import com.yjr.hcgtpdgj.R
import com.yy.common.safe.InitModeUtil
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App
import com.peltenia.video.app.getEventViewModel
import com.peltenia.video.app.util.DeviceInfo
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.state.AppState
import com.peltenia.video.commonfunction.antifraud.RepeatedAdClickChecker
import com.peltenia.video.commonfunction.attribution.AttributionReporter
import com.peltenia.video.data.model.bean.AdConfigBean
import com.peltenia.video.data.model.bean.UserInfoVo22
import com.peltenia.video.ui.widget.SplashHorizontalProgressBar
import com.peltenia.video.ui.widget.dialog.CommonDialogBuilder
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.AdDisplayHelper
import com.peltenia.video.utils.AgreementSpanBuilder
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.AppInfo
import com.peltenia.video.utils.HomePress
import com.peltenia.video.utils.PhotoVipUtils
import com.peltenia.video.utils.RxTimer
import com.peltenia.video.utils.settings.AppSettings
import com.peltenia.video.viewmodel.request.RequestConfigViewModel
import com.peltenia.video.viewmodel.request.RequestLoginViewModel
import com.peltenia.video.viewmodel.request.RequestUserInfoModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.hgj.jetpackmvvm.network.NetworkUtil
import org.json.JSONObject
import kotlin.system.exitProcess

class SplashActivity : AppCompatActivity() {

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the window and the
        // inflated layout use it.
        setTheme(R.style.CaigeSplashTheme2)
        super.onCreate(savedInstanceState)
        LogUtils.i(TAG, StringResolver.resolve("", ""))
        setContentView(R.layout.activity_splash)
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        registerReceiverAndProps()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
        splashContainer = findViewById(R.id.splash_view)
        splashContainerTwo = findViewById(R.id.splash_view_two)
        welcome_image = findViewById(R.id.welcome_image)
        AnalyticsUtil.reportEvent(StringResolver.resolve("", ""))
        try {
            // A missing extra defaults to 1, so a plain launcher start shows an ad; start()
            // defaults adScenes to 0, which makes loadSplash skip the ad and go straight to
            // navigateNext.
            adScenes = intent.getIntExtra(KEY_AD_SCENES, 1)
            sourceExtra = intent.getIntExtra(StringResolver.resolve("", ""),0)
            entryExtra = intent.getIntExtra(StringResolver.resolve("", ""),0)
        } catch (e: Exception) {
        }

        // Decides the path: consent dialog on a first run, otherwise loadSplash or, for VIP users,
        // direct navigation.
        checkPolicy()

        // The received code is bound only while the stored flag is false, and loginType records
        // this as the second login kind.
        getEventViewModel().wxCode.observeInActivity(this) {
            if (!MmkvStore.getBoolean(StringResolver.resolve("", ""))) {
                loginType = 2
                loginViewModel.bindWx(it, false)
            }
        }
        getEventViewModel().logoutEvent.observeInActivity(this) {
            MmkvStore.putBoolean(StringResolver.resolve("", ""), false)
        }

        // A login result refreshes the ad configuration (second argument true) before leaving the
        // screen.
        getEventViewModel().userLoginInfo.observeInActivity(this) {
            AdConfigManager.getInstance().fetchConfig(App.getInstance().applicationContext,true)
            navigateNext()
        }

        // An init event enters the same start-up sequence as confirming the dialog, but without
        // starting the progress bar.
        getEventViewModel().initEvent.observeInActivity(this) {
            initAndEnter(false)

        }

        // When the stored flag is already set at creation, the fake progress bar is started and
        // behavior code 2 is reported.
        if (MmkvStore.getBoolean(StringResolver.resolve("", ""))) {
            initProgressBar()
            userInfoModel.reportKeyBehavior(2)
        }

    }

    /**
     * Picks the splash ad for location 90. Example traces: adScenes 0 navigates at once; a config
     * whose adType is not 1 navigates; a config with adType 1 loads that ad. With no config on the
     * first call (isFlag true), it retries once after 2 s with isFlag false and also arms a 6 s
     * guard. If the retry still finds nothing, it navigates.
     */
    private fun loadSplash(isFlag: Boolean = true) {
        LogUtils.i(TAG, "${StringResolver.resolve("", "")}$adScenes")
        if ((adScenes == 0)) {// 开屏0，跳过
            navigateNext()
            return
        }
        val location = 90
        //获取广告对象
        val adConfigBean: AdConfigBean? =
            AdConfigManager.getInstance().getAdForLocation(location)
        adConfigBean?.let {
            if (!(adConfigBean.adType == 1)) {
                LogUtils.e(TAG, StringResolver.resolve("", ""))
                navigateNext()
                return
            }
            loadSplashAd(adConfigBean)
            return
        }
        if (isFlag) {
            LogUtils.e(TAG, StringResolver.resolve("", ""))
            // The retry passes isFlag false so that it cannot schedule further retries or a second
            // guard timer; a timer error still moves the user on.
            RxTimer.delay(2000).subscribe({ t ->
                loadSplash(false)
            }, { e ->
                navigateNext()
            })

            // The guard navigates only if no ad has reported onAdShow and the activity is not
            // finishing. navigateNext disposes this timer, which is why it is kept in a field.
            noAdTimeoutDisposable = RxTimer.delay(6000).subscribe({ t ->
                //6s内无广告跳转
                if (!this.adShown && !isFinishing) {
                    navigateNext()
                }
            }, { e ->
                navigateNext()
            })
            return
        }
        LogUtils.e(TAG, StringResolver.resolve("", ""))
        navigateNext()
    }

    /**加载开屏广告  */
    private fun loadSplashAd(adConfigBean: AdConfigBean) {
        //广告孔已经被加载  (相当于锁)
        if (adLoading) {
            // Because adLoading is never cleared, at most one first-slot ad request is made per
            // activity instance; later calls, such as loadDefaultSplashAd after loadSplash has
            // already loaded an ad, return here.
            return
        }
        adLoading = true
        //开启加载
        if (adFactory == null) {
            // The factory is created lazily, reused, and destroyed in onDestroy.
            adFactory = YyAdManager.getAdFactory(applicationContext)
        }
        // adId serves as both the position and the request code, and both the SDK timeout and the
        // callback timeout are 5000 ms.
        val adId: Int = adConfigBean.adId
        val adPlace: Int = adConfigBean.adPlace
        //请求
        val requestAdInfo: RequestAdInfo = RequestAdInfo.Builder()
            .setPosition(adId)
            .setRequestCode(adId)
            .setSdkTimeOutMillis(5000)//sdk内请求广告超时时间
            .setTimeOutMillis(5000)//回调超时时间
            .setRequestPlace(adPlace)
            .build()

        //加载
        adFactory?.loadSplashAd(
            this,
            requestAdInfo,
            splashContainer,
            SplashAdCallback(adConfigBean, this, adId, adPlace)
        )

        // Alongside the splash request, the location 35 config (possibly null) is handed to
        // AdDisplayHelper.loadAdWithDefaults.
        AdDisplayHelper.loadAdWithDefaults(this@SplashActivity, AdConfigManager.getInstance().getAdForLocation(35),null)
    }

    /**加载开屏广告2  */
    fun loadTwoSplashAd(adConfigBean: AdConfigBean) {
        //广告孔已经被加载  (相当于锁)
        if (twoAdLoading) {
            // This lock is separate from adLoading, so the second slot can load after the first
            // has already claimed its lock.
            return
        }
        twoAdLoading = true
        //开启加载
        if (adFactoryTwo == null) {
            // The second slot uses its own factory and renders into splashContainerTwo.
            // SplashTwoAdCallback never chains again, so at most two splash ads run.
            adFactoryTwo = YyAdManager.getAdFactory(applicationContext)
        }
        LogUtils.i(TAG, StringResolver.resolve("", ""))
        var adId: Int = adConfigBean.adId
        //请求
        val requestAdInfo: RequestAdInfo = RequestAdInfo.Builder()
            .setPosition(adId)
            .setRequestCode(adId)
            .setSdkTimeOutMillis(5000)//sdk内请求广告超时时间
            .setTimeOutMillis(5000)//回调超时时间
            .setRequestPlace(adConfigBean.adPlace)
            .build()
        //加载
        adFactoryTwo?.loadSplashAd(
            this,
            requestAdInfo,
            splashContainerTwo,
            SplashTwoAdCallback(adConfigBean, this)
        )
    }

    /**
     * isClickStart is not read in the body, so the dialog path and the init-event path behave the
     * same here.
     */
    private fun initAndEnter(isClickStart: Boolean) {
        // Reject to start if the network is not available
        if (!NetworkUtil.isNetworkAvailable(this)) {
            // With no network, start-up stops here. The dialog's retry button calls navigateNext,
            // not this method, so the ad steps are not retried.
            showNetErrorDialog()
            return
        }
        App.getInstance().homePress = HomePress.splash
        MmkvStore.putBoolean(StringResolver.resolve("", ""),true)
        // Notification permission is switched off before the app-wide permission settings are
        // updated and App.init runs.
        PermissionSettings.setCanUseNotification(false)
        App.getInstance().updatePermissionSettings(true)
        App.getInstance().init(true,true)
        // After 2500 ms the device identifiers are pushed into InitModeUtil and the default splash
        // ad is requested. The error branch also requests the ad, so the ad step is reached either
        // way.
        RxTimer.delay(2500).subscribe({
            InitModeUtil.instance.setAndroidId(YSystemUtil.getAndroidId(this))
            InitModeUtil.instance.setImei(YSystemUtil.getIMEI(this))
            InitModeUtil.instance.setOaid(App.getInstance().getOAID())
            ReportUtils.sendEvent(StringResolver.resolve("", ""), HashMap<String, String>())
            loadDefaultSplashAd()
        },{e->
            loadDefaultSplashAd()
        })
        AnalyticsUtil.reportEvent(StringResolver.resolve("", ""))
        // This attribution request uses code 100105, while loadDefaultSplashAd sends 100104.
        AttributionReporter.requestAttribution(App.getInstance().applicationContext,100105)
    }

    /**
     * On the consent path, the work that loadSplash would do is deferred to initAndEnter until the
     * user confirms.
     */
    private fun checkPolicy() {
        if (!AppState.hasAgreedPolicy()) {
            AnalyticsUtil.reportEvent(StringResolver.resolve("", ""))
           val builder = CommonDialogBuilder(this, R.layout.user_license_dialog_layout)
            builder.setTitle(R.string.str_dialog_user_title)
                .setCancelText(R.string.mind_clear_permission_cancel)
                .setConfirmText(R.string.mind_clear_permission_grand)
                .setContent(AgreementSpanBuilder(this).getAgreementText())
                .enableBackKey()
                .setCancelListener {
                    // Declining reports behavior 14, closes the dialog and ends the whole process
                    // with status 0.
                    userInfoModel.reportKeyBehavior(14)
                    AnalyticsUtil.reportEvent(StringResolver.resolve("", ""))
                    builder.dismiss()
                    exitProcess(0)
                }
                .setConfirmListener {
                    builder.dismiss()
                    initProgressBar()
                    initAndEnter(true)
                    // Writing agreedToPolicy goes through AppSettings.privacyAgreed. It is set
                    // after initAndEnter returns, so consent is recorded even when initAndEnter
                    // stopped at the network check.
                    agreedToPolicy = true
                    userInfoModel.reportKeyBehavior(13)
                }.setBackKeyListener {
                }.show()
            // homePress is set once the dialog is shown; initAndEnter later changes it to splash.
            App.getInstance().homePress = HomePress.permission_dialog
        } else {
            MmkvStore.putBoolean(StringResolver.resolve("", ""), true)
            MmkvStore.putBoolean(StringResolver.resolve("", ""), false)
            // VIP users skip every splash ad and go straight to navigation.
            if (PhotoVipUtils.getInstance().isVip()) {
                navigateNext()
            } else {
                loadSplash()
            }
        }
    }

     fun navigateNext() {
        // Cancelling the six-second guard first keeps it from triggering a second navigation after
        // this one.
        noAdTimeoutDisposable?.dispose()
        try {
            ReportUtils.sendEvent(StringResolver.resolve("", ""), HashMap<String, String>())
            // When the resolved value equals the stored string, no configuration is fetched and
            // the network-error dialog is shown instead.
            if (StringResolver.resolve("", "") != MmkvStore.getString(StringResolver.resolve("", ""), StringResolver.resolve("", ""))) {
                App.getInstance().setSSUserProperties()
                SoundPlayer.init()
                // Leaving the screen waits for the tab configuration. A non-null result is stored
                // and DetailActivity is opened with the source and entry extras; a null result
                // shows the network-error dialog.
                requestConfigViewModel.getTabConfig().observe(this) {
                    it?.apply {
                        MmkvStore.putObject(StringResolver.resolve("", ""), this)
                        LogUtils.i(StringResolver.resolve("", ""), "${StringResolver.resolve("", "")}${System.currentTimeMillis()}")
                        val intent = Intent(this@SplashActivity, DetailActivity::class.java)
                        intent.putExtra(StringResolver.resolve("", ""), sourceExtra)
                        intent.putExtra(StringResolver.resolve("", ""), entryExtra)
                        startActivity(intent)
                        this@SplashActivity.finish()
                        // The fade transition is applied right after finish so that the exit
                        // animation replaces the default one.
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    } ?: run {
                        showNetErrorDialog()
                    }
                }
            } else {
                showNetErrorDialog()
            }
        } catch (e: Exception) {
            // Any exception thrown while starting this sequence falls back to the retry dialog
            // rather than crashing the launch.
            showNetErrorDialog()
        }
    }

    /**
     * Chooses the first-slot ad after consent. In either branch, an always-enabled AppInfo forces
     * a fixed adId, a never-enabled AppInfo forces a different one, and otherwise a location 78
     * config is used unchanged if it exists. Example: shouldShowAds false, neither flag set and no
     * location 78 config gives a fresh AdConfigBean with only adPlace 90 set.
     */
    private fun loadDefaultSplashAd() {
        val json = JSONObject()
        json.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        cn.thinkingdata.analytics.i.a_2.a.f(StringResolver.resolve("", ""), json)
        AttributionReporter.requestAttribution(this,100104)
        SoundPlayer.init()
        // The two branches differ only in the fixed adIds chosen: 11264 or 11353 when
        // shouldShowAds is true, and 11268 or 11356 otherwise.
        if (AppInfo.shouldShowAds()) {
            val adConfigBean = AdConfigBean()
            if (AppInfo.isAlwaysEnabled()) {
                adConfigBean.adId = 11264
            } else if (AppInfo.isNeverEnabled()) {
                adConfigBean.adId = 11353
            } else {
                //当前广告位广告是否配置配置了广告，如果配置了使用，没有使用下面兜底广告位
                val configBean: AdConfigBean? =
                    AdConfigManager.getInstance().getAdForLocation(78) //广告位
                configBean?.let {
                    // A configured location 78 ad is loaded with its own adPlace; the return skips
                    // the adPlace 90 override below.
                    loadSplashAd(configBean)
                    return
                }
            }
            adConfigBean.adPlace = 90
            // Because loadSplashAd is locked by adLoading, this request is dropped if loadSplash
            // already started a first-slot ad.
            loadSplashAd(adConfigBean)
        } else {
            val adConfigBean = AdConfigBean()
            if (AppInfo.isAlwaysEnabled()) {
                adConfigBean.adId = 11268
            } else if (AppInfo.isNeverEnabled()) {
                adConfigBean.adId = 11356
            } else {
                val configBean: AdConfigBean? =
                    AdConfigManager.getInstance().getAdForLocation(78) //广告位
                configBean?.let {
                    loadSplashAd(configBean)
                    return
                }
            }
            adConfigBean.adPlace = 90
            loadSplashAd(adConfigBean)
        }
    }

    /**
     * Shows a timed progress bar that does not track any real loading. It emits 1 to 100 on an IO
     * thread and sleeps 50 ms after each value, so it takes about 5 seconds; updates are observed
     * on the main thread.
     */
    private fun initProgressBar() {
        val mProgressBar: SplashHorizontalProgressBar =
            findViewById<SplashHorizontalProgressBar>(R.id.custom_progress_bar)
        val tvBottomCopy: TextView = findViewById<TextView>(R.id.tv_bottom_progress_copy)
        mProgressBar.max = 100
        Observable.create<Any> { emitter ->
            val mDataList: MutableList<Int?> = ArrayList()
            mDataList.clear()
            for (i in 1..100) {
                emitter.onNext(i)
                try {
                    Thread.sleep(50)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {

                // Updates stop once the activity is finishing. Reaching 100 calls onComplete
                // directly, which only logs.
                private fun updateProgress(progress: Int) {
                    if (isFinishing) {
                        return
                    }
                    mProgressBar.progress = progress
                    tvBottomCopy.text = "${StringResolver.resolve("", "")}$progress"
                    if (progress == 100) {
                        onComplete()
                    }
                }

                override fun onComplete() {
                    LogUtils.w(StringResolver.resolve("", ""))
                    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                }

                override fun onSubscribe(disposable: Disposable) {
                    // The subscription is kept in progressDisposable so the stream can be
                    // referenced after subscribing.
                    this@SplashActivity.progressDisposable = disposable
                }

                override fun onNext(value: Any) {
                    updateProgress((value as Number).toInt())
                }

                // Stream errors are ignored, so the bar simply stops where it was.
                override fun onError(d: Throwable) {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (splashContainer != null) {
            // Clearing the container first releases the ad views before the reference is dropped.
            splashContainer!!.removeAllViews()
        }
        splashContainer = null
        // This pairs with the registration in registerReceiverAndProps.
        unregisterReceiver(loginReceiver)
        // 销毁广告
        if (adFactory != null) {
            // Only the first-slot factory is destroyed here.
            adFactory!!.destroy()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

    override fun onResume() {
        super.onResume()
        LogUtils.i(StringResolver.resolve("", ""), "${StringResolver.resolve("", "")}${System.currentTimeMillis()}")
    }

    private fun registerReceiverAndProps() {
        val filter = IntentFilter()
        filter.addAction(loginAction)
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver,
        // which the flag argument requires on newer Android versions.
        ContextCompat.registerReceiver(this, loginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // SIM presence and the adb check result are saved before any ad or login step reads the
        // store.
        MmkvStore.putBoolean(StringResolver.resolve("", ""), DeviceInfo.hasSimCard(App.getInstance().applicationContext))
        MmkvStore.putBoolean(StringResolver.resolve("", ""), DeviceInfo.shouldCheckAdb(App.getInstance().applicationContext))
    }

    /**
     * 广播接收器
     */
    private val loginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(loginAction)) {
                val mBundle: Bundle? = intent.getExtras()
                // The login extra is read from the bundle and copied straight into the store,
                // where the login checks in this class read their flags.
                val isLogin = mBundle!!.getBoolean(StringResolver.resolve("", ""))
                MmkvStore.putBoolean(StringResolver.resolve("", ""), isLogin)
            }
        }
    }

    // 游客登录
    fun visitorLogin() {
        // Every attempt waits 1.5 s. If the stored login flag is set it navigates, and if a login
        // is already running it does nothing. With no stored token it schedules another attempt,
        // so it polls until a token appears.
        RxTimer.delay(1500).subscribe({ t: Long? ->
            if (MmkvStore.getBoolean(StringResolver.resolve("", ""))) {
                navigateNext()
                return@subscribe
            }
            if (loginInProgress) { // 游客登录进行中
                return@subscribe
            }
            val token = MmkvStore.getString(StringResolver.resolve("", ""), "")
            if (TextUtils.isEmpty(token)) {
                visitorLogin()
                return@subscribe
            }
            // Behavior code 20 is reported before the request. Success navigates and clears
            // loginInProgress; failure clears it and shows a toast but does not schedule a retry.
            userInfoModel.reportKeyBehavior(20)
            loginViewModel.visitorLogin(object : RequestLoginViewModel.LoginCallback {
                override fun onSuccess(incomeVo: UserInfoVo22?) {
                    LogUtils.i(TAG, StringResolver.resolve("", ""))
                    navigateNext()
                    loginInProgress = false
                }

                override fun onFailed(message: String?) {
                    LogUtils.i(TAG, StringResolver.resolve("", ""))
                    loginInProgress = false
                    ToastUtils.showShort(StringResolver.resolve("", ""))
                }
            })
            // The flag is set after the request call returns, and each callback clears it.
            loginInProgress = true
        }, { e ->
            navigateNext()
        })
    }

    fun showNetErrorDialog() {
        val builder = CommonDialogBuilder(this, R.layout.user_license_dialog_layout)
        builder.setTitle(R.string.str_net_error_title)
            .setContent(getString(R.string.str_net_error_content))
            .setCancelText(R.string.str_net_error_exit)
            .setConfirmText(R.string.str_net_error_retry)
            .setCancelListener {
                builder.dismiss()
                // Exit only finishes this activity; it does not kill the process as declining the
                // consent dialog does.
                finish()
            }
            .setConfirmListener {
                builder.dismiss()
                // Retry repeats navigateNext, meaning the configuration fetch, rather than the
                // network check in initAndEnter.
                navigateNext()
            }.show()
    }

    /**
     * Handles the first-slot ad and holds the activity so it can update shared flags and decide
     * between a second ad and navigation. adId and adPlace are kept for failure reporting;
     * adConfig is used for display records.
     */
    class SplashAdCallback(
        private val adConfig: AdConfigBean,
        private val activity: SplashActivity,
        private val adId: Int,
        private val adPlace: Int
    ) : com.elvetor.ad.interfaces.SplashAdCallback {

        override fun onAdLoad(sdkInfo: SdkInfo?) {}

        override fun onAdShow(sdkInfo: SdkInfo?) {
            // Setting adShown keeps the six-second no-ad guard from navigating while this ad is on
            // screen.
            activity.adShown = true
            LogUtils.i(activity.TAG, StringResolver.resolve("", ""))
            AdConfigManager.getInstance().recordDisplay(adConfig)
            RepeatedAdClickChecker.getInstance().recordClick(1, sdkInfo)
            sdkInfo?.apply {
                showStartTime = System.currentTimeMillis()
            }
            activity.userInfoModel.reportKeyBehavior(34, adId.toString())
            //记录广告播放次数
            MmkvStore.putInt(StringResolver.resolve("", ""), MmkvStore.getInt(StringResolver.resolve("", ""), 0) + 1)
            App.getInstance().setSSUserProperties()
            MmkvStore.putInt(StringResolver.resolve("", ""), MmkvStore.getInt(StringResolver.resolve("", ""), 0) + 1)
            App.getInstance().setSSUserProperties()
            AdDisplayHelper.reportAdShow(StringResolver.resolve("", ""), adConfig.adPlace, "", "", "", sdkInfo)
            sdkInfo?.let {
                // The overlay tip needs the SDK's source value, so it is skipped when sdkInfo is
                // null.
                AdDisplayHelper.showOverlayTip(adConfig,it.getGromoreSourceInt())
            }
        }

        override fun onAdFail(info: SdkInfo?, msg: String?) {
            LogUtils.i(activity.TAG, "${StringResolver.resolve("", "")}${if (info != null) info.requestTimes else null}${StringResolver.resolve("", "")}$info${StringResolver.resolve("", "")}$msg")
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            // The failure report carries adId and adPlace, plus the SDK version and source when
            // they are non-empty, a fixed entry, and msg when it is not null.
            val map: MutableMap<String, String> = HashMap()
            map[StringResolver.resolve("", "")] = adId.toString()
            map[StringResolver.resolve("", "")] = adPlace.toString()
            info?.let {
                if (!StringUtil.isNull(it.sdkVersion)) {
                    map[StringResolver.resolve("", "")] = it.sdkVersion
                }
                if (!StringUtil.isNull(it.source)) {
                    map[StringResolver.resolve("", "")] = it.source
                }
            }
            map[StringResolver.resolve("", "")] = StringResolver.resolve("", "")
            if (msg != null) {
                map[StringResolver.resolve("", "")] = msg
            }
            AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), map)
            activity.userInfoModel.reportKeyBehavior(33, adId.toString(), msg ?: "")// 提交广告失败
            // 开屏失败打点
            AdDisplayHelper.reportAdEvent(StringResolver.resolve("", ""), adConfig.adPlace, StringResolver.resolve("", ""), "", msg, info)
            val tp100AdConfigBean: AdConfigBean? = AdConfigManager.getInstance().getAdForLocation(137)
            // A failed first ad navigates unless a location 137 config exists and isFirstRequest
            // is false; in that case the first container is emptied and the second ad is loaded.
            if (tp100AdConfigBean == null || activity.isFirstRequest) {
                activity.navigateNext()
                return
            }
            activity.splashContainer?.apply {
                this.removeAllViews()
            }
            activity.loadTwoSplashAd(tp100AdConfigBean)
        }

        override fun onAdSkip(sdkInfo: SdkInfo?): Boolean {
            LogUtils.i(activity.TAG, StringResolver.resolve("", ""))
            // Returns true, allowing the skip, unless the activity is already finishing.
            return !activity.isFinishing
        }

        override fun onAdClick(sdkInfo: SdkInfo?) {
            LogUtils.i(activity.TAG, StringResolver.resolve("", ""))
            // Clicks go to the repeated-click checker with the same slot value, 1, that onAdShow
            // used when recording the show.
            RepeatedAdClickChecker.getInstance().checkRepeatedClick(1, sdkInfo)
            AdDisplayHelper.reportAdClick(StringResolver.resolve("", ""), adConfig.adPlace, "", "", "", sdkInfo)
        }

        override fun onAdLoaded(sdkInfo: SdkInfo?) {
            AdDisplayHelper.reportAdEvent(StringResolver.resolve("", ""), adConfig.adPlace, StringResolver.resolve("", ""), "", "", sdkInfo)
        }

        override fun onAdRequest(info: SdkInfo?) {
            AdDisplayHelper.reportAdLoad(StringResolver.resolve("", ""), adConfig.adPlace, info)
        }

        override fun onAdClose(sdkInfo: SdkInfo?, fromEXPO: Boolean) {
            AdDisplayHelper.reportAdClose(StringResolver.resolve("", ""), adConfig.adPlace, "", "", "", "", sdkInfo)
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            val tp100AdConfigBean: AdConfigBean? = AdConfigManager.getInstance().getAdForLocation(137)
            // Closing uses the same rule as failure: go on to DetailActivity, or chain into the
            // location 137 second ad. Only after that is the close reported to the click checker.
            if (tp100AdConfigBean == null || activity.isFirstRequest) {
                activity.navigateNext()
            } else {
                activity.splashContainer?.apply {
                    this.removeAllViews()
                }
                activity.loadTwoSplashAd(tp100AdConfigBean)
            }
            RepeatedAdClickChecker.getInstance().onAdReported(1, sdkInfo)
        }
    }

    /**
     * Handles the second-slot ad. Unlike the first slot it never chains further: both failure and
     * close end in navigateNext.
     */
    class SplashTwoAdCallback(
        private val adConfig: AdConfigBean,
        private val activity: SplashActivity
    ) : com.elvetor.ad.interfaces.SplashAdCallback {
        override fun onAdLoad(sdkInfo: SdkInfo?) {
        }

        override fun onAdShow(sdkInfo: SdkInfo?) {
            LogUtils.i(activity.TAG, StringResolver.resolve("", ""))
            sdkInfo?.apply {
                showStartTime = System.currentTimeMillis()
            }
            // This flag records whether the second ad has shown, and onAdFail resets it to false.
            activity.isRequestTwoSpalshSuccess = true
            //记录广告播放次数
            MmkvStore.putInt(StringResolver.resolve("", ""), MmkvStore.getInt(StringResolver.resolve("", ""), 0) + 1)
            App.getInstance().setSSUserProperties()
            MmkvStore.putInt(StringResolver.resolve("", ""), MmkvStore.getInt(StringResolver.resolve("", ""), 0) + 1)
            App.getInstance().setSSUserProperties()
            AdDisplayHelper.reportAdShow(StringResolver.resolve("", ""), adConfig.adPlace, "", "", "", sdkInfo)
            sdkInfo?.let {
                AdDisplayHelper.showOverlayTip(adConfig,it.getGromoreSourceInt())
            }
        }

        override fun onAdFail(sdkInfo: SdkInfo?, msg: String?) {
            LogUtils.i(activity.TAG, "${StringResolver.resolve("", "")}${if (sdkInfo != null) sdkInfo.requestTimes else null}${StringResolver.resolve("", "")}$sdkInfo${StringResolver.resolve("", "")}$msg")
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            // Hiding the second container keeps an empty ad area from covering the layout while
            // navigation runs.
            activity.splashContainerTwo?.visibility = View.GONE
            AdDisplayHelper.reportAdEvent(StringResolver.resolve("", ""), adConfig.adPlace, StringResolver.resolve("", ""), "", msg, sdkInfo)
            activity.isRequestTwoSpalshSuccess = false
            activity.navigateNext()
        }

        override fun onAdSkip(sdkInfo: SdkInfo?): Boolean {
            return !activity.isFinishing
        }

        override fun onAdClick(sdkInfo: SdkInfo?) {
            LogUtils.i(activity.TAG, StringResolver.resolve("", ""))
            RepeatedAdClickChecker.getInstance().checkRepeatedClick(1, sdkInfo)
            AdDisplayHelper.reportAdClick(StringResolver.resolve("", ""), adConfig.adPlace, "", "", "", sdkInfo)
        }

        override fun onAdLoaded(sdkInfo: SdkInfo?) {
        }

        override fun onAdRequest(info: SdkInfo?) {
            AdDisplayHelper.reportAdLoad(StringResolver.resolve("", ""), adConfig.adPlace, info)
        }

        override fun onAdClose(sdkInfo: SdkInfo?, fromEXPO: Boolean) {
            AdDisplayHelper.reportAdClose(StringResolver.resolve("", ""), adConfig.adPlace, "", "", "", "", sdkInfo)
            // Navigation starts before the close is reported to the click checker.
            activity.navigateNext()
            RepeatedAdClickChecker.getInstance().onAdReported(1, sdkInfo)
        }
    }

    /**
     * A delegated property, so every read and write goes to AppSettings.privacyAgreed rather than
     * to a field in this activity.
     */
    private var agreedToPolicy by AppSettings::privacyAgreed
    private var loginInProgress = false
    /**
     * When true, both first-slot callbacks navigate instead of loading the second ad.
     */
    var isFirstRequest = false
    var isRequestTwoSpalshSuccess = false
    var welcome_image: ImageView? = null
    var splashContainer: ViewGroup? = null
    var splashContainerTwo: ViewGroup? = null
    private var progressDisposable: Disposable? = null
    private var noAdTimeoutDisposable: Disposable? = null// the 6 s no-ad timer; navigating cancels it

    private var adLoading = false// 广告加载的锁（防重入）
    private var twoAdLoading = false// 第二个广告加载的锁（防重入）
    var adShown = false// 是否显示过广告
    /**
     * The initial value is replaced in onCreate by the intent extra, whose default is 1.
     */
    private var adScenes = 0
    private var sourceExtra = 0
    private var entryExtra = 0

    // 广告引入的工厂类
    private var adFactory: IAdFactory? = null
    /**
     * The second-slot factory, kept apart so the two ads do not share one factory instance.
     */
    private var adFactoryTwo: IAdFactory? = null

    val TAG = StringResolver.resolve("", "")

    /**
     * These view models are created with plain constructors, so they live exactly as long as this
     * activity object.
     */
    private val loginViewModel = RequestLoginViewModel()
    val userInfoModel = RequestUserInfoModel()
    private val requestParams: Map<String, String> = HashMap()
    /**
     * Starts at 1 and becomes 2 when a login code arrives through the event view model.
     */
    private var loginType = 1
    /**
     * The broadcast action the login receiver filters on and checks again in onReceive.
     */
    private val loginAction = StringResolver.resolve("", "")

    val requestConfigViewModel = RequestConfigViewModel()
    var isCloseSplash = 1
    var isRequestSplashNumber = 1

    companion object {
        @JvmField
        val KEY_AD_SCENES = StringResolver.resolve("", "")

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a non-activity Context. The
         * defaults of 0 make the started screen skip the splash ad, and any exception is
         * swallowed, so a failed start does nothing.
         */
        fun start(context: Context, adScenes: Int = 0, sourceExtra: Int = 0, entryExtra: Int = 0) {
            var intent: Intent? = null
            try {
                intent = Intent(context, SplashActivity::class.java)
                intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent!!.putExtra(StringResolver.resolve("", ""), adScenes)
                intent!!.putExtra(StringResolver.resolve("", ""), sourceExtra)
                intent!!.putExtra(StringResolver.resolve("", ""), entryExtra)
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }

    }

}
