package com.yy.common.safe

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import java.text.SimpleDateFormat

class XiaobaiSaveSpUtils {

    private var securityMode = 0;

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            XiaobaiSaveSpUtils()
        }

        val instance: XiaobaiSaveSpUtils
            @JvmName("instance") get() = instanceLazy.value

        fun getInstance() = instanceLazy.value

        fun getInstanceLazy() = instanceLazy.value
    }

    fun updateAuditSecurityMode(userMode: Int): Boolean {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----setIsAuditAndSecurity----- userMode = $userMode"
        )
        if (securityMode == 0) {
            securityMode = SPUtils.getInstance().getInt("audit_mode_security_mode", 0)
        }
        val isSpecialApp: Boolean = securityMode != userMode
        if (isSpecialApp) SPUtils.getInstance().put("audit_mode_last_time", System.currentTimeMillis())
        securityMode = userMode
        SPUtils.getInstance().put("audit_mode_security_mode", userMode)
        return isSpecialApp
    }

    fun getAuditSecurityMode(): Int {
        if (DebugFlags.isAuditModeIgnored()) {
            LogUtils.i(
                "AuditModeAndSecurityModeUtils---",
                "=====忽略小白模式=====不使用小白模式功能="
            )
            return 0
        }
        if (securityMode == 0) {
            securityMode = SPUtils.getInstance().getInt("audit_mode_security_mode", 0)
        }
        return securityMode
    }

    /** The server's description of the current mode. */
    var securityModeDesc: String
        get() = SPUtils.getInstance().getString("audit_mode_security_desc", "")
        set(value) = SPUtils.getInstance().put("audit_mode_security_desc", value)

    /** Date and time of the last mode change. */
    val lastModeDate: String
        get() = SimpleDateFormat("yyyy-MM-dd").format(SPUtils.getInstance().getLong("audit_mode_last_time", 0L))

    val lastModeTime: String
        get() = SimpleDateFormat("HH:mm:ss").format(SPUtils.getInstance().getLong("audit_mode_last_time", 0L))

    fun isAuditOrSecurityMode(): Boolean {
        return if (getAuditSecurityMode() in 3..5) {
            true
        } else {
            false
        }
    }

    fun setTerritoryArea(defaultValue: String) {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----setTerritory-----$defaultValue"
        )
        SPUtils.getInstance().put("current_territory_area", defaultValue)
    }


    fun setTerritoryRegion(defaultValue: String) {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----setTerritory-----$defaultValue"
        )
        SPUtils.getInstance().put("current_territory_region", defaultValue)
    }

    fun getCurrentTerritoryArea(): String {
        return SPUtils.getInstance().getString("current_territory_area", "")
    }

    fun getCurrentTerritoryRegion(): String {
        return SPUtils.getInstance().getString("current_territory_region", "")
    }

    fun setCurrentTerritory(defaultValue: String) {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----setTerritory-----$defaultValue"
        )
        if (DebugFlags.isWhiteListEnabled()) {
            LogUtils.e("AuditModeAndSecurityModeUtils---", "-----setTerritory-----本地白名单中130200")
            SPUtils.getInstance().put("current_territory", "130200")
        } else {
            LogUtils.e(
                "AuditModeAndSecurityModeUtils---",
                "-----setTerritory-----$defaultValue"
            )
            SPUtils.getInstance().put("current_territory", defaultValue)
        }
    }

    fun getCurrentTerritory(): String {
        return SPUtils.getInstance().getString("current_territory", "")
    }

    fun setSpecialIp(isSpecialIp: Boolean) {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----setSpecialIp-----$isSpecialIp"
        )
        SPUtils.getInstance().put("whether_specialIp", isSpecialIp)
    }

    fun isSpecialIp(): Boolean {
        return SPUtils.getInstance().getBoolean("whether_specialIp", false)
    }

    fun setSpecialWifi(isSpecialWifi: Boolean) {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----setSpecialWifi-----$isSpecialWifi"
        )
        SPUtils.getInstance().put("whether_specialWifi", isSpecialWifi)
    }

    fun setBackstageIp(defaultValue: String) {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----setBackstageIp-----$defaultValue"
        )
        SPUtils.getInstance().put("whether_backstage_specialIp", defaultValue)
    }

    fun getBackstageSpecialIp(): String {
        return SPUtils.getInstance().getString("whether_backstage_specialIp", "")
    }

    fun setSpecialApp(defaultValue: String) {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----setSpecialApp-----$defaultValue"
        )
        SPUtils.getInstance().put("whether_specialApp", defaultValue)
    }

    fun setBlacklist(isBlacklist: Boolean) {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----setIsBlacklist-----$isBlacklist"
        )
        SPUtils.getInstance().put("device_blacklist", isBlacklist)
    }

    fun isDeviceBlacklist(): Boolean {
        return SPUtils.getInstance().getBoolean("device_blacklist", false)
    }

    fun isTermOfProtectionValid(): Boolean {
        val protection = getTermOfProtection()
        if ("0" == protection) {
            //如果有效期为0直接不启用
            return false
        }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = format.parse(protection)
        val timestamp = date.time
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis > timestamp) {
            return false
        }
        return true
    }

    fun setTermOfProtection(defaultValue: String) {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----term_of_protection-----$defaultValue"
        )
        SPUtils.getInstance().put("term_of_protection", defaultValue)
    }

    fun getTermOfProtection(): String {
        return SPUtils.getInstance().getString("term_of_protection", "0")
    }

    fun setReportAppInstall(result: Boolean) {
        LogUtils.e(
            "AuditModeAndSecurityModeUtils---",
            "-----setReportAppInstall-----$result"
        )
        SPUtils.getInstance().put("reportAppInstall", result)
    }

    fun isReportAppInstall(): Boolean {
        return SPUtils.getInstance().getBoolean("reportAppInstall", false)
    }
}
