/*
 * Lets the user choose a start and end station and a travel date, shows saved station pairs in a
 * horizontal list and an auto-scrolling marquee, then starts a ticket search in
 * TrainInquiryListActivity. Station picks come back through the startAc result launcher and dates
 * through SelectDateDialog's listener. Both update fields that the search button and the record
 * clicks read. Tapping search shows a loading dialog and requests an ad two seconds later; the
 * isShowLoadingAd and isLoadingAnimEnd flags make whichever finishes last, the animation or the
 * ad, run searchTickets and finish. onDestroy stops the marquee loop, the scroll listener and the
 * pending timer.
 */
package com.torlavik.inquiry.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.torlavik.inquiry.data.InquiryRecordBean
import com.torlavik.inquiry.ui.adapter.TrainInquiryMarqueeAdapter
import com.torlavik.inquiry.ui.adapter.TrainInquiryRecordAdapter
import com.torlavik.inquiry.ui.dialog.TrainInquiryTicketLoadingDialog
import com.torlavik.inquiry.viewmodel.TrainInquiryFakeDataViewModel
import com.vallaria.common.utils.YLog
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.getEventViewModel
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.data.model.bean.EcpmBean
import com.peltenia.video.databinding.ActivityTrainInquiryGuideHomeBinding
import com.peltenia.video.utils.AdDisplayHelper
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.RxTimer

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

import zpjn.bqfp.hcgtpdgj.ui.widget.dialog.SelectDateDialog
import zpjn.bqfp.hcgtpdgj.viewmodel.state.TrainInquiryRecordViewModel

/**
 * 高铁列车查询 首页
 */
class TrainInquiryGuideActivity : BaseActivity1<BaseViewModel, ActivityTrainInquiryGuideHomeBinding>() {
    val TAG: String = TrainInquiryGuideActivity::class.java.simpleName


    private val recordViewModel by viewModels<TrainInquiryRecordViewModel>()
    private val fakeDataViewModel by viewModels<TrainInquiryFakeDataViewModel>()

    /**
     * Holds the two-second timer subscription from startLoadingFlow, so that onDestroy can dispose
     * it if the activity goes away before the timer fires.
     */
    private val disposables = CompositeDisposable()
    /**
     * Drives the self-reposting marquee runnable; only removeCallbacksAndMessages in onDestroy
     * ends that loop.
     */
    private val handler = Handler()
    /**
     * Kept in a field so that onDestroy removes the same listener instance that initMarqueeView
     * added.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    //时间选择弹窗
    val selectDateDialog: SelectDateDialog by lazy { SelectDateDialog() }

    private val recordAdapter: TrainInquiryRecordAdapter by lazy { TrainInquiryRecordAdapter(this) }

    private val marqueeAdapter: TrainInquiryMarqueeAdapter by lazy { TrainInquiryMarqueeAdapter(this) }

    /**
     * Default stations shown until the user picks others; searchTickets refuses to search if
     * either one is empty.
     */
    var startStation: String = "上海"
    var endStation: String = "北京"

