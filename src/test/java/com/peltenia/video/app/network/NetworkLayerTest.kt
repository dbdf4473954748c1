/*
 * Robolectric tests of the app's HTTP layer against AppServerRule's server. They cover a visitor
 * login and the tab config sent with its token, a server error surfacing in a view-model listener,
 * the risk rule restored from its cache by a new manager, and repeated ad-config requests. The
 * tests drive the real request objects and check what was sent through the server's request log
 * and user table.
 */
package com.peltenia.video.app.network

import com.peltenia.video.StringResolver
import com.peltenia.video.commonfunction.antifraud.RiskConfigManager
import com.peltenia.video.commonfunction.antifraud.bean.RiskConfigBean
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import com.peltenia.video.viewmodel.request.RequestConfigViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.peltenia.video.AppServerRule
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.settings.AppSettings
import com.peltenia.video.waitFor
import com.peltenia.video.waitUntil
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    @get:Rule
    val rule = AppServerRule()
    private val server get() = rule.server

    @Test
    fun visitorLoginGivesTheServersTokenAndTheTabConfigComesWithIt() = runBlocking {
        // runBlocking runs the suspend calls one after another on the test thread.
        val login = httpRequestCoroutine.visitorLogin()
        assertTrue(login.isSuccess())
        val info = login.responseData.userInfoVo!!
        // The returned user id must match the server's own record for the returned token.
        assertEquals(server.userOf(info.token)!!.id, info.id)

        // the app keeps the token as RequestLoginViewModel does; HeaderInterceptor sends it
        MmkvStore.putString(StringResolver.decode("", ""), info.token)
        val tabs = httpRequestCoroutine.getTabConfig()
        assertEquals(listOf(27, 28, 29), tabs.responseData.tabConfig.map { it.tabType })
        // last() is the tab-config request itself, and its user= part shows the stored token was
        // sent and mapped to this user. The entry doubles as the failure message.
        assertTrue(server.requests.last(), server.requests.last().startsWith("/yoyo-earn/config/getTabConfig user=${info.id}"))
    }

    @Test
    fun aServerErrorReachesTheCallerAsAppException() {
        server.failWith("/yoyo-earn/config/getRiskConfig", "1001", "closed for repairs")
        var failure: String? = null
        RequestConfigViewModel().getRiskConfig(object : RequestConfigViewModel.RiskConfigListener {
            override fun onSuccess(config: RiskConfigBean) {}
            override fun onFailed(message: String?) { failure = message }
        })
        waitFor { failure != null }
        // The listener gets the server's message unchanged.
        assertEquals("closed for repairs", failure)
    }

    @Test
    fun theRiskRuleFetchedOnceIsRestoredFromItsCacheOnTheNextStart() {
        AppSettings.privacyAgreed = true
        var fetched = false
        RiskConfigManager().loadConfig(RuntimeEnvironment.getApplication(), false, object : RiskConfigManager.RiskConfigCallback {
            override fun onSuccess() { fetched = true }
            override fun onFailed() {}
        })
        waitUntil("risk rule") { fetched }
        // The new manager only reads the cache, and it must yield the single rule, with
        // singleRepeatedNum 2, that the first manager fetched.
        val next = RiskConfigManager() // the next process's manager, before any fetch
        next.loadConfigFromCache(RuntimeEnvironment.getApplication())
        assertEquals(listOf(2), next.riskAdClickConfigs?.map { it.singleRepeatedNum })
    }

    @Test
    fun theAdConfigIsAskedForAgainOnceTheFirstAnswerHasCome() {
        AppSettings.privacyAgreed = true // as the privacy dialog stores the user's consent
        val app = RuntimeEnvironment.getApplication()
        // Counts the getCommonAdConfig requests in the server log.
        fun asked() = server.requests.count { it.startsWith("/yoyo-earn/config/getCommonAdConfig") }
        repeat(2) {
            val before = asked()
            // Each pass calls requestConfig again until the count grows, so the second pass only
            // succeeds once a call made after the first answer sends a new request.
            waitUntil("the ad config asked for") { AdConfigManager.getInstance().requestConfig(app, false); asked() > before }
        }
    }
}
