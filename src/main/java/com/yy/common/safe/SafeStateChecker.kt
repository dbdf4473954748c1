package com.yy.common.safe

import com.blankj.utilcode.util.SPUtils
import com.yy.common.safe.bean.XiaobaiBean2
import com.yy.common.safe.retrofit.RequestUtils

/**
 * Marks the trigger events of InitModeUtil.handleTriggerEvent (1001..1006) and front/back switching (1007, 1008)
 * against the per-mode rules that RequestUtils.fetchAdConfig stored (keys "mode_<n>_..."): a mode whose rule lists
 * the event, or whose switching limit was reached, becomes the device's mode; the change is saved, reported and
 * told to InitModeUtil's listener.
 */
class SafeStateChecker {

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SafeStateChecker() }

        val instance: SafeStateChecker
            get() = instanceLazy.value
    }

    /** The key prefix of each configured mode. */
    val modePrefixes: List<String>
        get() = SPUtils.getInstance().getStringSet("init_mode_prefixes", emptySet()).sorted()

    fun markStartUserAgreement() = markEvent(1001)

    fun markStartPrivacyPolicy() = markEvent(1002)

    fun markSettingUserAgreement() = markEvent(1003)

    fun markSettingPrivacyPolicy() = markEvent(1004)

    fun markSettingPersonalityRecommendation() = markEvent(1005)

    fun markSettingUserFeedback() = markEvent(1006)

    fun markFrontBackgroundSwitching(model: String) = enterMode(model, 1007)

    fun markQuickFrontBackgroundSwitching(model: String) = enterMode(model, 1008)

    private fun markEvent(event: Int) {
        for (prefix in modePrefixes) {
            val triggers = SPUtils.getInstance().getString(prefix + "triggers", "").split(",")
            if (event.toString() in triggers) enterMode(prefix, event)
        }
    }

    private fun enterMode(prefix: String, event: Int) {
        val mode = SPUtils.getInstance().getInt(prefix + "mode", 0)
        if (mode == 0) return
        InitModeUtil.instance.saveInitModeCondition(XiaobaiBean2(mode, event))
        if (XiaobaiSaveSpUtils.instance.updateAuditSecurityMode(mode)) {
            RequestUtils.instance.reportInitMode()
            InitModeUtil.instance.notifyConfigListener(mode, XiaobaiSaveSpUtils.instance.isAuditOrSecurityMode())
        }
    }
}
