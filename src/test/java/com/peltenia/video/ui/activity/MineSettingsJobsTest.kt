package com.peltenia.video.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.app.weidget.dialog.OpenAboutMySettingDialog
import com.peltenia.video.ui.fragment.setting.AboutUsFragment
import com.peltenia.video.StringResolver
import com.peltenia.video.app.network.ServerSetting
import com.peltenia.video.viewmodel.request.RequestLoginViewModel
import com.yjr.hcgtpdgj.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import replacement.server.AccountRoutes
import replacement.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class MineSettingsJobsTest {
    @get:Rule
    val rule = AppServerRule()
    private val server get() = rule.server

    /** Opens feedback as Mine does, ticks the first problem tag and four stars, and writes the description. */
    private fun fillComplaint(description: String): ComplaintActivity {
        RequestLoginViewModel().visitorLogin()
        waitUntil("visitor login") { server.requests.any { it.startsWith("/yoyo-earn/account/visitorLogin") } }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        val complaint = Robolectric.buildActivity(ComplaintActivity::class.java, Intent().putExtra(StringResolver.resolve("", ""), "")).setup().get()
        val tags = complaint.findViewById<RecyclerView>(R.id.recycler_view)
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        tags.layout(0, 0, 1080, tags.measuredHeight)
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        complaint.findViewById<ViewGroup>(R.id.rating_bar).getChildAt(3).performClick()
        complaint.findViewById<EditText>(R.id.suggestion_txet).setText(description)
        complaint.findViewById<View>(R.id.commit).performClick()
        return complaint
    }

    @Test
    fun aSuggestionWithRatingAndTextReachesTheServerAndTheScreenCloses() {
        val complaint = fillComplaint("The scan button is hard to find")
        val suggestions = AccountRoutes.of(server).suggestions
        waitUntil("the suggestion") { suggestions.isNotEmpty() }
        assertEquals("4", suggestions[0]["experienceEvaluation"])
        assertEquals("The scan button is hard to find", suggestions[0]["problemDescription"])
        waitUntil("the screen to close") { complaint.isFinishing }
    }

    @Test
    fun anEmptyDescriptionIsRefused() {
        val complaint = fillComplaint("")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.requests.any { it.startsWith("/yoyo-earn/report/submitSuggestion") })
        assertFalse(complaint.isFinishing)
    }

    @Test
    fun theAgreementPageOpensItsUrlInTheWebView() {
        val url = "http://web.example/app_h5/TVRnNVpUZz0=.html+?app=hcgtpdgj&template=UserAgreement"
        val page = Robolectric.buildActivity(AgreementActivity::class.java, Intent().putExtra(StringResolver.resolve("", ""), url)).setup().get()
        val root = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val web = generateSequence(listOf<View>(root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<WebView>().first()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theRecommendationSwitchSurvivesARestart() {
        val first = Robolectric.buildActivity(PersonalRecommendActivity::class.java).setup()
        assertTrue(first.get().findViewById<CheckBox>(R.id.checkbox_btn).isChecked)
        first.get().findViewById<CheckBox>(R.id.checkbox_btn).performClick()
        first.pause().stop().destroy()
        val again = Robolectric.buildActivity(PersonalRecommendActivity::class.java).setup().get()
        assertFalse(again.findViewById<CheckBox>(R.id.checkbox_btn).isChecked)
    }

    @Test
    fun aboutShowsTheVersionAndAWrongDebugPasswordKeepsThePanelClosed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AboutUsFragment()).commitNow()
        val version = host.getString(R.string.version_name)
        assertTrue(host.findViewById<TextView>(R.id.tv_version_name).text.endsWith(version))
        repeat(5) { host.findViewById<View>(R.id.img_logo).performClick() }
        val dialog = ShadowDialog.getLatestDialog() as OpenAboutMySettingDialog
        dialog.findViewById<EditText>(R.id.edit_number).setText("123456")
        dialog.findViewById<View>(R.id.btn_true).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)
    }
}
