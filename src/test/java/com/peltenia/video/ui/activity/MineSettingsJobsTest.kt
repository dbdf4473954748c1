/*
 * Robolectric tests of screens reached from Mine and settings. They cover the feedback form and
 * its submission, the train Mine page's ICP line and agreement page, the recommendation switch
 * across restarts, the loading dialog across screens, and About's password dialog. fillComplaint
 * logs in a visitor before opening feedback. The agreement test reads the URL the WebView loaded
 * and fetches it from the same server. all finds fragments nested at any depth.
 */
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
import com.afollestad.materialdialogs.MaterialDialog
import com.peltenia.video.app.weidget.dialog.OpenAboutMySettingDialog
import com.peltenia.video.ui.fragment.setting.AboutUsFragment
import com.peltenia.video.StringResolver
import com.peltenia.video.viewmodel.request.RequestLoginViewModel
import com.yjr.hcgtpdgj.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.model.bean.TabConfig
import com.peltenia.video.data.model.bean.TabConfigBean
import com.peltenia.video.ui.fragment.web.WebFragment
import com.torlavik.inquiry.ui.fragment.TrainInquiryMineFragment
import org.robolectric.shadows.ShadowToast
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class MineSettingsJobsTest {
    @get:Rule
    val rule = AppServerRule()
    private val server get() = rule.server

    /** Opens feedback as Mine does, ticks the first problem tag and four stars, and writes the description. */
    private fun fillComplaint(description: String): ComplaintActivity {
        RequestLoginViewModel().visitorLogin()
        // Waits until the token read back from MmkvStore belongs to a server user, so the
        // complaint is sent as a known user.
        waitUntil("visitor login") { server.userOf(MmkvStore.getString(StringResolver.resolve("", ""))) != null } // the answer stored
        val complaint = Robolectric.buildActivity(ComplaintActivity::class.java, Intent().putExtra(StringResolver.resolve("", ""), "")).setup().get()
        val tags = complaint.findViewById<RecyclerView>(R.id.recycler_view)
        // The RecyclerView is measured at 1080 wide and up to 1920 tall and laid out by hand.
        // Without a layout pass, findViewHolderForAdapterPosition(0) would return null and the
        // click would throw.
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        tags.layout(0, 0, 1080, tags.measuredHeight)
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The child at index 3 of rating_bar is the fourth star, which the server records as "4".
        complaint.findViewById<ViewGroup>(R.id.rating_bar).getChildAt(3).performClick()
        complaint.findViewById<EditText>(R.id.suggestion_txet).setText(description)
        // commit sends whatever was typed, including the empty description in the refusal test.
        complaint.findViewById<View>(R.id.commit).performClick()
        return complaint
    }

    @Test
    fun aSuggestionWithRatingAndTextReachesTheServerAndTheScreenCloses() {
        val toasts = ShadowToast.shownToastCount()
        val complaint = fillComplaint("The scan button is hard to find")
        // AccountRoutes holds the suggestion bodies the server received, keyed by field name.
        val suggestions = AccountRoutes.of(server).suggestions
        waitUntil("the suggestion") { suggestions.isNotEmpty() }
        assertEquals("4", suggestions[0]["experienceEvaluation"])
        assertEquals("The scan button is hard to find", suggestions[0]["problemDescription"])
        waitUntil("the screen to close") { complaint.isFinishing }
        // At least one toast was shown after the count taken at the start.
        assertTrue(ShadowToast.shownToastCount() > toasts)
    }

    @Test
    fun anEmptyDescriptionIsRefused() {
        val complaint = fillComplaint("")
        // A short sleep and a looper idle give any submission time to reach the server before the
        // test asserts that nothing was sent and the screen stayed open.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.requests.any { it.startsWith("/yoyo-earn/report/submitSuggestion") })
        assertFalse(complaint.isFinishing)
    }

    @Test
    fun theTrainMineShowsTheServersIcpNumberAndOpensTheAgreementPageFromTheServer() {
        // Stores a one-tab config named Mine before the main screen starts, so DetailActivity
        // builds from it.
        MmkvStore.putObject(StringResolver.resolve("", ""), TabConfig(arrayListOf(TabConfigBean("Mine", 1, 86, false, "", 0, false))))
        val main = Robolectric.buildActivity(DetailActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = all(main.supportFragmentManager).filterIsInstance<TrainInquiryMineFragment>().first().mViewBind!!
        // The ICP line arrives from the server, so the test waits for it to end with the expected
        // text.
        waitUntil("the ICP number") { mine.tvAppRecordNumber.text.endsWith("APP备案:沪ICP备12345678号-9A") }
        mine.rltUserAgreement.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The WebView is the first child of WebFragment's webContent, and lastLoadedUrl is the URL
        // the click asked it to load.
        val web = all(main.supportFragmentManager).filterIsInstance<WebFragment>().first().mViewBind!!.webContent.getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        // The expected URL is the server base plus the page path and the app and template query,
        // compared as one exact string.
        assertEquals(server.url() + "app_h5/TVRnNVpUZz0=.html+?app=hcgtpdgj&template=UserAgreement", url)
        // Fetching that URL from the server returns the agreement page with its heading.
        assertTrue(URL(url).readText().contains("<h1>User agreement</h1>"))
    }

    /**
     * Walks depth-first: each fragment comes before all of its child fragments, recursively.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theRecommendationSwitchSurvivesARestart() {
        val first = Robolectric.buildActivity(PersonalRecommendActivity::class.java).setup()
        // The switch starts checked. One click unchecks it, and a fresh screen built after the
        // first is destroyed must show the stored value.
        assertTrue(first.get().findViewById<CheckBox>(R.id.checkbox_btn).isChecked)
        first.get().findViewById<CheckBox>(R.id.checkbox_btn).performClick()
        first.pause().stop().destroy()
        val again = Robolectric.buildActivity(PersonalRecommendActivity::class.java).setup().get()
        assertFalse(again.findViewById<CheckBox>(R.id.checkbox_btn).isChecked)
    }

    @Test
    fun aLoadingDialogCancelledOnAClosedScreenIsNotShownAgainOnTheNextOne() {
        val first = Robolectric.buildActivity(PersonalRecommendActivity::class.java).setup()
        first.get().showLoading("Saving")
        // The dialog is cancelled as a back press would, then the screen is destroyed and the
        // looper drained, so any pending work for the old dialog runs first.
        ShadowDialog.getLatestDialog().cancel() // the back key
        first.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val next = Robolectric.buildActivity(PersonalRecommendActivity::class.java).setup().get()
        next.showLoading("Saving")
        // The new dialog must be a showing MaterialDialog whose windowContext is the new activity,
        // not the destroyed one.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        assertEquals(next, dialog.windowContext)
        next.dismissLoading()
    }

    @Test
    fun aboutShowsTheVersionAndAWrongDebugPasswordKeepsThePanelClosed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches AboutUsFragment at once, so its views exist for the lookups below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AboutUsFragment()).commitNow()
        val version = host.getString(R.string.version_name)
        assertTrue(host.findViewById<TextView>(R.id.tv_version_name).text.endsWith(version))
        // Five taps on the logo open the password dialog.
        repeat(5) { host.findViewById<View>(R.id.img_logo).performClick() }
        val dialog = ShadowDialog.getLatestDialog() as OpenAboutMySettingDialog
        dialog.findViewById<EditText>(R.id.edit_number).setText("123456")
        dialog.findViewById<View>(R.id.btn_true).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the wrong password "123456", the dialog closes and no AlertDialog becomes the
        // latest dialog.
        assertFalse(dialog.isShowing)
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)
    }
}