    /**
     * The initializer writes the backing field without running the setter, so the date labels stay
     * as the layout has them until initDefaultDate assigns a real date. Assigning null stores null
     * but leaves the views and the event view model untouched.
     */
    var curSelectDate: String? = ""
        set(value) {
            field = value
            value?.let { dateStr ->
                mViewBind?.tvSelectDate?.text =
                    DateUtil.convertDateFormat(dateStr)
                // The date is parsed with the yyyy-MM-dd pattern, so every assigned value, from
                // DateUtil.formatNow or the dialog, must use that format for the today tag to show
                // correctly.
                mViewBind?.tvDateTag?.visibility =
                    if (TimeUtils.isToday(dateStr, SimpleDateFormat("yyyy-MM-dd"))) View.VISIBLE else View.GONE
                getEventViewModel().title.value = dateStr
            }
        }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    var startAc = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        YLog.d(TAG, "registerForActivityResult result = $it")
        if (it.resultCode == Activity.RESULT_OK) {
            val selectedCity = it?.data?.getStringExtra("city")
            // A missing select_type extra defaults to 1, so the city is treated as the start
            // station; any value other than 1 sets the end station.
            val selectType = it?.data?.getIntExtra("select_type", 1)
            YLog.d(TAG, "registerForActivityResult city = $selectedCity")

            // A non-OK result or a blank or absent city leaves both stations and their labels
            // unchanged.
            if (!selectedCity.isNullOrBlank()) {
                if (selectType == 1) {
                    startStation = selectedCity
                    getEventViewModel().subtitle.value = selectedCity
                } else {
                    endStation = selectedCity
                    getEventViewModel().errorMessage.value = selectedCity
                }
                refreshStationNames()
            }
        }
    }
    val loadingDialog: TrainInquiryTicketLoadingDialog by lazy { TrainInquiryTicketLoadingDialog() }
    /**
     * Set true in onAdShown and false in onAdClosed; while it is true, the end of the loading
     * animation does not navigate and leaves that to onAdClosed.
     */
    var isShowLoadingAd = false
    /**
     * Set when the loading animation ends, so that an ad closing afterwards knows it should
     * navigate at once.
     */
    var isLoadingAnimEnd = false


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TrainInquiryGuideActivity::class.java).apply {
                // The new-task flag lets start be called with a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the records on every resume, so a pair saved just before opening the list screen
        // shows when the user comes back.
        refreshRecords()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        refreshStationNames()
        initRecordList()
        initClickListeners()
        initMarqueeView()
        initDefaultDate()

        AdDisplayHelper.showAdByPlace(this, 317, null)

        AnalyticsUtil.reportEventWithParams(
            "show",
            arrayMapOf(
                "page_name" to "guide_page1"
            ))
    }

    private fun initRecordList() {
        mViewBind?.rvSearchHistory?.let { recyclerView ->
            val ll = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = ll
            recyclerView.adapter = recordAdapter
            recordAdapter.setOnItemClickListener(object : TrainInquiryRecordAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    data: InquiryRecordBean,
                    holder: TrainInquiryRecordAdapter.RecordHolder
                ) {
                    //跳转到列表页
                    data.run {
                        // Searches with the record's own stations but with the currently selected
                        // date, then saves that pair through the record view model.
                        TrainInquiryListActivity.start(this@TrainInquiryGuideActivity, startCity, endCity, curSelectDate)
                        //刷新历史记录
                        recordViewModel.saveRecord(startCity, endCity)
                    }
                }
            })
        }
    }

    private fun refreshRecords() {
        // A null list leaves the adapter showing whatever it already holds.
        recordViewModel.getRecordList()?.let {
            recordAdapter.setData(it)
        }
    }

    private fun initClickListeners() {
        mViewBind.apply {
            setOnclickNoRepeat(
                ivSwitch,
                tvSearchStart,
                tvSearchEnd,
                tvClear,
                tvSearch,
                llSelectDate
            ) {
                when (it) {
                    // Swaps in place, so start A and end B becomes start B and end A, then
                    // rewrites both labels.
                    ivSwitch -> {
                        val temp = startStation
                        startStation = endStation
                        endStation = temp
                        refreshStationViews()
                    }

                    tvClear -> {
                        recordViewModel.clearRecords()
                        refreshRecords()
                    }

                    tvSearchStart -> {
                        TrainInquiryLocationActivity.start(
                            this@TrainInquiryGuideActivity,
                            selectType = 1,
                            startAc
                        )
                        AnalyticsUtil.reportEventWithParams(
                            "click",
                            arrayMapOf(
                                "page_name" to "guide_page1",
                                "object_name" to "station"
                            ))
                    }

                    tvSearchEnd -> {
                        TrainInquiryLocationActivity.start(
                            this@TrainInquiryGuideActivity,
                            selectType = 2,
                            startAc
                        )
                        AnalyticsUtil.reportEventWithParams(
                            "click",
                            arrayMapOf(
                                "page_name" to "guide_page1",
                                "object_name" to "station"
                            ))
                    }

                    tvSearch -> {//跳转到加载动画弹窗
                        startLoadingFlow()
                        AnalyticsUtil.reportEventWithParams(
                            "click",
                            arrayMapOf(
                                "page_name" to "guide_page1",
                                "object_name" to "query"
                            ))
                    }

                    llSelectDate -> {
                        //时间选择弹窗
                        selectDateDialog.run {
                            // Preselects the current date in the dialog when one is set.
                            curSelectDate?.let {
                                setSelectedDate(it)
                            }
                            setOnDateSelectListener(object : SelectDateDialog.DateSelectListener {
                                override fun onDateSelected(dateStr: String) {
                                    // Assigning through the property runs its setter, which
                                    // updates the date label, the today tag and the event view
                                    // model title.
                                    this@TrainInquiryGuideActivity.curSelectDate = dateStr
                                }

                                override fun onCancel() {
                                }
                            }).show(supportFragmentManager, "SelectDateDialog")
                        }
                        AnalyticsUtil.reportEventWithParams(
                            "click",
                            arrayMapOf(
                                "page_name" to "guide_page1",
                                "object_name" to "date"
                            ))

                    }
                }
            }
        }
    }

    private fun refreshStationNames() {
        mViewBind?.tvSearchStart?.text = startStation
        mViewBind?.tvSearchEnd?.text = endStation
    }

    private fun initMarqueeView() {
        mViewBind.recyclerMarquee?.let { view ->
            val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            view.layoutManager = layoutManager
            view.adapter = marqueeAdapter

            // Starts five items in, and the listener below jumps back to position five whenever
            // the last visible item is within five of the end. With 20 items, a last visible
            // position of 15 triggers the jump, so the marquee appears to loop.
            view.scrollToPosition(5)
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    manager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                    // A null adapter counts as zero items, making the threshold -5, which any
                    // visible position meets.
                    if (lastVisibleItemPosition >= (recyclerView.adapter?.itemCount ?: 0) - 5) {
                        YLog.d(TAG, "onScrolled 到了末尾")
                        recyclerView.scrollToPosition(5)
                    }
                }
            }
            scrollListener?.let {
                view.addOnScrollListener(it)
            }
        }
    }

    //初始化默认时间
    private fun initDefaultDate() {
        // Runs the curSelectDate setter with today's date, so the today tag shows, and starts the
        // data load whose result createObserver receives.
        curSelectDate = DateUtil.formatNow()
        fakeDataViewModel.loadFakeData()
    }

    private fun refreshStationViews() {
        mViewBind?.tvSearchStart?.text = startStation
        mViewBind?.tvSearchEnd?.text = endStation
    }

    private fun scrollMarqueeStep(toScroll: RecyclerView?) {
        // Moves five pixels per step; at one step every 10 ms that is at most about 500 pixels per
        // second.
        toScroll?.scrollBy(5, 0)
    }

    private fun startLoadingFlow() { // 跳转到加载动画弹窗
        YLog.i(TAG, "===新人流程===", "展示查询车票加载中弹窗")

        // Two seconds after the loading dialog opens, an ad is requested. If onDestroy disposes
        // the subscription first, no ad is requested.
        disposables.add(RxTimer.delay(2000L).subscribe {
            requestLoadingAd(it)
        })

        loadingDialog.run {
            // The dialog receives the stations and date as they are at the moment of the tap.
            setSearchParams(startStation, endStation, curSelectDate)
            setListener(object : TrainInquiryTicketLoadingDialog.LoadingDialogListener {
                override fun onLoadingFinished() {
                    isLoadingAnimEnd = true

                    // If an ad is on screen, navigation is left to onAdClosed, which checks
                    // isLoadingAnimEnd.
                    if (isShowLoadingAd) {
                        YLog.i(this@TrainInquiryGuideActivity.TAG, "===新人流程===", "正在展示广告,不跳转")
                    } else {
                        searchTickets()
                        // Closes this screen after the search starts, so the list screen replaces
                        // it.
                        finish()
                    }
                }
            })
            show(supportFragmentManager, "TrainInquiryTicketLoadingDialog")
        }
        AnalyticsUtil.reportEventWithParams(
            "show",
            arrayMapOf(
                "page_name" to "loading",
            ))
    }

    private fun requestLoadingAd(delayTime: Long) {
        // If the ad fails or is never shown, isShowLoadingAd stays false, so onLoadingFinished
        // does the navigation itself.
        AdDisplayHelper.showAdByPlace(this, 326,
            object : AdDisplayHelper.AdShowCallback {
                override fun onAdShown() {
                    isShowLoadingAd = true
                }

                override fun onAdClicked() {
                }

                override fun onAdRewarded(ecpmBean: EcpmBean?) {
                }

                override fun onAdClosed(ecpmBean: EcpmBean?, isRewarded: Boolean) {
                    isShowLoadingAd = false
                    // If the ad closes before the animation ends, nothing happens here;
                    // onLoadingFinished later sees isShowLoadingAd false and navigates.
                    if (isLoadingAnimEnd) {
                        YLog.i(TAG, "===新人流程===", "加载动画已经结束,直接跳转")
                        searchTickets()
                        finish()
                    }
                }

                override fun onAdFailed(errorMsg: String?) {
                }
            })
    }

    private fun onFakeDataLoaded(fakeDataList: List<InquiryRecordBean>) {
        // An empty list leaves the marquee without data and never starts the scroll loop.
        if (fakeDataList.isNotEmpty()) {
            // Passes a fresh copy of the list to the adapter.
            marqueeAdapter.setData(fakeDataList.toList())
            startMarqueeScroll()
        }
    }

    private fun startMarqueeScroll() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                scrollMarqueeStep(mViewBind.recyclerMarquee)
                // Reposts itself every 10 ms after a first delay of 500 ms, so the marquee moves
                // until onDestroy clears the handler.
                handler.postDelayed(this, 10) // Adjust speed here
            }
        }, 500L)
    }

    private fun searchTickets() {
        // Shows a toast and skips both the list screen and saving the record.
        if (TextUtils.isEmpty(startStation) || TextUtils.isEmpty(endStation)) {
            ToastUtils.showShort("请选择起始站和终点站")
            return
        }
        //跳转列表页
        TrainInquiryListActivity.start(this, startStation, endStation, curSelectDate)

        //刷新历史记录
        recordViewModel.saveRecord(startStation, endStation)
    }

    override fun createObserver() {
        fakeDataViewModel.run {
            // The observer is tied to this activity's lifecycle, so it only delivers while the
            // activity is active and is removed on destroy.
            fakeDataList.observe(this@TrainInquiryGuideActivity) {
                onFakeDataLoaded(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback, which ends the self-reposting marquee
        // runnable.
        handler.removeCallbacksAndMessages(null)
        scrollListener?.let { mViewBind?.recyclerMarquee?.removeOnScrollListener(it) }
        disposables.dispose()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean { //实体按键监听
        // Consuming the back key keeps the user on this screen; other keys fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截反回按钮
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
