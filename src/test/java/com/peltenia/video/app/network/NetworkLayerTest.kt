package com.peltenia.video.app.network

import android.os.Looper
import com.peltenia.video.StringResolver
import com.peltenia.video.commonfunction.antifraud.bean.RiskConfigBean
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import com.peltenia.video.viewmodel.request.RequestConfigViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacement.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer.start()
        System.setProperty(ServerSetting.NAME, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerSetting.NAME)
    }

    @Test
    fun visitorLoginGivesTheServersTokenAndTheTabConfigComesWithIt() = runBlocking {
        val login = httpRequestCoroutine.visitorLogin()
        assertTrue(login.isSuccess())
        val info = login.responseData.userInfoVo!!
        assertEquals(server.userOf(info.token)!!.id, info.id)

        // the app keeps the token as RequestLoginViewModel does; HeaderInterceptor sends it
        MmkvStore.putString(StringResolver.decode("", ""), info.token)
        val tabs = httpRequestCoroutine.getTabConfig()
        assertEquals(listOf(27, 28, 29), tabs.responseData.tabConfig.map { it.tabType })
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
        val end = System.currentTimeMillis() + 5000
        while (failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("closed for repairs", failure)
    }
}
