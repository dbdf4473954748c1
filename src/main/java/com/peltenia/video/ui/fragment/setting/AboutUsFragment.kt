/*
 * Shows the about screen (app name, version, description, back button) and opens a debug dialog
 * after five logo taps and a passing check. initView wires the back and logo clicks. The fifth tap
 * inside the time window opens OpenAboutMySettingDialog, and only a successful result calls
 * showDebugInfoDialog. That method builds two text blocks, inflates dialog_test_info, and sends
 * each button to a companion function, passing the fragment and views as arguments. Network
 * requests run on the io scheduler and report on the main thread. clickCount and lastClickTime
 * persist across logo taps, and adContent is reassigned on every dialog build.
 */
package com.peltenia.video.ui.fragment.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.hjq.shape.view.ShapeTextView
import com.elvetor.ad.confusion.AdFactory
import com.elvetor.ad.confusion.AdSdkManager
import com.elvetor.yyplat.util.DeviceIdUtil
import com.vallaria.common.utils.VersionCodeUtils
import com.vallaria.common.utils.YLog
import com.vallaria.common.utils.YPropertyUtils
import com.vallaria.common.utils.YSystemUtil
import com.yy.common.safe.InitModeUtil
import com.yy.common.safe.XiaobaiSaveSpUtils
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App as VideoApp
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.app.util.DeviceUtil
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.app.weidget.dialog.OpenAboutMySettingDialog
import com.peltenia.video.commonfunction.antifraud.AntiFraudApi
import com.peltenia.video.commonfunction.antifraud.AntiFraudRetrofitProvider
import com.peltenia.video.commonfunction.antifraud.DeviceInfoCollector
import com.peltenia.video.commonfunction.antifraud.bean.BaseBean
import com.peltenia.video.commonfunction.attribution.AttributionApi
import com.peltenia.video.commonfunction.attribution.RetrofitClient2
import com.peltenia.video.data.model.bean.MobileControlledStatusResp
import com.peltenia.video.databinding.FragmentAboutUsBinding
import com.peltenia.video.ui.activity.MessageActivity
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.AppEnvUtil
import com.peltenia.video.utils.AssetReader
import com.peltenia.video.utils.PrefsUtil
import com.peltenia.video.utils.SignatureUtils
import com.peltenia.video.utils.UserTraceStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest
import java.util.Locale
import kotlin.math.abs
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

/**
 * Uses the plain BaseViewModel; all mutable state is in the fields below and in views of the debug
 * dialog.
 */
class AboutUsFragment : BaseFragment1<BaseViewModel,FragmentAboutUsBinding>(){
    /**
     * Created on the first unlock and reused afterwards, so later unlocks show the same dialog
     * instance with the same callback.
     */
    private  var settingDialog: OpenAboutMySettingDialog? = null
    /**
     * Holds the most recently built debug dialog; showDebugInfoDialog reassigns it on every build,
     * including from the refresh button.
     */
    private var debugInfoDialog: AlertDialog? = null
    /**
     * Ad panel of the current debug dialog. It is null until the first build, so the tab handlers
     * reach it through safe calls; hideDebugDetail shows it and the other two tab handlers hide
     * it.
     */
    private var adContent: LinearLayout? = null
    /**
     * Count of logo taps in the current window. It becomes 1 when a new window starts and 0 right
     * after an unlock.
     */
    private var clickCount = 0
    /**
     * Start of the current tap window in milliseconds. It changes only when a new window starts,
     * so all five taps must fall within 5 seconds of the first tap, not of each other.
     */
    private var lastClickTime:Long = 0


    /**
     * Both colour arguments are resource ids resolved through resources, so the fragment must be
     * attached; the background goes through the shape builder and the text colour is set directly.
     */
    private fun setButtonColors(shapeTextView: ShapeTextView, bgColor: Int, textColor: Int) {
        val shapeBuilder = shapeTextView.getShapeDrawableBuilder()
        shapeBuilder.setSolidColor(resources.getColor(bgColor)).intoBackground()
        shapeTextView.setTextColor(resources.getColor(textColor))
    }

