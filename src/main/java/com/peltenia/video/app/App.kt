/*
 * Bootstraps the video app's process: onCreate sets up storage, global view models, logging, crash
 * handling and a remote config request, and in the main process also adds activity counting,
 * stored antifraud records and privacy-gated SDK setup through init. init brings up the ad SDK, a
 * visitor login, config refreshes, RTA reporting, crash reporting and two OAID sources, whose
 * callbacks meet in saveOaid to cache the id and possibly start attribution. The activity
 * callbacks keep a started-activity count in an ObservableInt, and onBackgroundChanged turns
 * changes in that count into foreground and background handling, such as opening SplashActivity.
 * updatePermissionSettings derives the ad SDK's permission flags from privacy consent, device-info
 * consent, ad display and audit mode.
 */
package com.peltenia.video.app

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.multidex.MultiDex
import cat.ereza.customactivityoncrash.config.CaocConfig
import cn.thinkingdata.analytics.TDAnalytics
import com.android.pkg.utils.PBroadcastUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bun.miitmdid.core.JLibrary
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.supplier.IdSupplier
import com.bytedance.applog.AppLog
import com.bytedance.applog.IOaidObserver
import com.bytedance.applog.InitConfig
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.elvetor.ad.bean.SdkInfo
import com.elvetor.ad.confusion.AdFactory
import com.elvetor.ad.confusion.AdSdkManager
import com.elvetor.ad.contract.AdContract
import com.elvetor.ad.interfaces.FullAdCallback
import com.elvetor.ad.main.PermissionSettings
import com.elvetor.ad.main.YyAdManager
import com.elvetor.ad.utils.ActivityManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.vallaria.ad.ads.GmReportUtils
import com.vallaria.common.interfaces.NoDisplayActivity
import com.vallaria.common.interfaces.WakeSplashActivity
import com.yy.common.safe.InitModeUtil
import com.yy.common.safe.XiaobaiSaveSpUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.app.event.AppViewModel
import com.peltenia.video.app.event.EventViewModel
import com.peltenia.video.app.ext.getProcessNameByPid
import com.peltenia.video.app.util.DeviceUtil
import com.peltenia.video.app.util.MmkvInitializer
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.app.weight.loadCallBack.EmptyCallback
import com.peltenia.video.app.weight.loadCallBack.ErrorCallback
import com.peltenia.video.app.weight.loadCallBack.LoadingCallback
import com.peltenia.video.state.AppState
import com.peltenia.video.commonfunction.antifraud.AntifraudHelper
import com.peltenia.video.commonfunction.antifraud.RiskConfigManager
import com.peltenia.video.commonfunction.attribution.AdAttributionReporter
import com.peltenia.video.commonfunction.attribution.AttributionReporter
import com.peltenia.video.commonfunction.attribution.AttributionSourceFetcher
import com.peltenia.video.data.model.bean.RiskPunishRecordBean
import com.peltenia.video.data.model.bean.RtaBean
import com.peltenia.video.data.model.bean.UserInfoVo22
import com.peltenia.video.diagnostics.StartupLogger
import com.peltenia.video.ui.activity.SplashActivity
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.AppInfo
import com.peltenia.video.utils.HomePress
import com.peltenia.video.utils.PropertyReader
import com.peltenia.video.utils.ReceiverRegistrar
import com.peltenia.video.utils.SafeReceiverContext
import com.peltenia.video.utils.StringConstants
import com.peltenia.video.viewmodel.request.RequestConfigViewModel
import com.peltenia.video.viewmodel.request.RequestLoginViewModel
import common.ui.toast.ToastHelper
import app.report.ReportUtils
import kotlin.concurrent.thread
import kotlin.math.abs
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import me.hgj.jetpackmvvm.ext.util.logd
import org.json.JSONObject

class App : BaseApp() {

    companion object {
        /**
         * The JVM getter is renamed because the property's default getter would share the
         * signature of the getInstance() function below. Reading instance before onCreate assigns
         * it throws UninitializedPropertyAccessException.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: App
        /**
         * Both view models are assigned in onCreate from the app-wide provider, so reading them
         * earlier throws as for instance.
         */
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel
        fun getInstance() = instance
        fun instance() = instance
        fun getContext(): Context = instance
    }

    val TAG = StringResolver.resolve("", "")
    /**
     * Number of started tracked activities; 0 means the app is in the background. It stays null
     * outside the main process because only there registerLifecycleTracking creates it, so
     * isBackground then returns false.
     */
    var variable: ObservableInt? = null
    /**
     * Count seen on the previous onBackgroundChanged call. Comparing it with the new count tells a
     * background-to-foreground switch apart from other changes.
     */
    var mLastVariableNum = 0
    var mLastActivityName: String? = null
    /**
     * Time of the last splash launch from onBackgroundChanged. It enforces a gap of at least 1000
     * ms between two such launches.
     */
    var mLastShowSplashTime: Long = 0
    /**
     * Cached channel string, filled lazily by getChannelType and read again only while it is
     * empty.
     */
    var channelInfo: String? = null
    var mAppStartTime = 0L

    // BroadcastReceiver 辅助类
    private var dialogHelper: ReceiverRegistrar? = null
    /**
     * Current screen state used by the home and recent-apps handlers. While it keeps this initial
     * value, neither handler reports anything.
     */
    var homePress = HomePress.splash

    // RTA类型缓存
    var mRtaType: Int = 0

