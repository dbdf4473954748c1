/*
 * Runs account journeys end to end under Robolectric against the server started by AppServerRule.
 * start takes the app from the splash screen to DetailActivity and performs a guest login. Each
 * test then drives the Mine tab, the VIP page, WeChat and Alipay sign-in, payment, logout or
 * account cancellation. Progress is judged by the requests the server received, its account and
 * order records, the stored id, dialogs and toasts. The helpers idle the main looper between steps
 * because the app's work finishes through posted messages and background threads.
 */
package com.peltenia.video.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.peltenia.video.AppServerRule
import com.peltenia.video.adConfigLoaded
import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.state.AppState
import com.peltenia.video.ui.dialog.AccountLogOffDialog
import com.peltenia.video.ui.dialog.OpenVipSuccessDialog
import com.peltenia.video.ui.dialog.UserLoginOutDialog
import com.peltenia.video.ui.dialog.WxLoginDialog
import com.peltenia.video.ui.fragment.MainFragment
import com.peltenia.video.ui.fragment.MineFragment
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.settings.AppSettings
import com.peltenia.video.utils.PhotoVipUtils
import com.peltenia.video.viewmodel.request.RequestLoginViewModel
import com.peltenia.video.exitStatusOf
import com.peltenia.video.waitFor
import com.peltenia.video.waitUntil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.yjr.hcgtpdgj.R
import com.yjr.hcgtpdgj.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import replacement.server.AccountRoutes
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val rule = AppServerRule()
    private val server get() = rule.server
    private val accounts get() = AccountRoutes.of(server)
    private lateinit var main: DetailActivity

    @After
    fun resetPayment() = PayTask.setResult(null)

    /**
     * The request log is read under its own lock because the server appends to it concurrently; a
     * prefix match also accepts paths followed by query strings.
     */
    private fun requested(path: String) = synchronized(server.requests) { server.requests.any { it.startsWith(path) } }
    /**
     * Null when nothing is stored or the stored text is not a number.
     */
    private fun storedId() = MmkvStore.getString(StringResolver.resolve("", ""))?.toIntOrNull()

    /** J16: the app from its start (privacy agreed, main screen), then the guest login App.init makes when not logged in
     *  (called here: its login flag reads the consent flag just stored, the hidden keys collide); the id kept is the server's. */
    private fun start(): Int {
        AppSettings.privacyAgreed = true // a later run
        adConfigLoaded()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null } // past the splash ad
        main = next(DetailActivity::class.java)
        RequestLoginViewModel().visitorLogin()
        // Both conditions are needed: the request alone does not show that the id has been stored
        // yet.
        waitUntil("visitor login") { requested("/yoyo-earn/account/visitorLogin") && storedId() != null }
        return storedId()!!
    }

    /** Builds the activity of the given type that the app asked for last, as the system would. */
    private fun <T : Activity> next(type: Class<T>): T {
        var intent: Intent? = null
        waitUntil(type.simpleName) {
            // Drains the whole queue of started intents and keeps the last one for the wanted
            // class; all other queued launches are discarded.
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.lastOrNull { it.component?.className == type.name }
            intent != null
        }
        // The intent is passed on so the activity sees the extras the app sent.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The main screen's Mine tab. */
    private fun mine(): MineFragment {
        // Setting the selected item runs the navigation listener; idling then lets the fragment
        // transaction finish before the search.
        find<MainFragment>(main.supportFragmentManager).mViewBind!!.bottomNav.selectedItemId = 29
        shadowOf(Looper.getMainLooper()).idle()
        return find(main.supportFragmentManager)
    }

    /**
     * first() throws NoSuchElementException when no fragment of that type exists.
     */
    private inline fun <reified T : Fragment> find(fm: FragmentManager): T = all(fm).filterIsInstance<T>().first()
    /**
     * Recurses into child managers, parent before children, so fragments nested inside
     * MainFragment are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The VIP page once its cards are shown (the card a payment is for is chosen from them). */
    private fun vipPage(): VipDescActivity {
        val vip = Robolectric.buildActivity(VipDescActivity::class.java).setup().get()
        // A missing adapter counts as zero items.
        waitUntil("VIP cards") { (vip.findViewById<RecyclerView>(R.id.vipCardRecyclerView).adapter?.itemCount ?: 0) > 0 }
        return vip
    }

    /** J13 + J15: on the VIP page a WeChat sign-in (the response WeChat would send) binds the guest and starts the payment. */
    private fun payAfterWeChatLogin() {
        vipPage()
        // SendAuth.Resp writes its fields into the bundle in the form the WeChat SDK delivers, so
        // WXEntryActivity handles it as a sign-in reply.
        val response = Bundle().also { SendAuth.Resp().apply { code = "wx-auth-1" }.toBundle(it) }
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(response)).setup()
        // The first recorded order shows that binding succeeded and the payment started.
        waitUntil("the order") { accounts.orders.isNotEmpty() }
    }

    @Test
    fun aGuestIsLoggedInAndMineShowsTheServersUserId() {
        val id = start()
        // The id stored on the device must match a server user record under the same number.
        assertEquals(id, server.userOf(id.toString())!!.id)
        assertEquals(id.toString(), mine().requireView().findViewById<TextView>(R.id.tv_user_id).text.toString())
    }

    @Test
    fun buyingAsAGuestAsksForLoginFirstAndNeedsTheProtocolTicked() {
        start()
        val vip = vipPage()
        vip.findViewById<View>(R.id.iv_buy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without the protocol ticked, the buy click must send no signature request.
        assertFalse(requested("/yoyo-earn/account/getAliSignature"))
        vip.findViewById<View>(R.id.iv_protocol_check).performClick()
        vip.findViewById<View>(R.id.iv_buy).performClick()
        waitUntil("the Alipay sign-in") { requested("/yoyo-earn/account/getAliSignature") }
        Thread.sleep(500) // the stand-in's answer (cancelled) binds nobody
        shadowOf(Looper.getMainLooper()).idle()
        // A cancelled sign-in must lead to no bind request and no order.
        assertFalse(requested("/yoyo-earn/account/bindAliPay"))
        assertTrue(accounts.orders.isEmpty())
    }

    @Test
    fun weChatLoginBindsAndShowsTheUserAndTheDefaultAlipayAnswerLeavesHimNonVip() {
        val id = start()
        val mine = mine()
        mine.requireView().findViewById<View>(R.id.btn_login).performClick()
        // The cast fails the test if the latest dialog is anything else.
        val login = ShadowDialog.getLatestDialog() as WxLoginDialog
        assertTrue(login.isShowing)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.fl_alipay_login_btn).visibility)
        login.findViewById<View>(R.id.iv_close).performClick() // its barrage runs while it shows
        // The count is taken before the payment flow, so only the toasts it causes are compared.
        val toasts = ShadowToast.shownToastCount()
        payAfterWeChatLogin()
        assertTrue(requested("/yoyo-earn/account/bindWx"))
        val name = mine.requireView().findViewById<TextView>(R.id.tv_login_name)
        waitUntil("Mine to show the user") { name.text.toString() == server.userOf(id.toString())!!.nickName }
        // the code's messages (hidden strings): login on the VIP page, login on Mine, then the payment's answer
        waitUntil("the payment's message") { ShadowToast.shownToastCount() >= toasts + 3 }
        // With the default payment answer there is no success dialog, no paid order and no VIP
        // time.
        assertFalse(ShadowDialog.getLatestDialog() is OpenVipSuccessDialog)
        assertTrue(accounts.orders.values.none { it.paid })
        assertEquals(0L, accounts.accounts[id]!!.vipUntil)
    }

    @Test
    fun aPaidAnswerThatThePaymentServiceConfirmsMakesTheUserVip() {
        start()
        PayTask.setResult(mapOf(StringResolver.resolve("", "") to StringResolver.resolve("", "")))
        payAfterWeChatLogin()
        waitUntil("the success dialog") { ShadowDialog.getLatestDialog() is OpenVipSuccessDialog }
        val order = accounts.orders.values.last()
        val notice = "alipay/notify?trade_status=TRADE_SUCCESS&out_trade_no=${order.number}&total_amount="
        // The server refuses the notice with total 1.0 and accepts the one with 18.0, so the
        // amount decides whether the order is confirmed.
        assertTrue(URL(server.url() + notice + "1.0").readText().contains("\"respData\":false"))
        assertTrue(URL(server.url() + notice + "18.0").readText().contains("\"respData\":true"))
        val mine = mine().requireView()
        // Once VIP, Mine hides the member button and shows the VIP badge, and no ad is given for
        // location 112.
        waitUntil("Mine to show VIP") { mine.findViewById<View>(R.id.iv_member).visibility == View.GONE }
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.iv_vip).visibility)
        assertTrue(PhotoVipUtils.getInstance().isVip())
        assertNull(AdConfigManager.getInstance().getAdForLocation(112))
    }

    @Test
    fun logOutClearsTheUserAndExits() {
        start()
        mine().requireView().findViewById<View>(R.id.btn_logout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as UserLoginOutDialog
        // exitStatusOf turns System.exit into a caught exception so the test process survives; a
        // non-null status proves exit was requested.
        assertNotNull(exitStatusOf { dialog.findViewById<View>(R.id.tv_exit_app).performClick() })
        assertNull(storedId())
        assertFalse(AppState.FeatureSwitch.isLogin())
    }

    @Test
    fun cancellingNeedsTheCheckboxThenTheServerCancelsTheAccount() {
        val id = start()
        mine().requireView().findViewById<View>(R.id.item_unregister).performClick()
        val order = next(OrderActivity::class.java)
        order.findViewById<View>(R.id.tv_logout_continue).performClick()
        // Without the checkbox, the continue click must not open the confirmation dialog.
        assertFalse(ShadowDialog.getLatestDialog() is AccountLogOffDialog)
        order.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        order.findViewById<View>(R.id.tv_logout_continue).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AccountLogOffDialog
        dialog.findViewById<View>(R.id.tv_logoff).performClick()
        // Waits on the server's account record, since cancellation is carried out by a request.
        waitUntil("cancellation") { accounts.accounts[id]?.cancelled == true }
        val tips = next(TipsLogOffActivity::class.java)
        // The tips page must show the log-off text resource.
        assertEquals(tips.getString(R.string.log_off_text), tips.findViewById<TextView>(R.id.tv_text).text.toString())
    }
}
