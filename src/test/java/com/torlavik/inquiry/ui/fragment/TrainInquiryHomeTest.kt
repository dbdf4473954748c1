package com.torlavik.inquiry.ui.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.StringResolver
import com.peltenia.video.app.network.ServerSetting
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.model.bean.TabConfig
import com.peltenia.video.data.model.bean.TabConfigBean
import com.peltenia.video.ui.activity.DetailActivity
import com.torlavik.inquiry.ui.activity.TrainInquiryListActivity
import com.torlavik.inquiry.ui.activity.TrainInquiryLocationActivity
import com.yjr.hcgtpdgj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacement.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class TrainInquiryHomeTest {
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

    /** The train tabs stored as SplashActivity.navigateNext stores the server's config, then the main screen. */
    private fun launchTrainHome(): Pair<DetailActivity, TrainInquiryHomeFragment> {
        val tabs = listOf(85 to "查询", 97 to "经停", 86 to "我的").mapIndexed { i, (type, name) ->
            TabConfigBean(name, i + 1, type, false, "", 0, false)
        }
        MmkvStore.putObject(StringResolver.resolve("", ""), TabConfig(ArrayList(tabs)))
        val activity = Robolectric.buildActivity(DetailActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to find(activity.supportFragmentManager)!!
    }

    /** The train home tab, wherever the main screen holds it. */
    private fun find(fm: FragmentManager): TrainInquiryHomeFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? TrainInquiryHomeFragment ?: find(it.childFragmentManager) }

    @Test
    fun searchOpensTheListForTheHomesStationsAndKeepsTheRecord() {
        val (activity, home) = launchTrainHome()
        home.mViewBind!!.tvSearch.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TrainInquiryListActivity::class.java.name, started.component!!.className)
        assertEquals("上海", started.getStringExtra(TrainInquiryListActivity.EXTRA_DATA_START_STATION))
        assertEquals("北京", started.getStringExtra(TrainInquiryListActivity.EXTRA_DATA_END_STATION))
        shadowOf(Looper.getMainLooper()).idle()
        home.onResume()
        assertEquals(1, home.mViewBind!!.rvSearchHistory.adapter!!.itemCount)
    }

    @Test
    fun pickingAStationBySearchFillsTheHome() {
        val (activity, home) = launchTrainHome()
        home.mViewBind!!.tvSearchEnd.performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        val picker: Activity = Robolectric.buildActivity(TrainInquiryLocationActivity::class.java, asked.intent).setup().get()
        picker.findViewById<View>(R.id.cl_search).performClick()
        picker.findViewById<EditText>(R.id.et_input).apply { requestFocus(); setText("深") }
        val results = picker.findViewById<RecyclerView>(R.id.rv_search_result)
        val end = System.currentTimeMillis() + 5000
        while (results.adapter?.itemCount != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        results.measure(0, 0); results.layout(0, 0, 1080, 1920)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(activity).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("上海", home.mViewBind!!.tvSearchStart.text.toString())
        assertEquals("深圳", home.mViewBind!!.tvSearchEnd.text.toString())
    }
}