    /**
     * Always returns mRtaType, so it is never null despite the nullable type. It reads 0 until an
     * RTA request succeeds.
     */
    val rtaType: Int? get() = mRtaType

    var mOaid: String = ""
    /**
     * Guards requestUserAttribution so that saveOaid starts the attribution fetch at most once per
     * process, even when both OAID sources report.
     */
    var isGetUserAttributeSource = false

    /**
     * Returns the OAID cached by saveOaid. The null check never matches because mOaid is a
     * non-null String, so the stored copy is not read here.
     */
    fun getOAID(): String {
        if (mOaid == null) {
            mOaid = MmkvStore.getString(StringResolver.resolve("", ""), "").toString()
        }

        return mOaid
    }

    /**
     * Order matters here: MMKV is set up before any MmkvStore read, and instance is assigned
     * before the config listener and later calls use it.
     */
    override fun onCreate() {
        super.onCreate()
        // 记录App启动时间
        mAppStartTime = System.currentTimeMillis()
        // 初始化MMKV
        MmkvInitializer.initMmkv(this)

        instance = this
        //App全局ViewModel
        eventViewModelInstance = getAppViewModelProvider().get(EventViewModel::class.java)
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)
        MultiDex.install(this)
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        // Turning jetpackMvvmLog off also turns off the console log, border and header switches,
        // because all three read it. Writing the log to a file is controlled separately by
        // PropertyReader.
        jetpackMvvmLog = false
        LogUtils.getConfig().setGlobalTag(StringResolver.resolve("", "")).setLogSwitch(jetpackMvvmLog)
            .setBorderSwitch(jetpackMvvmLog).setLogHeadSwitch(jetpackMvvmLog).setLog2FileSwitch(PropertyReader.isFeatureOne())
        // 初始化崩溃检测
        CaocConfig.Builder.create()
            .backgroundMode(0)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .errorActivity(SplashActivity::class.java)
            .apply()
        // Toast setup runs on a new background thread, so onCreate does not wait for it.
        thread {
            ToastHelper.initialize(this)
        }
        InitModeUtil.getInstance().setInstallListObtained(false)
        // The listener logs propId on every result but acts only on success. The numeric arguments
        // are passed as given.
        InitModeUtil.getInstance().initConfig(
            1254, 26, object : InitModeUtil.CommonConfigListener {
                override fun onConfigResult(propId: Int, success: Boolean) {
                    if (success) {
                        // Ad config is fetched only when the stored flag under the resolved key is
                        // true. The inner success check repeats the outer one, so the install
                        // receiver is always unregistered and audit mode switched on after a
                        // successful result.
                        if (MmkvStore.getBoolean(StringResolver.resolve("", ""))) {
                            AdConfigManager.getInstance().fetchConfig(this@App, true)
                        }
                        if (success) {
                            PBroadcastUtils.unregisterInstallReceiver(instance)
                            PermissionSettings.setAudiMode(true)
                        }
                    }

                    LogUtils.i(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + propId
                    )
                }
            })
        // Work that depends on activities, privacy consent or SDKs is limited to the main process.
        // The receiver helper below is created in every process.
        val isMainProcess = isMainProcess(this)
        if (isMainProcess) {
            // A cached attribution source is applied only when it is positive, so 0 or a negative
            // value leaves AdConfigManager's own value in place.
            val cachedAttribution = PropertyReader.getCachedInt()
            if (cachedAttribution > 0) {
                AdConfigManager.setAttributeSource(cachedAttribution)
            }
            // The global ad listener and AttributionReporter are enabled only when the two
            // resolved strings are equal.
            if (StringResolver.resolve("", "") == StringResolver.resolve("", "")) {
                AttributionReporter.enabled = true
                registerAdListener(isMainProcess)
            }
            registerLifecycleTracking()
            AnalyticsUtil.preInitUmeng(this)
            // 加载本地补偿记录
            loadAntifraudRecords()
            // SDK initialization waits for privacy consent. Without it, every permission flag is
            // switched off, because canUseDevice becomes false.
            if (AppState.isPrivacyAgreed()) {
                updatePermissionSettings(true)
                // Inside this branch isMainProcess is true, so this call runs init(true, true).
                init(isMainProcess) // 用户同意了隐私协议，进行初始化逻辑
            } else {
                updatePermissionSettings(false)
            }
        }

        // 创建 BroadcastReceiver 辅助类
        dialogHelper = ReceiverRegistrar(this)

        // 设置状态监听
        dialogHelper?.setListener(object : ReceiverRegistrar.StateListener {
            // The home key can report either the login-dialog or the permission-dialog event,
            // while the recent-apps key only reports the login-dialog event.
            override fun onHomePressed() {
                handleDialogDismiss()
            }

            override fun onRecentAppsPressed() {
                handleLoginDialogDismiss()
            }
        })

