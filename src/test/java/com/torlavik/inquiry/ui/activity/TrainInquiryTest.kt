package com.torlavik.inquiry.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.inquiry.TicketHelper
import com.peltenia.video.app.network.ServerSetting
import com.torlavik.inquiry.ui.adapter.TrainInquiryTripsInfoListAdapter
import com.yjr.hcgtpdgj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import com.peltenia.video.AppServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.server.ReplacementServer
import zpjn.bqfp.hcgtpdgj.viewmodel.state.TrainInquiryRecordViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

@RunWith(RobolectricTestRunner::class)
class TrainInquiryTest {
    @get:Rule
    val rule = AppServerRule()
    private val server get() = rule.server
    private val app get() = RuntimeEnvironment.getApplication()
    private val friday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY)).toString()
    private val monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Builds the activity the last start() call asked for, as the system would. */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun listFor(start: String, end: String, date: String): TrainInquiryListActivity {
        TrainInquiryListActivity.start(app, start, end, date)
        return next(TrainInquiryListActivity::class.java)
    }

    private fun trains(list: Activity) =
        (list.findViewById<RecyclerView>(R.id.rv_inquiry_info_list).adapter as TrainInquiryTripsInfoListAdapter)
            .getTrainList().map { it.trainno }

    @Test
    fun theListShowsTheServersTrainsForThePairAndDate() {
        val list = listFor("上海", "北京", friday)
        waitUntil { trains(list).isNotEmpty() }
        assertEquals(listOf("G2", "G8", "D6"), trains(list))
        assertTrue(server.requests.any { it.contains("aliYunTrainTicket") && it.contains("date=$friday") })
        // D6 runs Friday to Sunday only; another pair has its own trains
        assertEquals(listOf("G2", "G8"), trains(listFor("上海", "北京", monday).also { a -> waitUntil { trains(a).isNotEmpty() } }))
        val other = listFor("广州", "深圳", monday)
        waitUntil { trains(other).isNotEmpty() }
        assertEquals(listOf("C7001", "C7003"), trains(other))
    }

    @Test
    fun noTrainsShowTheEmptyStateAndAFailureTheErrorState() {
        val none = listFor("上海", "拉萨", friday)
        waitUntil { none.findViewById<View>(R.id.empty).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.empty).visibility)
        assertEquals(View.GONE, none.findViewById<View>(R.id.rv_inquiry_info_list).visibility)

        server.failWith("/yoyo-earn/comprehensive/aliYunTrainTicket", "500", "down")
        val failed = listFor("上海", "北京", friday)
        waitUntil { failed.findViewById<View>(R.id.net_error).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, failed.findViewById<View>(R.id.net_error).visibility)
    }

    @Test
    fun aTrainsRowOpensItsSeatsWithPrices() {
        val list = listFor("上海", "北京", monday)
        waitUntil { trains(list).isNotEmpty() }
        val rows = list.findViewById<RecyclerView>(R.id.rv_inquiry_info_list)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val seats = next(TrainTicketInfoActivity::class.java)
        val recycler = seats.findViewById<RecyclerView>(R.id.recycler_passenger_ticket_info)
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        // G2, Shanghai to Beijing, 1318 km: business 1.5, first 0.8, second 0.47 yuan/km
        val prices = (0 until recycler.adapter!!.itemCount).map {
            recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_ticket_prices).text.toString()
        }
        assertEquals(listOf("¥1977.0", "¥1054.4", "¥619.5"), prices)
    }

    @Test
    fun aTrainNumberListsItsStops() {
        // as the stop-lookup tab opens a kept train number
        TrainSiteQueryActivity.start(app, "G8", monday)
        val rv = next(TrainSiteQueryActivity::class.java).findViewById<RecyclerView>(R.id.rv_site)
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        assertEquals(listOf("上海", "苏州", "徐州东", "北京南"), (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_station).text.toString()
        })
    }

    @Test
    fun knowledgeAndRideGuidePagesOpen() {
        TrainKnowledgeActivity.start(app, 2)
        assertNotNull(next(TrainKnowledgeActivity::class.java).findViewById<android.widget.ImageView>(R.id.iv_image).drawable)
        TrainRideGuideActivity.start(app, 3)
        val guide = next(TrainRideGuideActivity::class.java)
        assertEquals(TicketHelper.getGuideText(3), guide.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun theLastThreeSearchesAreKeptNewestFirstWithoutDuplicates() {
        val records = TrainInquiryRecordViewModel()
        listOf("上海" to "北京", "广州" to "深圳", "成都" to "重庆", "上海" to "北京", "北京" to "上海")
            .forEach { records.saveRecord(it.first, it.second) }
        assertEquals(listOf("北京上海", "上海北京", "成都重庆"), records.getRecordList()!!.map { it.startCity + it.endCity })
        records.clearRecords()
        assertEquals(0, records.getRecordList()!!.size)
    }
}
