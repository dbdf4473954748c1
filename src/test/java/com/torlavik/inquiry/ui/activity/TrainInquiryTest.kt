/*
 * Tests the train-ticket feature from a fresh app start, with the rule's server offering the train
 * tabs. home clears the static loading dialog, passes the splash and privacy dialog, builds
 * DetailActivity into the shared main controller and returns the TrainInquiryHomeFragment found
 * anywhere in the fragment tree. Later steps follow the app from screen to screen with next, which
 * builds whatever activity the previous screen started, and read lists with rows, which lays a
 * RecyclerView out large enough that every item has a holder. home must run first in each test,
 * because main, find's default and next all depend on the state it sets.
 */
package com.torlavik.inquiry.ui.activity

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.inquiry.TicketHelper
import com.peltenia.video.AppServerRule
import com.peltenia.video.adConfigLoaded
import com.peltenia.video.ui.activity.DetailActivity
import com.peltenia.video.ui.activity.SplashActivity
import com.peltenia.video.ui.fragment.MainFragment
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.waitUntil
import com.torlavik.inquiry.ui.adapter.TrainInquiryTripsInfoListAdapter
import com.torlavik.inquiry.ui.fragment.TrainInquiryHomeFragment
import com.torlavik.inquiry.ui.fragment.TrainInquirySiteQueryFragment
import com.yjr.hcgtpdgj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import replacement.server.TrainRoutes
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TrainInquiryTest {
    @get:Rule
    val rule = AppServerRule()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by home; pickEnd, find's default argument and the history test read it, and a
     * lateinit read before home throws.
     */
    private lateinit var main: ActivityController<DetailActivity>

    /** The app from its start (privacy agreed, splash), the server offering the train tabs: its ticket tab. */
    private fun home(attributed: Int = 0): TrainInquiryHomeFragment {
        // the app's one loading dialog is a static: none is left from an earlier test's screens
        Class.forName("com.peltenia.video.app.ext.LoadingExtKtKt").getDeclaredField("progressDialog").apply { isAccessible = true }.set(null, null)
        // Registered before the splash starts, so the app's requests from then on are answered
        // with the train tabs.
        TrainRoutes.offerTrainTabs(rule.server)
        adConfigLoaded()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        waitUntil("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        AdConfigManager.setAttributeSource(attributed) // > 0: ads and the newcomer guide are on
        // shadowOf(app) reads the application-wide queue of started activities, which holds the
        // intent the splash started; taking it here removes it from the queue.
        main = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        return find(TrainInquiryHomeFragment::class.java)!!
    }

    /**
     * Runs everything due now on the main looper without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Searches depth-first: returns the first fragment of the given type in the manager, otherwise
     * searches each fragment's child manager in turn, and returns null when nothing matches.
     */
    private fun <T> find(type: Class<T>, fm: FragmentManager = main.get().supportFragmentManager): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager) }

    /**
     * Fails unless the next started intent targets type, then builds and fully sets up that
     * activity from the intent.
     */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun tap(view: View) = Thread.sleep(510).also { view.performClick() } // past the 500 ms double-tap guard

    /**
     * Measuring with 0 (unspecified) specs and laying out in a 20000 px square makes the list bind
     * every item, so each position has a holder; an item left unbound fails on !!.
     */
    private fun rows(rv: RecyclerView): List<View> {
        idle()
        rv.measure(0, 0); rv.layout(0, 0, 20000, 20000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun texts(rv: RecyclerView, id: Int) = rows(rv).map { it.findViewById<TextView>(id).text.toString() }

    /**
     * The tap must start TrainInquiryListActivity, and that new activity is returned.
     */
    private fun search(home: TrainInquiryHomeFragment) = tap(home.mViewBind!!.tvSearch).let { next(TrainInquiryListActivity::class.java) }

    /**
     * Reads train numbers from the adapter's data rather than from views, so the check works
     * before any layout.
     */
    private fun trains(list: Activity) =
        (list.findViewById<RecyclerView>(R.id.rv_inquiry_info_list).adapter as TrainInquiryTripsInfoListAdapter).getTrainList().map { it.trainno }

    /** Taps the day in the list's strip of 15 days (indicator > navigator > scroll > row). */
    private fun pick(list: Activity, day: LocalDate) {
        // Descends three first children from the indicator down to the row holding one view per
        // day.
        var days = list.findViewById<ViewGroup>(R.id.indicator)
        repeat(3) { days = days.getChildAt(0) as ViewGroup }
        waitUntil("the date strip") { days.childCount == 15 }
        // The child index is days from today: a day three days ahead taps the fourth entry, and a
        // day outside the 15 finds no child.
        days.getChildAt(ChronoUnit.DAYS.between(LocalDate.now(), day).toInt()).performClick()
    }

    /**
     * With a null day the list keeps its current date, and the check only waits for the expected
     * trains.
     */
    private fun trainsOn(list: Activity, day: LocalDate?, expected: List<String>) {
        day?.let { pick(list, it) }
        waitUntil("$expected") { trains(list) == expected }
    }

    private fun pickEnd(home: TrainInquiryHomeFragment, keyword: String) {
        // Tapping the end station starts the location picker for a result, read on the next line.
        tap(home.mViewBind!!.tvSearchEnd)
        val asked = shadowOf(main.get()).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(TrainInquiryLocationActivity::class.java, asked.intent).setup().get()
        // The search box is opened before typing, so the keyword goes into the search input.
        picker.findViewById<View>(R.id.cl_search).performClick()
        picker.findViewById<EditText>(R.id.et_input).apply { requestFocus(); setText(keyword) }
        val results = picker.findViewById<RecyclerView>(R.id.rv_search_result)
        // The keyword must match exactly one city, so the first row is that city.
        waitUntil("one city") { results.adapter?.itemCount == 1 }
        rows(results)[0].performClick()
        // Hands the picker's result code and intent back to DetailActivity as if the picker had
        // finished, so the home page receives the chosen station.
        shadowOf(main.get()).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun searchingFromHomeListsTheServersTrainsForThePairAndDate() {
        val home = home()
        val list = search(home)
        val friday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY))
        trainsOn(list, LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)), listOf("G2", "G8"))
        trainsOn(list, friday, listOf("G2", "G8", "D6")) // D6 runs Friday to Sunday only
        // The list must have asked the server for trains on that Friday's date.
        assertTrue(rule.server.requests.any { it.contains("aliYunTrainTicket") && it.contains("date=$friday") })
        tap(home.mViewBind!!.ivSwitch) // another pair (today), its own trains
        trainsOn(search(home), null, listOf("G1"))
    }

    @Test
    fun aStationPickedBySearchFillsTheHomeAPairWithoutTrainsShowsEmptyAFailureTheError() {
        val home = home()
        // Changes only the end station; the next line checks it together with the unchanged start.
        pickEnd(home, "深")
        assertEquals("上海深圳", "${home.mViewBind!!.tvSearchStart.text}${home.mViewBind!!.tvSearchEnd.text}")
        val none = search(home)
        // The server has no trains for this pair, so the list shows its empty view and hides the
        // list.
        waitUntil("the empty state") { none.findViewById<View>(R.id.empty).visibility == View.VISIBLE }
        assertEquals(View.GONE, none.findViewById<View>(R.id.rv_inquiry_info_list).visibility)

        // Every train request after this returns an error, so picking tomorrow must show the
        // network error view.
        rule.server.failWith("/yoyo-earn/comprehensive/aliYunTrainTicket", "500", "down")
        pick(none, LocalDate.now().plusDays(1))
        waitUntil("the error state") { none.findViewById<View>(R.id.net_error).visibility == View.VISIBLE }
    }

    @Test
    fun aTrainsRowOpensItsSeatsWithPrices() {
        val list = search(home())
        waitUntil("today's trains") { trains(list).isNotEmpty() }
        rows(list.findViewById(R.id.rv_inquiry_info_list))[0].performClick()
        // Prices are kept to one decimal: 1318 × 1.5 = 1977.0, 1318 × 0.8 = 1054.4 and 1318 × 0.47
        // = 619.46, shown as ¥619.5.
        val seats = next(TrainTicketInfoActivity::class.java).findViewById<RecyclerView>(R.id.recycler_passenger_ticket_info)
        // G2, Shanghai to Beijing, 1318 km: business 1.5, first 0.8, second 0.47 yuan/km
        assertEquals(listOf("¥1977.0", "¥1054.4", "¥619.5"), texts(seats, R.id.tv_ticket_prices))
    }

    @Test
    fun theLastThreeSearchesAreKeptNewestFirstWithoutDuplicates() {
        val home = home()
        val b = home.mViewBind!!
        listOf(b.tvSearch, b.ivSwitch, b.tvSearch, b.tvSearch).forEach(::tap) // 上海-北京, 北京-上海 twice
        pickEnd(home, "深")
        listOf(b.tvSearch, b.ivSwitch, b.tvSearch).forEach(::tap) // 北京-深圳, 深圳-北京
        // The history is read after the screen has paused and resumed, as when coming back from
        // another screen.
        main.pause().resume()
        // Five searches, three kept newest first: 北京-上海 appears once though searched twice, and
        // 上海-北京, the oldest, drops out.
        assertEquals(listOf("深圳-北京", "北京-深圳", "北京-上海"), texts(b.rvSearchHistory, R.id.tv_record))
        tap(b.tvClear)
        // Clearing empties the history list at once, without another resume.
        assertEquals(0, b.rvSearchHistory.adapter!!.itemCount)
    }

    @Test
    fun aTrainNumberListsItsStops() {
        home()
        // Item 97 is the bottom tab holding the page with the stop query.
        find(MainFragment::class.java)!!.mViewBind!!.bottomNav.selectedItemId = 97
        find(TrainInquirySiteQueryFragment::class.java)!!.mViewBind!!.tvAdd.performClick()
        val input = next(TrainInquirySiteQueryActivity::class.java)
        input.findViewById<View>(R.id.tv_date).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick() // today
        input.findViewById<EditText>(R.id.et_train_no).setText("G8")
        tap(input.findViewById(R.id.tv_search))
        val found = next(TrainInquirySiteActivity::class.java).findViewById<RecyclerView>(R.id.rv_site)
        // Exactly one train must match G8 on today's date.
        waitUntil("the train") { found.adapter?.itemCount == 1 }
        rows(found)[0].performClick()
        val stops = next(TrainSiteQueryActivity::class.java).findViewById<RecyclerView>(R.id.rv_site)
        waitUntil("its stops") { (stops.adapter?.itemCount ?: 0) > 0 }
        // G8's stations are expected in travel order.
        assertEquals(listOf("上海", "苏州", "徐州东", "北京南"), texts(stops, R.id.tv_station))
    }

    @Test
    fun knowledgeAndRideGuidePagesOpen() {
        val b = home().mViewBind!!
        tap(b.ivKnowledgeItem2)
        // createdFromResId records the resource the drawable was loaded from, so the second
        // knowledge item must open its second top image.
        val image = next(TrainKnowledgeActivity::class.java).findViewById<ImageView>(R.id.iv_image).drawable
        assertEquals(R.drawable.ic_train_inquiry_knowledge_top2, shadowOf(image).createdFromResId)
        tap(b.llGuideItem3)
        val text = next(TrainRideGuideActivity::class.java).findViewById<TextView>(R.id.tv_content).text
        assertEquals(TicketHelper.getGuideText(3), text.toString())
    }

    @Test
    fun aNewcomersTipDialogOpensTheGuidePage() {
        home(attributed = 1)
        // The tip dialog is found by its button among all shown dialogs, because the latest dialog
        // need not be this one.
        ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<View>(R.id.ll_button) }.performClick()
        next(TrainInquiryGuideActivity::class.java)
        AdConfigManager.setAttributeSource(0) // kept in a static: later tests start unattributed
    }

    /** A geocoder whose address for any place names only the province (no locality), as some places are answered. */
    @Implements(Geocoder::class)
    class ProvinceOnlyGeocoder {
        /**
         * Answers any coordinates with a single address that sets only adminArea, so the locality
         * read from it is null.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { adminArea = "重庆市" })
    }

    @Test
    @Config(shadows = [ProvinceOnlyGeocoder::class])
    fun aLocationWhoseAddressNamesOnlyTheProvinceGivesThatAsTheCity() {
        // Both location permissions are granted before the picker is built, so its location
        // request is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val picker = Robolectric.buildActivity(TrainInquiryLocationActivity::class.java).setup().get()
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 29.56; longitude = 106.55 }
        // Delivers the fix to the picker's LocationManager; the geocoder shadow turns any such
        // point into 重庆市.
        shadowOf(picker.getSystemService(LocationManager::class.java)).simulateLocation(here)
        val city = picker.findViewById<TextView>(R.id.tv_location_city)
        waitUntil("the located city 重庆市") { city.text.toString() == "重庆市" }
        tap(city)
        // The screen shows the province as given, 重庆市, while the returned city has the trailing 市
        // dropped, giving 重庆.
        assertEquals("重庆", shadowOf(picker).resultIntent.getStringExtra("city"))
    }
}