        // 注册广播接收器
        dialogHelper?.register()
    }

    private fun registerAdListener(isMainProcess: Boolean) {
        AdFactory.setGlobalAdListener(object : FullAdCallback {
            // Each ad start is reported as attribution event 100102, whatever the ad type.
            override fun onAdStart(adInfo: SdkInfo?) {
                AttributionReporter.requestAttribution(
                    applicationContext,
                    100102
                )
            }

            // The completion counter and event 100103 are updated before the duplicate check, so a
            // repeated request id is still counted and reported here.
            override fun onAdComplete(adInfo: SdkInfo?) {
                val count = SPUtils.getInstance().getInt(StringResolver.resolve("", ""), 0)
                SPUtils.getInstance().put(StringResolver.resolve("", ""), count + 1)
                AttributionReporter.requestAttribution(
                    applicationContext,
                    100103
                )
                // let is inline, so the return inside it leaves onAdComplete entirely and skips
                // the type-specific report and reportAttribution for a duplicate request id.
                adInfo?.let {
                    if (AnalyticsUtil.isDuplicateKey(it.getRequestIdStr())) {
                        LogUtils.i(TAG, StringResolver.resolve("", ""))
                        return
                    }
                    val noticeType = it.getNoticeType()
                    // Ad type 1 maps to 100107, types 4 and 5 to 100113 and type 6 to 100116. Any
                    // other type sends no type event but still reaches reportAttribution.
                    when (it.getAdType()) {
                        1 -> {
                            LogUtils.i(TAG, "${StringResolver.resolve("", "")}${noticeType}")
                            AttributionReporter.requestAttribution(
                                applicationContext,
                                100107
                            )
                        }

                        4, 5 -> {
                            LogUtils.i(TAG, "${StringResolver.resolve("", "")}${noticeType}")
                            AttributionReporter.requestAttribution(
                                applicationContext,
                                100113
                            )
                        }

                        6 -> {
                            LogUtils.i(TAG, "${StringResolver.resolve("", "")}${noticeType}")
                            AttributionReporter.requestAttribution(
                                applicationContext,
                                100116
                            )
                        }
                    }
                    AdAttributionReporter.reportAttribution(
                        applicationContext, it, true, 2
                    )
                }
            }

            override fun onAdShow(adInfo: SdkInfo?) {
            }

            override fun onAdFail(adInfo: SdkInfo?, message: String?) {
            }

            override fun onAdClick(adInfo: SdkInfo?) {
            }

            override fun onAdClose(adInfo: SdkInfo?, closed: Boolean) {
            }

            override fun onAdLoaded(adInfo: SdkInfo?) {
            }

            override fun onAdRequest(adInfo: SdkInfo?) {
            }
        })

    }

    /**
     * Runs once, because it returns early when variable already exists. It links the
     * started-activity count to onBackgroundChanged through a property-change callback.
     */
    private fun registerLifecycleTracking() {
        if (variable == null) {
            variable = ObservableInt(0)
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // 已启动的Activity数量，0表示应用在后台
                    val newValue = variable!!.get()
                    LogUtils.i(TAG, "${StringResolver.resolve("", "")}${newValue}${StringResolver.resolve("", "")}${mLastVariableNum}")
                    onBackgroundChanged(newValue)
                }
            }
            variable!!.addOnPropertyChangedCallback(callback)
            // The ActivityManager used by these callbacks is the imported ad-library class, not
            // android.app.ActivityManager, which isMainProcess names in full.
            registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    LogUtils.i(TAG, "${StringResolver.resolve("", "")}${activity}")
                    if (shouldTrackActivity(activity)) {
                        ActivityManager.getInstance().addActivity(activity)
                    }
                }

                // An activity that implements NoDisplayActivity is neither counted nor added to
                // the list, so showing one never flips the foreground state.
                override fun onActivityStarted(activity: Activity) {
                    LogUtils.i(TAG, "${StringResolver.resolve("", "")}${activity}")
                    // 过滤NoDisplayActivity
                    if (shouldTrackActivity(activity)) {
                        // A boolean extra on the activity's own intent is set to false on start
                        // and true on stop. Errors while writing it are ignored so the count still
                        // changes.
                        try {
                            val intent = activity.intent
                            intent?.putExtra(
                                StringResolver.resolve("", ""),
                                false
                            )
                        } catch (_: Exception) {
                        }

                        // ObservableInt.set notifies only when the value changes. For example,
                        // going from 0 to 1 fires onBackgroundChanged, which treats it as coming
                        // to the foreground.
                        val count = variable!!.get() + 1
                        LogUtils.i(TAG, StringResolver.resolve("", "") + count)
                        variable!!.set(count)
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    LogUtils.i(TAG, "${StringResolver.resolve("", "")}${activity}")
                    if (shouldTrackActivity(activity)) {
                        // notifyChange fires the callback even when the count is unchanged. With a
                        // count above zero this reaches onBackgroundChanged's last branch, which
                        // re-reads the focused activity.
                        variable!!.notifyChange()
                    }
                }

                override fun onActivityPaused(activity: Activity) {
                    LogUtils.i(TAG, "${StringResolver.resolve("", "")}${activity}")
                }

                override fun onActivityStopped(activity: Activity) {
                    LogUtils.i(TAG, "${StringResolver.resolve("", "")}${activity}")
                    if (shouldTrackActivity(activity)) {
                        try {
                            val intent = activity.intent
                            intent?.putExtra(
                                StringResolver.resolve("", ""),
                                true
                            )
                        } catch (_: Exception) {
                        }

                        // Stopping the last counted activity brings the count to 0, and
                        // onBackgroundChanged then treats the app as gone to the background.
                        val count = variable!!.get() - 1
                        LogUtils.i(TAG, StringResolver.resolve("", "") + count)
                        variable!!.set(count)
                    }
                }

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle
                ) {
                }

                // Removal uses the same NoDisplayActivity filter as onActivityCreated, so the list
                // only holds activities that were added to it.
                override fun onActivityDestroyed(activity: Activity) {
                    LogUtils.i(TAG, "${StringResolver.resolve("", "")}${activity}")
                    if (shouldTrackActivity(activity)) {
                        ActivityManager.getInstance().removeActivity(activity)
                    }
                }
            })
        }
    }

    /**
     * 是否需要追踪当前页面，排除NoDisplayActivity。
     */
    private fun shouldTrackActivity(activity: Activity): Boolean {
        // This is the single filter used for list membership, counting and resume notifications.
        return activity !is NoDisplayActivity
    }

    /**
     * Three cases: the count rising from 0 means coming to the foreground, a count of 0 or less
     * means the background, and any other change refreshes the current activity. mLastVariableNum
     * is updated at the end in every case.
     */
    private fun onBackgroundChanged(newValue: Int) {
        var targetActivity: Activity?
        // 即将变成在前台的时候
        if (mLastVariableNum == 0 && newValue > 0) {
            // On the first start mLastVariableNum is still 0, so the first counted activity start
            // also takes this branch.
            targetActivity = ActivityManager.getInstance().getCurrentActivity()
            if (targetActivity != null) {
                mLastActivityName = targetActivity.javaClass.simpleName
                ActivityManager.getInstance().setCurrentActivity(targetActivity)
            }
            LogUtils.e(
                TAG,
                "${StringResolver.resolve("", "")}${targetActivity}${StringResolver.resolve("", "")}${targetActivity == null || targetActivity.isDestroyed}"
            )
            // A splash is considered only when no live current activity exists, or when the
            // current one implements WakeSplashActivity.
            var shouldShow =
                targetActivity == null || targetActivity.isDestroyed
            if (targetActivity is WakeSplashActivity) {
                shouldShow = true
            }

            if (shouldShow) {
                val timeOfNow = System.currentTimeMillis()
                // abs keeps the gaps positive even if a stored time lies ahead of the clock.
                val offInActivityTime =
                    abs(timeOfNow - AppState.getInActivityTime())

                val offPermissionDialogTime = AppState.getPermissionDialogTime()
                val offPermissionDialog = abs(timeOfNow - offPermissionDialogTime)
                val offShowSplashTime = abs(timeOfNow - mLastShowSplashTime)
                // All three gaps must pass. For example, returning 8000 ms after the stored
                // in-activity time gives 8000, which is not above 10000, so no splash opens; a
                // permission dialog 30000 ms ago also blocks it, because 60000 ms must pass.
                if (offInActivityTime > 10000 && offPermissionDialog > 60000 &&
                    offShowSplashTime > 1000
                ) {
                    LogUtils.e(
                        TAG,
                        "${StringResolver.resolve("", "")}${targetActivity}${StringResolver.resolve("", "")}${targetActivity == null || targetActivity.isDestroyed}"
                    )
                    // The splash opens only when an ad is configured for location 3, and only then
                    // is mLastShowSplashTime updated.
                    if (AdConfigManager.getInstance().getAdForLocation(3) != null) {
                        mLastShowSplashTime = System.currentTimeMillis()
                        SplashActivity.start(
                            applicationContext, 3
                        )
                    }
                } else {
                    LogUtils.i(TAG, StringResolver.resolve("", ""))
                }
                LogUtils.i(TAG, StringResolver.resolve("", ""))
            }
            // Called on every background-to-foreground switch, whether or not a splash was shown.
            InitModeUtil.getInstance().onFrontBackstageSwitch()
        } else if (newValue <= 0) {
            LogUtils.i(TAG, StringResolver.resolve("", "") + mLastActivityName)
            // 切到后台时释放资源
            SoundPlayer.release()
        } else {
            // Counts such as 2 to 1, or an unchanged count from a resume, land here and make the
            // focused activity the current one.
            targetActivity = ActivityManager.getInstance().getFocusActivity()
            if (targetActivity != null) {
                mLastActivityName = targetActivity.javaClass.simpleName
                ActivityManager.getInstance().setCurrentActivity(targetActivity)
            }
        }
        // Saved last, so the next call compares against this count.
        mLastVariableNum = newValue
    }

    /**
     * 返回对应的APP渠道号，读取失败时为26
     *
     * @return 数字的渠道号
     */
    fun getChannelType(): Int {
        // Returns 26 when the channel is missing, empty, or not numeric. For example, "103"
        // returns 103, while "abc" makes toInt throw, the Throwable is caught and 26 is returned.
        try {
            if (TextUtils.isEmpty(channelInfo)) {
                channelInfo = ChannelReaderUtil.getChannel(this)
            }
            if (!TextUtils.isEmpty(channelInfo)) {
                return channelInfo?.toInt() ?: 26
            }
        } catch (th: Throwable) {
        }
        return 26
    }

    /**
     * 初始化广告SDK
     */
    private fun initYyAds() {
        // The ad SDK is initialized before its config is requested, and the result only logs
        // through AdViewCallback.
        YyAdManager.init(this, DeviceUtil.getChannel(), DeviceUtil.isSpecialDevice(), null, "", null)
        YyAdManager.getConfig(this, AdViewCallback())
        // 设置上报回调
        GmReportUtils.setReportCallback(ReportCallbackImpl())
    }

    /**
     * Only logs success or failure with resolved strings; the failure message is not used.
     */
    class AdViewCallback : AdContract.View {
        override fun onAdSuccess() {
            LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        }

        override fun onAdFail(failMsg: String) {
            LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        }
    }

    /**
     * 广告上报回调实现
     */
    class ReportCallbackImpl : GmReportUtils.ReportCallback {
        /**
         * 广告失败事件上报
         *
         * @param eventsMessages 事件数据
         */
        override fun adFailed(eventsMessages: MutableMap<String, String>) {
            // Each failed-ad event map is forwarded unchanged as the parameters of one analytics
            // event.
            AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), eventsMessages)
        }

        /**
         * 广告SDK初始化成功回调
         */
        override fun adSdkInitSuccess(code: Int, costTime: Long) {
        }
    }

    /**
     * ta注册动态公共属性
     */
    fun setSSPublicProperties() {
        // Registration errors are logged and swallowed, so a failure here does not stop
        // initAnalyticsSdk.
        try {
            TDAnalytics.setDynamicSuperProperties(SuperPropertiesHandler())
        } catch (e: Exception) {
            LogUtils.i(TAG, "${StringResolver.resolve("", "")}${e}")
        }
    }

    /**
     * ta初始化静态用户属性
     */
    fun setSSUserProperties() {
        // Builds one JSON object of install, launch, version, channel, OAID and stored counter
        // values, and hands it to the analytics SDK. Any exception along the way is logged and
        // none of the properties is passed on.
        try {
            val ssUserProperties = JSONObject()
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                DeviceUtil.getChannel()
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                AnalyticsUtil.getDaysSinceInstall()
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                AnalyticsUtil.incrementLaunchCount()
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getString(StringResolver.resolve("", ""), "")
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getBoolean(StringResolver.resolve("", ""), false)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getBoolean(StringResolver.resolve("", ""), false)
            )
            ssUserProperties.put(StringResolver.resolve("", ""), instance.packageName)
            ssUserProperties.put(StringResolver.resolve("", ""), AppUtils.getAppVersionName())
            ssUserProperties.put(StringResolver.resolve("", ""), AppUtils.getAppVersionName())
            ssUserProperties.put(StringResolver.resolve("", ""), AnalyticsUtil.getAbGroupName())
            ssUserProperties.put(StringResolver.resolve("", ""), DeviceUtil.getChannel())
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                AnalyticsUtil.incrementLaunchCount()
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                AnalyticsUtil.getDaysSinceInstall()
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                AnalyticsUtil.getAbGroupName()
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                instance.getOAID()
            )
            ssUserProperties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0) +
                        MmkvStore.getInt(
                            StringResolver.resolve("", "")
                            , 0
                        )
            )
            // A nonzero audit or security mode is sent as it is; 0 is sent as 1.
            if (XiaobaiSaveSpUtils.getInstance().getAuditSecurityMode() != 0) {
                ssUserProperties.put(
                    StringResolver.resolve("", ""),
                    XiaobaiSaveSpUtils.getInstance().getAuditSecurityMode()
                )
            } else {
                ssUserProperties.put(StringResolver.resolve("", ""), 1)
            }
            // A one-shot flag: when set, it is cleared first and the two stored strings are added,
            // so they go out in at most one call until the flag is set again.
            if (MmkvStore.getBoolean(StringResolver.resolve("", ""), false)) {
                MmkvStore.putBoolean(StringResolver.resolve("", ""), false)
                ssUserProperties.put(
                    StringResolver.resolve("", ""),
                    MmkvStore.getString(StringResolver.resolve("", ""), "")
                )
                ssUserProperties.put(
                    StringResolver.resolve("", ""),
                    MmkvStore.getString(StringResolver.resolve("", ""), "")
                )
            }
            cn.thinkingdata.analytics.i.a_2.g(ssUserProperties)
        } catch (e: Exception) {
            LogUtils.i(TAG, "${StringResolver.resolve("", "")}${e}")
        }
    }

    // 设置TDR自定义的动态属性
    class SuperPropertiesHandler : TDAnalytics.TDDynamicSuperPropertiesHandler {
        /**
         * Rebuilds the map from stored values on each call instead of caching it, so the values
         * are current each time the SDK asks.
         */
        override fun getDynamicSuperProperties(): JSONObject? {
            val properties = JSONObject()
            properties.put(
                StringResolver.resolve("", ""),
                AnalyticsUtil.getAbGroupName()
            )
            properties.put(
                StringResolver.resolve("", ""),
                AnalyticsUtil.incrementLaunchCount()
            )
            properties.put(
                StringResolver.resolve("", ""),
                AnalyticsUtil.getDaysSinceInstall()
            )
            properties.put(StringResolver.resolve("", ""), AnalyticsUtil.isFirstDay())
            properties.put(StringResolver.resolve("", ""), AppUtils.getAppVersionName())
            properties.put(
                StringResolver.resolve("", ""),
                instance.packageName
            )
            properties.put(StringResolver.resolve("", ""), AnalyticsUtil.getAbGroupName())
            properties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getString(StringResolver.resolve("", ""), "")
            )
            properties.put(
                StringResolver.resolve("", ""),
                MmkvStore.getInt(StringResolver.resolve("", ""), 0)
            )
            // The default of true means the first call on a fresh install sends true and then
            // stores false; every later call sends false.
            if (MmkvStore.getBoolean(StringResolver.resolve("", ""), true)) {
                properties.put(StringResolver.resolve("", ""), true)
                MmkvStore.putBoolean(StringResolver.resolve("", ""), false)
            } else {
                properties.put(StringResolver.resolve("", ""), false)
            }
            return properties
        }
    }

    /**
     * 根据当前页面状态发送相应的统计事件
     */
    private fun handleDialogDismiss() {
        // Reports the event that matches the dialog recorded in homePress; any other state reports
        // nothing.
        when (homePress) {
            HomePress.login_dialog -> {
                AnalyticsUtil.reportEvent(StringResolver.resolve("", ""))
            }

            HomePress.permission_dialog -> {
                AnalyticsUtil.reportEvent(
                    StringResolver.resolve("", "")
                )
            }

            else -> {
            }
        }
    }

    private fun handleLoginDialogDismiss() {
        when (homePress) {
            HomePress.login_dialog -> {
                AnalyticsUtil.reportEvent(StringConstants.LOGIN_DIALOG_EVENT)
            }

            else -> {
            }
        }
    }

    /**
     * 加载本地存储的补偿记录
     */
    private fun loadAntifraudRecords() {
        // Restores stored punish records into RiskConfigManager at startup, passing false as the
        // second argument. Null or empty JSON skips parsing, and parse errors are swallowed so
        // startup continues.
        try {
            val recordsJson =
                MmkvStore.getString(StringResolver.resolve("", ""))
            LogUtils.i(TAG, "${StringResolver.resolve("", "")}${recordsJson}")

            // Gson needs RiskPunishListType, a concrete TypeToken subclass, to keep the List
            // element type, which erasure would otherwise drop.
            if (!TextUtils.isEmpty(recordsJson)) {
                // 使用 TypeToken 解析 JSON 到 List
                val records: List<RiskPunishRecordBean> = GsonUtils.fromJson(
                    recordsJson,
                    RiskPunishListType().type
                )
                // 加载记录到内存
                RiskConfigManager.getInstance().handlePunishRecords(records, false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 用于 TypeToken 的辅助类，定义具体的泛型类型
     */
    class RiskPunishListType : com.google.gson.reflect.TypeToken<List<RiskPunishRecordBean>>()

    /**
     * 请求RTA配置
     */
    private fun requestRtaConfig() {
        // 检查是否已经请求过RTA
        val isRtaRequested =
            MmkvStore.getBoolean(
                StringResolver.resolve("", ""),
                false
            )

        /**
         * RTA is requested only while the stored flag is false; otherwise only a log line is
         * written.
         */
        if (!isRtaRequested) {
            AnalyticsUtil.reportEvent(StringResolver.resolve("", ""))
            val configViewModel = RequestConfigViewModel()
            configViewModel.getRtaInfo(object : RequestConfigViewModel.RtaListener {
                override fun onSuccess(rta: RtaBean) {
                    LogUtils.i(TAG, "${StringResolver.resolve("", "")}${rta}")
                    // 保存RTA类型到变量
                    rta?.let {
                        // The rta parameter is non-null here, so mRtaType always takes rtaStatus
                        // before the status is reported.
                        mRtaType = it.rtaStatus
                    }
                    reportRtaStatus(rta.rtaStatus)
                }

                // A failure reports its own analytics event and leaves mRtaType unchanged.
                override fun onFailed(errorMsg: String?) {
                    LogUtils.i(TAG, StringResolver.resolve("", ""))
                    AnalyticsUtil.reportEvent(StringResolver.resolve("", ""))
                }
            })
        } else {
            LogUtils.i(TAG, StringResolver.resolve("", ""))
        }
    }

    private fun reportRtaStatus(status: Int?) {
        // 将status转换为String存入eventValue
        val params = HashMap<String, String>()
        // A null status becomes the string "null" in both parameter maps.
        params[StringResolver.resolve("", "")] = status.toString()
        val eventValues = HashMap<String, String>()
        // Status 1 maps to 100122 and 2 to 100123; 3, 4, null and every other value map to 100124.
        val redId: Int = when (status) {
            1 -> {
                100122
            }

            2 -> {
                100123
            }

            3 -> {
                100124
            }

            4 -> {
                100124
            }

            else -> {
                100124
            }
        }
        AttributionReporter.sendAttribution(
            applicationContext,
            redId, true, params
        )
        eventValues[StringResolver.resolve("", "")] = status.toString()
        AnalyticsUtil.reportEventWithParams(
            StringResolver.resolve("", ""),
            eventValues
        )
    }

    /**
     * 更新SDK权限设置
     */
    fun updatePermissionSettings(isByNetwork: Boolean) {
        // canUseDevice needs both isByNetwork and device-info consent. Storage and Android ID
        // depend only on it; the other flags also need ads to be shown. For example, with both
        // consents but no ads, only storage and Android ID are true.
        val canUseDevice = isByNetwork && AppState.isDeviceInfoEnabled()
        // 设置存储
        PermissionSettings.setCanUseStorage(canUseDevice)
        // 设置Android Id获取
        PermissionSettings.setCanUseAndroidId(canUseDevice)
        val showAd = AppInfo.shouldShowAds()
        PermissionSettings.setCanUsePermissionRecordAudio(canUseDevice && showAd)
        // 设置手机状态
        PermissionSettings.setCanUsePhoneState(canUseDevice && showAd)
        // 设置获取应用列表
        PermissionSettings.setCanUseAppList(canUseDevice && showAd)
        // 设置获取应用安装卸载广播
        PermissionSettings.setCanUsePackageBroadcast(canUseDevice && showAd)
        // 设置WiFi连接状态
        PermissionSettings.setCanUseWifiState(canUseDevice && showAd)
        // 设置定位权限
        PermissionSettings.setCanUseLocation(canUseDevice && showAd)
        // Audit mode and the attribution source are sent to PermissionSettings on every call,
        // whatever the consent state.
        val isAudi = XiaobaiSaveSpUtils.getInstance().isAuditOrSecurityMode()
        PermissionSettings.setAttributionType(
            AdConfigManager.getInstance().getAttributeSource()
        )
        PermissionSettings.setAudiMode(isAudi)
        // 设置IP获取
        PermissionSettings.setCanUseIp(canUseDevice && showAd)
        // The install broadcast receiver stays registered only while ads are shown outside audit
        // mode; otherwise it is removed.
        if (showAd && !isAudi) {
            PBroadcastUtils.registerInstallReceiver(this)
        } else {
            PBroadcastUtils.unregisterInstallReceiver(this)
        }
    }

    /**
     * 得到OAId后直接通知到此处
     */
    private fun saveOaid(oaid: String, attributionType: Int) {
        // Both OAID sources end here. The id is cached in memory and in MMKV, and then handed to
        // AdSdkManager.
        LogUtils.i(
            TAG,
            "${StringResolver.resolve("", "")}${oaid}${StringResolver.resolve("", "")}${attributionType}"
        )
        mOaid = oaid
        MmkvStore.putString(
            StringResolver.resolve("", ""),
            oaid
        )
        AdSdkManager.getInstance().onAppInitFinished(this, oaid)
        // Only an attribution of -1 read at init starts a user attribution request; any other
        // value skips it.
        if (attributionType == -1) {
            requestUserAttribution()
        }

    }

    private fun requestUserAttribution() {
        if (!this.isGetUserAttributeSource) {
            this.isGetUserAttributeSource = true
            AttributionSourceFetcher.fetchAttribution(this@App, true)
        }
    }

    /**
     * The attribution passed in is the value read at the start of init, so the OAID callback
     * compares against that value, not against a later one.
     */
    private fun initAppLog(attributionType: Int) {
        // Setup runs only when the resolved string is non-empty.
        if (!TextUtils.isEmpty(StringResolver.resolve("", ""))) {
            LogUtils.e(TAG, StringResolver.resolve("", ""))

            val initConfig =
                InitConfig(
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", "")
                )
            // Config and encryption settings are made before AppLog.init; the OAID observer is
            // attached after it.
            initConfig.setUriConfig(0)
            AppLog.setEncryptAndCompress(true)
            initConfig.setAutoStart(true)
            AppLog.init(this, initConfig)
            AppLog.setOaidObserver(IOaidObserver { oaid ->
                if (!TextUtils.isEmpty(oaid.id)) {
                    LogUtils.e(TAG, StringResolver.resolve("", "") + oaid.id)
                    PermissionSettings.setOaid(oaid.id)
                    // The !! cannot fail because the id was just checked to be non-empty.
                    saveOaid(oaid.id!!, attributionType)
                } else {
                    LogUtils.e(TAG, StringResolver.resolve("", ""))
                }
            })
        }
    }

    fun init(isByNetwork: Boolean) {
        // Always passes true for isMainProcess, so the ad SDK is initialized.
        init(true, isByNetwork)
    }

    fun init(isMainProcess: Boolean, isByNetwork: Boolean) {
        val attribution = AdConfigManager.getInstance().getAttributeSource()
        // On API 24 and above the OAID comes from MdidSdkHelper and attribution may follow through
        // saveOaid. Below API 24 attribution is fetched here directly when it is -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            initMdid(this, attribution)
        } else if (attribution == -1) {
            AttributionSourceFetcher.fetchAttribution(this, true)
        }
        if (isMainProcess) {
            initYyAds()
        }
        // With the stored flag set, both configs refresh at once. Otherwise a visitor login
        // starts, the configs refresh right away and refresh again if the login succeeds.
        if (MmkvStore.getBoolean(StringResolver.resolve("", ""))) {
            LogUtils.i(TAG, StringResolver.resolve("", ""))
            AdConfigManager.getInstance().refresh(this)
            RiskConfigManager.getInstance().refreshConfig(this@App, null)
        } else {
            LogUtils.i(TAG, StringResolver.resolve("", ""))
            val model = RequestLoginViewModel()
            model.visitorLogin(object : RequestLoginViewModel.LoginCallback {
                override fun onSuccess(userInfo: UserInfoVo22?) {
                    LogUtils.i(TAG, StringResolver.resolve("", ""))
                    AdConfigManager.getInstance().refresh(applicationContext)
                    RiskConfigManager.getInstance().refreshConfig(applicationContext, null)
                }

                override fun onFailed(errorMsg: String?) {
                    LogUtils.i(TAG, StringResolver.resolve("", ""))
                }
            })
            AdConfigManager.getInstance().refresh(this)
            RiskConfigManager.getInstance().refreshConfig(this@App, null)
        }

        // 确保首次启动时间被记录
        AnalyticsUtil.ensureFirstLaunchTime()

        // 初始化Umeng SDK
        AnalyticsUtil.initUmeng(this)

        // Placed after both config branches, so the RTA request follows the refresh calls.
        requestRtaConfig()

        val app = applicationContext
        val packageName = app.packageName
        // Crash data is uploaded only from the process named like the package, or when no process
        // name is found.
        val processName = getProcessNameByPid(Process.myPid())
        val strategy = CrashReport.UserStrategy(app)
        strategy.setUploadProcess(processName == null || processName == packageName)
        CrashReport.initCrashReport(
            app,
            StringResolver.resolve("", ""),
            false,
            strategy
        )
        "".logd()
        StartupLogger.logStatus(this)
        // 防刷管理初始化
        AntifraudHelper.init(applicationContext)
        ReportUtils.checkReportSwitch()
        // AppLog is set up near the end, so its OAID callback may arrive after MdidSdkHelper has
        // already called saveOaid.
        initAppLog(attribution)
        // onAgreePrivacy runs here on every init, and again from initMdid once an OAID arrives.
        InitModeUtil.getInstance().onAgreePrivacy()
    }

    private fun initMdid(context: Context, attribution: Int) {
        try {
            JLibrary.InitEntry(context)
            // The callback may run after InitSdk returns. A non-empty OAID is saved, forwarded to
            // InitModeUtil and followed by another onAgreePrivacy call.
            val code = MdidSdkHelper.InitSdk(
                context,
                true
            ) { isSupported: Boolean, supplier: IdSupplier? ->
                LogUtils.e(
                    TAG,
                    StringResolver.resolve("", "") + isSupported + StringResolver.resolve(
                        "", ""
                    ) + supplier
                )
                if (supplier != null) {
                    val oaid = supplier.getOAID()
                    LogUtils.e(TAG, StringResolver.resolve("", "") + oaid)
                    if (!TextUtils.isEmpty(oaid)) {
                        saveOaid(oaid, attribution)
                        InitModeUtil.getInstance().setOaid(instance.getOAID())
                        InitModeUtil.getInstance().onAgreePrivacy()
                    }
                }
            }
            LogUtils.i(TAG, "${StringResolver.resolve("", "")}${code}")
            // Each of the five listed codes logs its own resolved message, and any other code logs
            // a generic one. The code does not change the flow.
            when (code) {
                1008611 ->
                    LogUtils.i(
                        TAG,
                        StringResolver.resolve("", "")
                    )

                1008612 ->
                    LogUtils.i(
                        TAG,
                        StringResolver.resolve("", "")
                    )

                1008613 ->
                    LogUtils.i(
                        TAG,
                        StringResolver.resolve("", "")
                    )

                1008614 ->
                    LogUtils.i(
                        TAG,
                        StringResolver.resolve("", "")
                    )

                1008615 ->
                    LogUtils.i(
                        TAG,
                        StringResolver.resolve("", "")
                    )

                else -> LogUtils.i(TAG, StringResolver.resolve("", ""))
            }
        } catch (e: Throwable) {
            LogUtils.e(TAG, StringResolver.resolve("", "") + e)
        }
    }

    /**
     * Only this two-argument overload is intercepted. Registration goes to the normal path unless
     * the filter contains one of the listed actions and ads are off, in which case
     * SafeReceiverContext on the base context registers it.
     */
    override fun registerReceiver(
        receiver: BroadcastReceiver?, filter: IntentFilter?
    ): Intent? {
        return if (!needsCompatReceiver(filter) || AppInfo.shouldShowAds()) {
            super.registerReceiver(receiver, filter)
        } else {
            SafeReceiverContext(baseContext).registerReceiver(
                receiver,
                filter
            )
        }
    }

    /**
     * 判断是否需要兼容注册
     */
    private fun needsCompatReceiver(filter: IntentFilter?): Boolean {
        // A null filter, or one with no actions, never takes the alternate registration path.
        if (filter == null) {
            return false
        }
        for (i in 0 until filter.countActions()) {
            val action = filter.getAction(i)
            if (StringResolver.resolve("", "") == action
                || StringResolver.resolve("", "") == action
                || StringResolver.resolve("", "") == action
            ) {
                return true
            }
        }
        return false
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here on the base context, before onCreate runs.
        MultiDex.install(base)
    }

    /**
     * 返回使用默认Configuration的Resources
     */
    override fun getResources(): Resources {
        // Each call resets the configuration to defaults, so text sizes ignore the user's font
        // scale. Because this runs on every call, any changed configuration is overwritten again.
        val resources = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        resources.updateConfiguration(config, resources.displayMetrics)
        return resources
    }

    /**
     * 检测应用是否运行在后台
     *
     * @return true表示应用在后台，false表示应用在前台
     */
    fun isBackground(): Boolean {
        // Returns false both in the foreground and when counting was never set up, so a process
        // without tracking is never reported as being in the background.
        return variable != null && variable!!.get() == 0
    }

    /**
     * 是否是主进程
     * @param context 上下文
     * @return Boolean
     */
    fun isMainProcess(context: Context): Boolean {
        try {
            val pid = Process.myPid()
            val am = context
                .getSystemService(StringResolver.resolve("", ""))
                    as android.app.ActivityManager
            // Looks for this process's pid among the running processes and compares its name with
            // the package name. Returns false when the list is null, the pid is missing, or an
            // exception is thrown.
            val processes: List<android.app.ActivityManager.RunningAppProcessInfo>? = am.runningAppProcesses
            if (processes != null) {
                for (appProcess in processes) {
                    if (appProcess == null || appProcess.pid != pid) {
                        continue
                    }
                    return context.applicationInfo.packageName == appProcess.processName
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, StringResolver.resolve("", "") + e)
        }
        return false
    }

    // 初始化ta
    fun initAnalyticsSdk(context: Context, appKey: String) {
        // The three calls on sdkInstance run before the property setters, and the call with 35
        // runs after them; this order is kept as written.
        val sdkInstance = cn.thinkingdata.analytics.i.a_2
        sdkInstance.e(false)
        sdkInstance.d(false)
        sdkInstance.b(context, appKey)
        // ta注册自定义动态属性
        setSSPublicProperties()
        // ta静态用户属性
        setSSUserProperties()
        sdkInstance.a(35)
    }
}
