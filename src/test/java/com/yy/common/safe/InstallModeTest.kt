/*
 * Checks the product-mode query that decides whether the app shows ads. The first test sets
 * attribution, privacy consent and the device id, reruns App.onCreate so the app asks the rule's
 * server, and waits until the stored mode becomes 3. The second test parses a response body
 * directly. backToNormalMode resets the stored mode, the attribution source and the permission
 * setting after each test, since all three outlive a single test.
 */
package com.yy.common.safe

import com.blankj.utilcode.util.GsonUtils
import com.elvetor.ad.main.PermissionSettings
import com.peltenia.video.AppServerRule
import com.peltenia.video.app.App
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.AppInfo
import com.peltenia.video.utils.settings.AppSettings
import com.peltenia.video.waitUntil
import com.yy.common.safe.bean.QueryProductModeBeanResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class InstallModeTest {
    @get:Rule
    val rule = AppServerRule()

    @After
    fun backToNormalMode() {
        XiaobaiSaveSpUtils.instance.updateAuditSecurityMode(0)
        AdConfigManager.setAttributeSource(-1)
        PermissionSettings.setAudiMode(false)
    }

    @Test
    fun theAppsStartTakesAuditModeFromTheServerAndStopsAds() {
        AdConfigManager.setAttributeSource(2)
        // Attribution 2 turns ads on here, so the later false comes from the stored mode alone.
        assertTrue(AppInfo.shouldShowAds())
        AppSettings.privacyAgreed = true
        InitModeUtil.instance.setImei("860000000000126") // as SplashActivity stores the device's IMEI
        (RuntimeEnvironment.getApplication() as App).onCreate()

        // own-ads.json puts this device of product 1254, channel 26 (App's initConfig) under audit mode 3
        waitUntil("install mode") { XiaobaiSaveSpUtils.instance.getAuditSecurityMode() == 3 }
        assertFalse(AppInfo.shouldShowAds())
        assertEquals("audit: device under review", XiaobaiSaveSpUtils.instance.securityModeDesc)
        assertTrue(rule.server.requests.any { it.startsWith("/yy-rc/router/getProductList") })
    }

    @Test
    fun anAnswerWhoseDataIsNotGzippedIsReadAsItIs() {
        // URL-safe Base64 of plain JSON with no gzip step, so the response bean must read the
        // decoded bytes as they are.
        val data = Base64.getUrlEncoder().encodeToString("""{"productMode":3,"modeDesc":"audit"}""".toByteArray())
        val resp = GsonUtils.fromJson("""{"encrypt_compress_resp_data":"$data"}""", QueryProductModeBeanResp::class.java)
        assertEquals("audit", resp.data?.modeDesc)
        assertEquals(3, resp.data?.productMode)
    }
}
