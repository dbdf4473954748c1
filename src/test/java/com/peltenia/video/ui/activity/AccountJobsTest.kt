package com.peltenia.video.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.peltenia.video.StringResolver
import com.peltenia.video.app.network.ServerSetting
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.ui.dialog.AccountLogOffDialog
import com.peltenia.video.ui.dialog.OpenVipSuccessDialog
import com.peltenia.video.ui.fragment.MineFragment
import com.peltenia.video.utils.PhotoVipUtils
import com.peltenia.video.viewmodel.request.RequestLoginViewModel
import com.peltenia.video.viewmodel.state.OpenVipViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.yjr.hcgtpdgj.R
import com.yjr.hcgtpdgj.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import com.peltenia.video.AppServerRule
import com.peltenia.video.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import replacement.server.AccountRoutes
import replacement.server.ReplacementServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val rule = AppServerRule()
    private val server get() = rule.server
    private val accounts get() = AccountRoutes.of(server)

    @After
    fun resetPayment() {
        PayTask.setResult(null)
    }

    private fun requested(path: String) = synchronized(server.requests) { server.requests.any { it.startsWith(path) } }

    /** J16: the guest login the app makes at start; the id the app keeps is the server's user. */
    private fun guestLogin(): Int {
        RequestLoginViewModel().visitorLogin()
        waitUntil("visitor login") { requested("/yoyo-earn/account/visitorLogin") && MmkvStore.getString(StringResolver.resolve("", ""))?.toIntOrNull() != null }
        return MmkvStore.getString(StringResolver.resolve("", ""))!!.toInt()
    }

    private fun mine(): MineFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        return mine
    }

    /** J13 + J15: on the VIP page a WeChat sign-in (the response WeChat would send) binds the guest and starts the payment. */
    private fun payAfterWeChatLogin(): VipDescActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val vip = Robolectric.buildActivity(VipDescActivity::class.java).setup().get()
        waitUntil("VIP cards") { requested("/yoyo-earn/vip/getVipConfig") }
        val response = Bundle().also { SendAuth.Resp().apply { code = "wx-auth-1" }.toBundle(it) }
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(response)).setup()
        waitUntil("the order") { accounts.orders.isNotEmpty() }
        return vip
    }

    @Test
    fun aGuestIsLoggedInAndMineShowsTheServersUserId() {
        val id = guestLogin()
        assertEquals(id, server.userOf(id.toString())!!.id)
        assertEquals(id.toString(), mine().requireView().findViewById<TextView>(R.id.tv_user_id).text.toString())
    }

    @Test
    fun buyingAsAGuestAsksForLoginFirstAndNeedsTheProtocolTicked() {
        guestLogin()
        val vip = Robolectric.buildActivity(VipDescActivity::class.java).setup().get()
        waitUntil("VIP cards") { requested("/yoyo-earn/vip/getVipConfig") }
        vip.findViewById<View>(R.id.iv_buy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(requested("/yoyo-earn/account/getAliSignature"))
        vip.findViewById<View>(R.id.iv_protocol_check).performClick()
        vip.findViewById<View>(R.id.iv_buy).performClick()
        waitUntil("the Alipay sign-in") { requested("/yoyo-earn/account/getAliSignature") }
        assertTrue(accounts.orders.isEmpty())
    }

    @Test
    fun weChatLoginBindsTheUserAndTheDefaultAlipayAnswerLeavesHimNonVip() {
        val id = guestLogin()
        payAfterWeChatLogin()
        assertTrue(requested("/yoyo-earn/account/bindWx"))
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog() is OpenVipSuccessDialog)
        assertTrue(accounts.orders.values.none { it.paid })
        OpenVipViewModel().fetchVipInfo()
        waitUntil("VIP state") { synchronized(server.requests) { server.requests.count { it.startsWith("/yoyo-earn/vip/getVipInfoListEffective") } >= 3 } }
        assertFalse(PhotoVipUtils.getInstance().isVip())
    }

    @Test
    fun aPaidAnswerThatThePaymentServiceConfirmsMakesTheUserVip() {
        guestLogin()
        PayTask.setResult(mapOf(StringResolver.resolve("", "") to StringResolver.resolve("", "")))
        payAfterWeChatLogin()
        waitUntil("the success dialog") { ShadowDialog.getLatestDialog() is OpenVipSuccessDialog }
        val order = accounts.orders.values.last()
        val notice = "alipay/notify?trade_status=TRADE_SUCCESS&out_trade_no=${order.number}&total_amount="
        assertTrue(URL(server.url() + notice + "1.0").readText().contains("\"respData\":false"))
        assertTrue(URL(server.url() + notice + "18.0").readText().contains("\"respData\":true"))
        OpenVipViewModel().fetchVipInfo()
        waitUntil("VIP state") { PhotoVipUtils.getInstance().isVip() }
    }

    @Test
    fun cancellingNeedsTheCheckboxThenTheServerCancelsTheAccount() {
        val id = guestLogin()
        val order = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        order.findViewById<View>(R.id.tv_logout_continue).performClick()
        assertFalse(ShadowDialog.getLatestDialog() is AccountLogOffDialog)
        order.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        order.findViewById<View>(R.id.tv_logout_continue).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AccountLogOffDialog
        dialog.findViewById<View>(R.id.tv_logoff).performClick()
        waitUntil("cancellation") { accounts.accounts[id]?.cancelled == true }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TipsLogOffActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(TipsLogOffActivity::class.java, next).setup()
    }
}
