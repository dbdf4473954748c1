package com.peltenia.video.ui.activity

import android.app.Dialog
import com.peltenia.video.app.App
import com.yjr.hcgtpdgj.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun firstRunShowsThePrivacyDialog() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.btn_ok))
    }
}
