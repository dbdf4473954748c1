package com.yy.common.safe.retrofit

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.yy.common.safe.InitModeUtil
import com.yy.common.safe.Logger
import com.yy.common.safe.XiaobaiSaveSpUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The install-mode requests of SafeApi: each one signs the common parameters (CommonParams), sends them and stores
 * what the answer says (XiaobaiSaveSpUtils and the init_mode_* / per-mode keys that InitModeUtil and SafeStateChecker read).
 */
class RequestUtils {

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RequestUtils() }

        val instance: RequestUtils
            get() = instanceLazy.value

        private const val TAG = "=yysafe==="
        private const val CRYPT_VERSION = "2"
    }

    private val api: SafeApi
        get() = RetrofitClient2.getRetrofit().create(SafeApi::class.java)

    private fun sign(extra: String = ""): String =
        CommonParams.encryptParams(CommonParams.buildCommonParams().append(extra))

    private fun <T : Any> send(name: String, call: Observable<T>, onResult: (T) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { Logger.log(TAG, "$name failed: $it") })
    }

    /** Product mode of this device: normal, or audit/security mode 3..5; tells InitModeUtil's listener. */
    fun fetchInitConfig() {
        send("queryProductMode", api.queryProductMode(sign(), CRYPT_VERSION)) { resp ->
            val data = resp.data ?: return@send
            XiaobaiSaveSpUtils.instance.updateAuditSecurityMode(data.productMode)
            XiaobaiSaveSpUtils.instance.securityModeDesc = data.modeDesc ?: ""
            SPUtils.getInstance().put("init_mode_riskLevel", data.riskLevel)
            SPUtils.getInstance().put("sp_attributeSource", data.attributeSource)
            InitModeUtil.instance.notifyConfigListener(
                data.productMode, XiaobaiSaveSpUtils.instance.isAuditOrSecurityMode()
            )
        }
    }

    /** The maker's products: those installed here mark the device (special app). */
    fun fetchProductList() {
        send("getProductList", api.getProductList(sign(), CRYPT_VERSION)) { resp ->
            val installed = resp.respBean?.packageNames.orEmpty().filter { AppUtils.isAppInstalled(it) }
            XiaobaiSaveSpUtils.instance.setSpecialApp(installed.joinToString(","))
        }
    }

    /** Region, IP, Wi-Fi and blacklist data of this device (asked only after the privacy consent). */
    fun fetchPrivacyConfig() {
        send("queryRegionData", api.queryRegionData(sign(), CRYPT_VERSION)) { resp ->
            val data = resp.data ?: return@send
            val sp = XiaobaiSaveSpUtils.instance
            sp.setTerritoryArea(data.area ?: "")
            sp.setTerritoryRegion(data.region ?: "")
            sp.setCurrentTerritory(data.territory ?: "")
            sp.setSpecialIp(data.isSpecialIp)
            sp.setSpecialWifi(data.isSpecialWifi)
            sp.setBackstageIp(data.backstageIp ?: "")
            sp.setBlacklist(data.isBlacklist)
            sp.setTermOfProtection(data.termOfProtection ?: "0")
        }
    }

    /** Per-mode rules: which trigger events and front/back switching counts put the device into each mode. */
    fun fetchAdConfig() {
        send("getProductModeConfig", api.getProductModeConfig(sign(), CRYPT_VERSION)) { resp ->
            val modes = resp.data?.modeList ?: return@send
            val sp = SPUtils.getInstance()
            val prefixes = HashSet<String>()
            for (m in modes) {
                val p = "mode_${m.mode}_"
                prefixes.add(p)
                sp.put(p + "mode", m.mode)
                sp.put(p + "frontBackstageSwitchInterval", m.frontBackstageSwitchInterval)
                sp.put(p + "frontBackstageSwitchTimes", m.frontBackstageSwitchTimes)
                sp.put(p + "frontBackstageSwitchQuicklyTime", m.frontBackstageSwitchQuicklyTime)
                sp.put(p + "frontBackstageSwitchQuicklyTimes", m.frontBackstageSwitchQuicklyTimes)
                sp.put(p + "frontBackstageSwitchQuicklyInterval", m.frontBackstageSwitchQuicklyInterval)
                sp.put(p + "triggers", m.triggers.orEmpty().joinToString(","))
            }
            sp.put("init_mode_prefixes", prefixes)
        }
    }

    /** Reports the current mode and the condition that led to it. */
    fun reportInitMode() {
        val extra = "&productMode=" + XiaobaiSaveSpUtils.instance.getAuditSecurityMode() +
                SPUtils.getInstance().getString("init_mode_condition_state", "")
        send("reportProductModeConfig", api.reportProductModeConfig(sign(extra), CRYPT_VERSION)) {}
    }

    /** Reports this install once (until the server has it). */
    fun reportInstallInfo() {
        send("reportAppInstall", api.reportAppInstall(sign(), CRYPT_VERSION)) { resp ->
            if (resp.data != null) XiaobaiSaveSpUtils.instance.setReportAppInstall(true)
        }
    }

    private var lastTrace: Pair<Int, String>? = null

    /**
     * Reports the user id and trace ids kept on this device, once per change (signing reads the android id, whose
     * lookup calls back here).
     */
    fun reportLocalUserTrace(userId: Int, traceIds: String) {
        if (userId <= 0 && traceIds.isEmpty()) return
        val trace = userId to traceIds
        if (trace == lastTrace) return
        lastTrace = trace
        send("reportAdTrace", api.reportAdTrace(sign("&userId=$userId&traceIds=$traceIds"), CRYPT_VERSION)) {}
    }
}