    /**
     * Does the same hiding as the end of initView; refreshDebugInfo calls it after rebuilding the
     * dialog.
     */
    private fun hideDebugViews(){
            getMViewBind()?.tvMode?.visibility = View.GONE
            getMViewBind()?.tvCleanMode?.visibility = View.GONE

    }

    /**
     * Returns at once when the fragment has no activity. Otherwise it reads every value up front
     * into two strings, builds a new dialog around them and shows it, so the text is a snapshot
     * that changes only when the dialog is rebuilt.
     */
    @SuppressLint("ResourceType")
    private fun showDebugInfoDialog() {
        val activity = activity ?: return
        val videoApp = VideoApp.getInstance()
        val tuanjieHash = DeviceIdUtil.getTuanjieId(videoApp)
        val tuanjieId = if ("" == tuanjieHash) "" else tuanjieHash
        // The integer argument selects which ad network's version is read; bdSdkVersion is the
        // only one taken from an AdFactory instance instead.
        val csjSdkVersion = AdSdkManager.getSdkVersionName(1)
        val gdtSdkVersion = AdSdkManager.getSdkVersionName(2)
        val hwSdkVersion = AdSdkManager.getSdkVersionName(10)
        val ksSdkVersion = AdSdkManager.getSdkVersionName(12)
        val tanxSdkVersion = AdSdkManager.getSdkVersionName(15)
        val bdSdkVersion = AdFactory(videoApp).sdkVersion
        val gmSdkVersion = AdSdkManager.getSdkVersionName(16)
        val sigmobSdkVersion = AdSdkManager.getSdkVersionName(19)
        val mintegralSdkVersion = AdSdkManager.getSdkVersionName(22)
        val kpSdkVersion = AdSdkManager.getSdkVersionName(13)
        val network20SdkVersion = AdSdkManager.getSdkVersionName(20)
        val network17SdkVersion = AdSdkManager.getSdkVersionName(17)
        val channelId = MetaDataUtils.getMetaDataInApp(StringResolver.resolve("", ""))
        // Prepending the empty literal forces a String result for the build time and commit
        // resources.
        val versionUpdate = "" + activity.resources.getString(R.string.client_build_time)
        val buildUpdate = "" + activity.resources.getString(R.string.git_commit_record_code)
        val userDataMode: String
        // Modes 3, 4 and 5 each map to their own label, and any other value falls to the last
        // branch; the mode is read again for each comparison.
        userDataMode = if (XiaobaiSaveSpUtils.getInstance().getAuditSecurityMode() == 3) {
            StringResolver.resolve("", "")
        } else if (XiaobaiSaveSpUtils.getInstance().getAuditSecurityMode() == 4) {
            StringResolver.resolve("", "")
        } else if (XiaobaiSaveSpUtils.getInstance().getAuditSecurityMode() == 5) {
            StringResolver.resolve("", "")
        } else {
            StringResolver.resolve("", "")
        }
        // 手机信息
        val sbpmInfo = StringBuilder()
        // Each entry is a label, then a value, then CRLF; this block is shown in tv_info when the
        // dialog first opens.
        sbpmInfo.append(StringResolver.resolve("", "")).append(StringResolver.resolve("", "")).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(videoApp.getChannelType()).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(AdConfigManager.getInstance().getConfigSummary()).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(AppEnvUtil.getEnvName()).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(AppEnvUtil.getEnvDesc()).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(AnalyticsUtil.getAbGroupName()).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(VersionCodeUtils.getAppVersionCodeLong(videoApp)).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(AppUtils.getAppVersionCode()).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(versionUpdate).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(XiaobaiSaveSpUtils.getInstance().securityModeDesc).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(XiaobaiSaveSpUtils.getInstance().lastModeDate)
            .append(" ").append(XiaobaiSaveSpUtils.getInstance().lastModeTime).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(buildUpdate).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", ""))
        // SIM presence chooses one of two labels for this entry.
        if (YSystemUtil.hasSimCard(videoApp)) {
            sbpmInfo.append(StringResolver.resolve("", ""))
        } else {
            sbpmInfo.append(StringResolver.resolve("", ""))
        }
        sbpmInfo.append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", ""))
        // A stored value of zero or less selects the second label; only strictly positive values
        // select the first.
        if (PrefsUtil.readLongPref(videoApp) > 0) {
            sbpmInfo.append(StringResolver.resolve("", ""))
        } else {
            sbpmInfo.append(StringResolver.resolve("", ""))
        }
        sbpmInfo.append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", ""))
        sbpmInfo.append(StringResolver.resolve("", "")).append(Build.MODEL).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(userDataMode).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", ""))
            .append(MmkvStore.getString(StringResolver.resolve("", ""))).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", "")).append(activity.resources.getString(R.string.wx_app_id)).append("\r\n")
        sbpmInfo.append(StringResolver.resolve("", ""))
        sbpmInfo.append(StringResolver.resolve("", ""))
        sbpmInfo.append(StringResolver.resolve("", ""))
            .append(SignatureUtils.getSubjectDn(videoApp)).append("\r\n")
        // The trace line is added only when a trace exists, and the store is read a second time to
        // fetch traceIds.
        if (UserTraceStore.getUserTrace() != null) {
            sbpmInfo.append(StringResolver.resolve("", "")).append(UserTraceStore.getUserTrace()?.traceIds).append("\r\n")
        }
        sbpmInfo.append(StringResolver.resolve("", ""))
            .append(videoApp.packageName).append("\r\n")
        // The mobile tab later shows this same string again, so its values stay fixed until
        // refresh rebuilds the dialog.
        val mobileInfo = sbpmInfo.toString()
        // SDK 版本信息
        val sdkInfo = StringBuilder()
        // Second block, shown when the SDK tab or the ad-config tab is clicked.
        sdkInfo.append(StringResolver.resolve("", "")).append(ksSdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(gdtSdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(csjSdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(hwSdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(tanxSdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(bdSdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(gmSdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(sigmobSdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(mintegralSdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(kpSdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(network20SdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(network17SdkVersion).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(channelId).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(DeviceUtil.getTargetSdkVersion(videoApp)).append("\r\n")
        // The device id segment and the signature hash are computed here on the calling thread,
        // each time the dialog is built.
        sdkInfo.append(StringResolver.resolve("", "")).append(getDeviceIdSegment()).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", ""))
            .append(getAppSignature(videoApp)).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(tuanjieId).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(DeviceIdUtil.getOaId(videoApp)).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(videoApp.getOAID()).append("\r\n")
        sdkInfo.append(StringResolver.resolve("", "")).append(MmkvStore.getString(StringResolver.resolve("", ""))).append("\r\n")
        val sdkInfoText = sdkInfo.toString()
        // Drops the reference to the previous dialog before a new one is created; that dialog is
        // not dismissed here.
        if (debugInfoDialog != null) {
            debugInfoDialog = null
        }
        val builder = AlertDialog.Builder(activity)
        // Inflated without a parent because the AlertDialog builder takes the view through
        // setView.
        val constraintView = LayoutInflater.from(activity).inflate(R.layout.dialog_test_info, null)

        val mobileInfoView = constraintView.findViewById<ShapeTextView>(R.id.shape_tv_mobile_info)
        val sdkVersionView = constraintView.findViewById<ShapeTextView>(R.id.shape_tv_sdk_version)
        val adConfigView = constraintView.findViewById<ShapeTextView>(R.id.tv_ad_config)
        // tv_info is shared by all tabs and the status query, each of which replaces or extends
        // its text.
        val tv_info = constraintView.findViewById<TextView>(R.id.tv_info)
        tv_info.text = mobileInfo
        val mobileControlledStatus = constraintView.findViewById<Button>(R.id.btn_mobile_controlled_status)
        val relieveAttribution = constraintView.findViewById<Button>(R.id.btn_relieve_attribution_limit)
        val removeStrictLimitButton = constraintView.findViewById<Button>(R.id.btn_remove_strict_limit)
        val disableRiskControl = constraintView.findViewById<Button>(R.id.btn_disable_riskControl)
        val attributionType = constraintView.findViewById<EditText>(R.id.et_attribution_type)
        val setAttributionTypeButton = constraintView.findViewById<Button>(R.id.btn_set_attribution_type)
        val refresh = constraintView.findViewById<Button>(R.id.btn_refresh_page)
        val cl_detail = constraintView.findViewById<ConstraintLayout>(R.id.cl_detail)
        // Reassigned so the tab handlers toggle the panel of this dialog rather than a previously
        // built one.
        adContent = constraintView.findViewById<LinearLayout>(R.id.ll_ad_content)
        // Each handler passes the fragment as `this` because the companion functions are not
        // members of an instance.
        mobileInfoView.setOnClickListener { showDebugDetail(cl_detail, this, tv_info, mobileInfo, mobileInfoView, sdkVersionView, adConfigView, it) }
        sdkVersionView.setOnClickListener { showAdDetail(cl_detail, this, tv_info, sdkInfoText, sdkVersionView, mobileInfoView, adConfigView, it) }
        // The ad-config tab hides the detail panel and shows the ad panel, but it still writes
        // sdkInfoText into tv_info.
        adConfigView.setOnClickListener { hideDebugDetail(cl_detail, this, tv_info, sdkInfoText, adConfigView, sdkVersionView, mobileInfoView, it) }
        mobileControlledStatus.setOnClickListener{ queryMobileControlledStatus(this, tv_info, it) }
        relieveAttribution.setOnClickListener{ reportAttribution(this, it) }
        removeStrictLimitButton.setOnClickListener{ removeStrictLimit(it) }
        disableRiskControl.setOnClickListener{ ignoreAntiFraud(it) }
        setAttributionTypeButton.setOnClickListener{ setAttributionType(attributionType, this, it) }
        // Refresh builds and shows a fresh dialog with newly read values, then hides the mode
        // labels on the fragment.
        refresh.setOnClickListener{ refreshDebugInfo(this, it) }

        builder.setView(constraintView)
        debugInfoDialog = builder.create()
        debugInfoDialog?.show()
    }

    /**
     * 设置点击事件，当快速点击5次时弹出对话框
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The app name fills the title and both placeholders of about_us_content.
        val appName = context?.resources?.getString(R.string.app_name)
        getMViewBind()?.tvAppName?.text = appName
        getMViewBind()?.tvVersionName?.text =
            StringResolver.resolve("", "") + context?.resources?.getString(R.string.version_name)
        getMViewBind()?.tvContent?.text = context?.resources?.getString(R.string.about_us_content, appName, appName)
        // Finishes the host when it is a MessageActivity and otherwise navigates up; the sound
        // plays after either branch.
        setOnclick(getMViewBind()?.imgBack) {
            if (mActivity is MessageActivity) {
                mActivity?.finish()
            } else {
                nav().navigateUp()
            }
            SoundPlayer.play(4)
        }

        // 设置 Logo ImageView 的点击事件监听器

        setOnclick(getMViewBind()?.imgLogo) {
            // 记录当前点击事件的时间
            val currentTime = System.currentTimeMillis()
            // 检测点击事件的时间间隔是否大于5秒，如果是，则重置点击次数和上次点击事件时间
            if (abs(currentTime - lastClickTime ) > 5000L) {
                // A gap of more than 5 s from the window start begins a new window. For taps at 0,
                // 1, 2, 3 and 4 s the count runs 1 to 5 and opens the dialog. For taps at 0, 1, 2
                // and 3 s followed by one at 6 s, the gap of 6 s restarts the count at 1. abs also
                // restarts the window if the clock moved back more than 5 s.
                clickCount = 1  // 重置点击次数
                lastClickTime = currentTime  // 记录当前点击事件时间
            } else {
                clickCount++  // 增加点击次数
            }
            // 如果点击次数达到5次，则打开设置对话框
            if (clickCount >= 5) {
                // After a reset to 0, the next tap yields 1 on either branch, so another unlock
                // needs five new taps.
                clickCount = 0
                openSettingDialog()
            }



        }
        // Starts with both mode labels hidden.
        getMViewBind()?.tvMode?.visibility = View.GONE
        getMViewBind()?.tvCleanMode?.visibility = View.GONE

    }


    /**
     * 创建并打开设置对话框
     */
    private fun openSettingDialog() {
        // A failed or cancelled check does nothing; only success builds the debug dialog.
        if (settingDialog == null) {
            settingDialog = OpenAboutMySettingDialog(requireContext(), object : OpenAboutMySettingDialog.ResultCallback {
                override fun onResult(success: Boolean) {
                    if (success) {
                        showDebugInfoDialog()
                    }
                }
            })
        }
        settingDialog?.show()
    }


    /**
     * Digests the bytes with the algorithm named by the resolver and emits two characters per
     * digest byte. Single-digit hex values get the resolved prefix. If getInstance or the digest
     * throws, the stack trace is printed and whatever was built so far is returned, possibly
     * empty.
     */
    private fun toHexString(bs: ByteArray): String {
        val sb = StringBuffer()
        try {
            val md = MessageDigest.getInstance(StringResolver.resolve("", ""))
            md.reset()
            md.update(bs)
            val digest = md.digest()
            for (b in digest) {
                // The mask turns a signed byte into 0..255. For example, byte -1 becomes 255 and
                // gives "ff", while byte 10 gives "a" and takes the prefix branch.
                val stmp = b.toInt() and 0xFF
                if (Integer.toHexString(stmp).length == 1) {
                    sb.append(StringResolver.resolve("", ""))
                    sb.append(Integer.toHexString(stmp))
                } else {
                    sb.append(Integer.toHexString(stmp))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    /**
     * 获取设备id密文中的一段
     */
    private fun getDeviceIdSegment(): String {
        // Reads an asset named by the resolved prefix plus touTiaoAppId. It returns characters 23
        // through 37 (15 characters) only when the text is non-empty, contains the resolved marker
        // and is longer than 38 characters. For example, a 40-character text yields a 15-character
        // slice, while a text of exactly 38 characters fails the check. Every failure or throwable
        // returns the resolved fallback.
        val devId = StringResolver.resolve("", "")
        try {
            val businessAppKey = devId + AdSdkManager.getInstance().touTiaoAppId
            val devIdCipherText = AssetReader.readAsset(VideoApp.getInstance(), businessAppKey)
            if (!TextUtils.isEmpty(devIdCipherText) && devIdCipherText.contains(StringResolver.resolve("", ""))) {
                if (devIdCipherText.length > 38) {
                    return devIdCipherText.substring(23, 38)
                }
            }
        } catch (e: Throwable) {
        }
        return StringResolver.resolve("", "")
    }

    /**
     * Does nothing unless the stored flag is set. bind is 1 for any positive source and 0
     * otherwise, so the manual report with source 0 sends bind 0 and a typed source of 3 sends
     * bind 1. The fields are joined by the collector and encrypted with version 3 before the
     * request, and the response is handled on the main thread.
     */
    @SuppressLint("AutoDispose", "CheckResult")
    fun requestAttribution(context: Context, source: Int) {
        val flag = PrefsUtil.readFlag(context)
        if (!flag) {
            YLog.d(TAG, StringResolver.resolve("", ""))
            return
        }
        val bind = if (source > 0) 1 else 0
        val deviceNo = DeviceIdUtil.getDeviceNo(context)
        val oaId = DeviceIdUtil.getOaId(context)
        val defaultAlgorithm = VideoApp.getInstance().getOAID()
        val builder = DeviceInfoCollector.newInfoBuilder()
            .append(StringResolver.resolve("", "") + deviceNo)
            .append(StringResolver.resolve("", "") + oaId)
            .append(StringResolver.resolve("", "") + defaultAlgorithm)
            .append(StringResolver.resolve("", "") + source)
            .append(StringResolver.resolve("", "") + bind)
            .append(StringResolver.resolve("", "") + context.packageName)
        RetrofitClient2.getRetrofit().create<AttributionApi>(AttributionApi::class.java).checkUserCancellation(DeviceInfoCollector.encryptWithVersion(builder, 3), StringResolver.resolve("", "")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ bean: BaseBean? -> handleAttributionResponse(bind, source, bean) }) { e: Throwable -> onAttributionError(e) }
    }

    /**
     * Guarded by the same stored flag as requestAttribution. The collected device info is
     * encrypted and sent, and a successful response is appended to textView on the main thread.
     */
    @SuppressLint("AutoDispose")
    fun requestControlStatus(context: Context?, textView: TextView?) {
        val flag = PrefsUtil.readFlag(context)
        if (!flag) {
            YLog.d(TAG, StringResolver.resolve("", ""))
            return
        }
        val inputStr = DeviceInfoCollector.collectDeviceInfo(context)
        AntiFraudRetrofitProvider.getDefaultRetrofit().create<AntiFraudApi>(AntiFraudApi::class.java).fetchControlStatus(DeviceInfoCollector.encrypt(inputStr),StringResolver.resolve("","")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ resp: MobileControlledStatusResp? -> showMobileControlledStatus(textView, resp) }) { e: Throwable -> onMobileControlledStatusError(e) }
    }

    /**
     * 获取签名信息
     */
    fun getAppSignature(context: Context?): String {
        // Returns the resolved default when context is null, when the package lookup throws or
        // when no signer is found.
        var signature = StringResolver.resolve("", "")
        if (context == null) {
            return signature
        }
        val pm = context.getPackageManager()
        val packageName = context.getPackageName()
        var signatureBytes: Array<Signature>? = null
        try {
            // API levels above 28 read apkContentsSigners from signingInfo; levels up to 28 use
            // the signatures field.
            if (Build.VERSION.SDK_INT > 28) {
                val pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                signatureBytes = pi.signingInfo.apkContentsSigners
            } else {
                val pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                signatureBytes = pi.signatures
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the first signer is hashed; the hex result is upper-cased with the default locale
        // and logged.
        if (signatureBytes != null && signatureBytes!!.size > 0) {
            signature = toHexString(signatureBytes!![0].toByteArray())
            signature = signature.uppercase(Locale.getDefault())
            YLog.e(TAG, StringResolver.resolve("", "") + signature)
        }
        return signature
    }

    /**
     * Holds the dialog's click handlers, which reach fragment state only through the
     * AboutUsFragment argument, plus the Rx result callbacks.
     */
    companion object CompanionObject {

        /**
         * Log tag shared by the fragment's methods and the companion handlers.
         */
        @JvmField
        val TAG = StringResolver.resolve("", "")

        /**
         * A null response is ignored. The status is compared with two resolved values; only the
         * first one resets the attribution source and shows a toast. The toast is the plain
         * message when bind is 0, or the message plus the group name mapped from source when bind
         * is 1.
         */
        private fun handleAttributionResponse(bind: Int, source: Int, bean: BaseBean?) {
            if (bean != null) {
                YLog.d(TAG, StringResolver.resolve("", "") + bean)
                if (StringResolver.resolve("", "") == bean.resp_status) {
                    AdConfigManager.resetAttributeSource()
                    if (bind == 0) {
                        ToastUtils.showShort(StringResolver.resolve("", ""))
                    } else {
                        ToastUtils.showShort(StringResolver.resolve("", "") + AnalyticsUtil.mapGroupName(source))
                    }
                    YLog.d(TAG, StringResolver.resolve("", "") + bind)
                } else if (StringResolver.resolve("", "") == bean.resp_status) {
                    YLog.d(TAG, StringResolver.resolve("", ""))
                } else {
                    YLog.d(TAG, StringResolver.resolve("", ""))
                }
            }
        }

        /**
         * Errors are only logged; no toast or retry follows.
         */
        private fun onAttributionError(e: Throwable) {
            YLog.d(TAG, StringResolver.resolve("", "") + e)
        }

        /**
         * Appends to the existing text instead of replacing it, so each status query adds another
         * block below the previous content; a null response leaves the view unchanged.
         */
        private fun showMobileControlledStatus(textView: TextView?, resp: MobileControlledStatusResp?) {
            if (resp != null) {
                YLog.d(StringResolver.resolve("", ""), StringResolver.resolve("", "") + resp)
                val controlledBlacklist = resp.bean
                textView?.let {
                    // 构建要添加的文本内容
                    val additionalText = StringBuilder()

                    // The blacklist-levels line is added only when the list is non-empty;
                    // otherwise the resolved default is appended.
                    var blacklistLevelsText = StringResolver.resolve("", "")
                    if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(controlledBlacklist.getBlacklistLevels())) {
                        blacklistLevelsText = StringResolver.resolve("", "") + controlledBlacklist.getBlacklistLevels() + "\r\n"
                    }
                    additionalText.append(blacklistLevelsText)

                    additionalText.append(StringResolver.resolve("", ""))
                        .append(controlledBlacklist.isPersistenceUserBlacklist)
                        .append("\r\n")

                    additionalText.append(StringResolver.resolve("", ""))
                        .append(controlledBlacklist.isPersistenceUserBlacklist)
                        .append("\r\n")

                    additionalText.append(StringResolver.resolve("", ""))
                        .append(controlledBlacklist.isPersistenceUserBlacklist)
                        .append("\r\n")

                    additionalText.append(StringResolver.resolve("", ""))
                        .append(controlledBlacklist.isPersistenceUserBlacklist)
                        .append("\r\n")

                    // 将现有的文本与新文本组合起来，并设置到 TextView 中
                    textView.text = "${textView.text}$additionalText"
                }

            }
        }

        /**
         * Logs the failure; textView is left unchanged.
         */
        private fun onMobileControlledStatusError(e: Throwable) {
            YLog.e(TAG, StringResolver.resolve("", "") + e)
        }

        /**
         * Ignores clicks that DateUtil reports as too soon. Otherwise it shows the detail panel,
         * hides the ad panel, sets the text and highlights the first tab argument in black with
         * white text, while the other two turn white with black text.
         */
        private fun showDebugDetail(
            cl_detail: ConstraintLayout,
            activity: AboutUsFragment,
            tv_info: TextView,
            s: String,
            mobileControlledStatus: ShapeTextView,
            sdkVersionView: ShapeTextView,
            adConfigView: ShapeTextView,
            it: View
        ) {
            if (DateUtil.isCalledTooSoon()) return
            cl_detail.visibility = View.VISIBLE
            activity.adContent?.visibility = View.GONE

            tv_info.text = s
            activity.setButtonColors(mobileControlledStatus, R.color.color_black, R.color.white)
            activity.setButtonColors(sdkVersionView, R.color.white, R.color.color_black)
            activity.setButtonColors(adConfigView, R.color.white, R.color.color_black)
        }

        /**
         * 显示广告版本详情信息
         */
        @JvmStatic @JvmName("showAdDetailStatic") fun showAdDetail(
            cl_detail: ConstraintLayout,
            activity: AboutUsFragment,
            tv_info: TextView,
            s: String,
            mobileControlledStatus: ShapeTextView,
            sdkVersionView: ShapeTextView,
            adConfigView: ShapeTextView,
            it: View
        ) {
            // Same steps as showDebugDetail. The caller passes sdkVersionView as the first tab
            // argument, so the SDK tab is the one highlighted here.
            if (DateUtil.isCalledTooSoon()) return
            cl_detail.visibility = View.VISIBLE
            activity.adContent?.visibility = View.GONE
            tv_info.text = s
            activity.setButtonColors(mobileControlledStatus, R.color.color_black, R.color.white)
            activity.setButtonColors(sdkVersionView, R.color.white, R.color.color_black)
            activity.setButtonColors(adConfigView, R.color.white, R.color.color_black)
        }

        /**
         * Mirror of showDebugDetail: the detail panel is hidden and the ad panel shown. The first
         * tab argument, the ad-config view at the call site, is the one highlighted.
         */
        private fun hideDebugDetail(
            cl_detail: ConstraintLayout,
            activity: AboutUsFragment,
            tv_info: TextView,
            s: String,
            adConfigView: ShapeTextView,
            sdkVersionView: ShapeTextView,
            mobileControlledStatus: ShapeTextView,
            it: View
        ) {
            if (DateUtil.isCalledTooSoon()) return
            cl_detail.visibility = View.GONE
            activity.adContent?.visibility = View.VISIBLE

            tv_info.text = s
            activity.setButtonColors(adConfigView, R.color.color_black, R.color.white)
            activity.setButtonColors(sdkVersionView, R.color.white, R.color.color_black)
            activity.setButtonColors(mobileControlledStatus, R.color.white, R.color.color_black)

        }

        /**
         * 查询手机控制状态
         */
        private fun queryMobileControlledStatus(activity: AboutUsFragment, tv_info: TextView, it: View) {
            // Uses the application context and passes tv_info so the status is appended below the
            // current tab's text.
            activity.requestControlStatus(VideoApp.getInstance(), tv_info)

        }

        /**
         * 手动上报
         */
        private fun reportAttribution(activity: AboutUsFragment, it: View) {
            // Source 0 makes requestAttribution send bind 0, which leads to the plain toast on
            // success.
            activity.requestAttribution(VideoApp.getInstance(), 0)
        }

        /**
         * The view argument is unused; results of the refresh are not shown in this dialog.
         */
        private fun removeStrictLimit(it: View) {
            //重新拉取服务端的初始化模式开关
            InitModeUtil.getInstanceLazy().refreshRequest()
        }

        /**
         * 去除风控
         */
        private fun ignoreAntiFraud(it: View) {
            // Only sets the property; nothing in this dialog reads it back or confirms the change.
            YPropertyUtils.setIgnoreAntiFraud()
        }

        // 处理 setAttributionType 按钮点击事件
        private fun setAttributionType(attributionType: EditText, activity: AboutUsFragment, it: View) {
            // Empty input, non-numeric input, an overflowing number or a negative value leaves
            // attribution at -1 and shows a toast. Any value from 0 up is stored and then
            // requested. For example, "3" stores 3 and sends bind 1, "0" sends bind 0, and "abc"
            // only shows the toast.
            val attributionStr = attributionType.text.toString()
            var attribution = -1
            if (!TextUtils.isEmpty(attributionStr)) {
                try {
                    attribution = attributionStr.toInt()
                } catch (e: NumberFormatException) {
                    attribution = -1
                }
            }

            if (attribution < 0) {
                ToastUtils.showShort(StringResolver.resolve("", ""))
            } else {
                AdConfigManager.updateAttributeSource(attribution)
                activity.requestAttribution(VideoApp.getInstance(), attribution)
            }
        }

        /**
         * The old dialog stays referenced by nothing once showDebugInfoDialog reassigns
         * debugInfoDialog; the new one is built with current values.
         */
        private fun refreshDebugInfo(activity: AboutUsFragment, it: View) {
            activity.showDebugInfoDialog()
            activity.hideDebugViews()
        }
    }
}
