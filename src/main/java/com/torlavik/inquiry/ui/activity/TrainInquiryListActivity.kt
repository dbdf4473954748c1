/*
 * Shows the train trips between two stations for a selected date, with a date strip, a date-picker
 * dialog and views for loading, empty and network-error states. Setting curDate drives the flow:
 * it refreshes the title, asks the view model for that date's trips and moves the date strip to
 * it. The observers in createObserver turn the returned trips and dates into the list, the date
 * strip and the display state. The flag isNeedShowedBasePageAd keeps the list hidden and the
 * cheap-ticket dialog unshown until the page-open ad closes or fails.
 */
package com.torlavik.inquiry.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.torlavik.inquiry.data.DateSelectBean
import com.torlavik.inquiry.data.TrainInfo
import com.torlavik.inquiry.ui.adapter.DateListNavigatorAdapter
import com.torlavik.inquiry.ui.adapter.TrainInquiryTripsInfoListAdapter
import com.torlavik.inquiry.ui.dialog.TrainInquiryCheapTicketsClickDialog
import com.torlavik.inquiry.ui.dialog.TrainInquiryCheapTicketsDialog
import com.torlavik.inquiry.viewmodel.TrainInquiryTripsViewModel
import com.vallaria.common.utils.YLog
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.data.model.bean.EcpmBean
import com.peltenia.video.databinding.ActivityTrainInquiryInfoListBinding
import com.peltenia.video.utils.AdDisplayHelper
import com.peltenia.video.utils.AnalyticsUtil
import app.inquiry.InquiryGuide
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import zpjn.bqfp.hcgtpdgj.ui.widget.dialog.SelectDateDialog
import java.util.Collections

/**
 * 车次列表页
 */
class TrainInquiryListActivity : BaseActivity1<TrainInquiryTripsViewModel, ActivityTrainInquiryInfoListBinding>() {

    // 是否显示过特价票弹窗
    var isShowedCheepTicketsDialog = false

    // 基础广告是否还未显示，未显示时不展示列表数据和特价票弹窗
    var isNeedShowedBasePageAd = false

    // 特价票弹窗
    val cheapTicketsDialog by lazy { TrainInquiryCheapTicketsDialog() }
    // 特价票弹窗点击结果
    val clickResultDialog by lazy { TrainInquiryCheapTicketsClickDialog() }

    /**
     * Lazily built, so it reads navigatorAdapter on first use; initIndicator attaches it to
     * magicIndicator before any date list arrives.
     */
    private val commonNavigator by lazy {
        CommonNavigator(this@TrainInquiryListActivity).apply {
            adapter = navigatorAdapter
            isFollowTouch = false
        }
    }

    /**
     * A tap on a date item sets curDate, which fetches that date's trips, and moves the indicator
     * to the tapped position.
     */
    private val navigatorAdapter by lazy {
        DateListNavigatorAdapter { position, data ->
            curDate = data.dateStr
            mViewBind.magicIndicator.onPageSelected(position)
        }
    }


    /** 当前状态 */
    var curShowState: Int = SHOW_STATE_DATA
        set(value) {
            // Stores the state first, because applyShowState reads the view flags rather than this
            // value.
            field = value
            // Every assignment re-applies visibility, even when the value is unchanged, so
            // `curShowState = curShowState` is a deliberate refresh.
            applyShowState(value)
        }

    override fun createObserver() {
        mViewModel.run {
            getTrainSchedulesLiveData().observe(this@TrainInquiryListActivity) { it ->
                curShowState = if (it?.list.isNullOrEmpty()) SHOW_STATE_EMPTY else SHOW_STATE_DATA
                it?.apply {
                    YLog.i(TAG, "isShowEmpty: $curShowState")
                    // Hands the adapter a copy, so the adapter does not hold the view model's
                    // list.
                    val tmList = ArrayList(list)
                    tripsListAdapter.updateData(tmList)
                    // Called after each load, but showCheapTicketsDialog's guards keep it to at
                    // most one display per activity.
                    showCheapTicketsDialog()
                }
            }

            getStationNamesLiveData().observe(this@TrainInquiryListActivity) { it ->
                val tm = arrayListOf<DateSelectBean>()
                it.forEach {
                    // Each date string is turned into a pair; the second part goes to
                    // DateSelectBean's second argument and the first part to its third.
                    val weekStr = DateUtil.parseAndFormat(it)
                    tm.add(DateSelectBean(it, weekStr.second, weekStr.first))
                }
                navigatorAdapter.setDateList(tm)
                // The dates may arrive after curDate was set from the intent, so the indicator is
                // moved again once the list exists.
                scrollToCurDate()
            }

            getErrorLiveData().observe(this@TrainInquiryListActivity) {
                // Any reported error switches the page to the retry view, whatever state it had.
                curShowState = SHOW_STATE_NET_ERROR
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // The indicator must get its navigator before initData sets curDate, because that setter
        // calls scrollToCurDate on it.
        initIndicator()
        initData()
        initOnclick()
        initRecyclerView()
        // 页面打开时显示广告
        AdDisplayHelper.showAdByPlace(this, 284, object : AdDisplayHelper.AdShowCallback {
            override fun onAdShown() {
                isNeedShowedBasePageAd = false
            }

            override fun onAdClosed(ecpmBean: EcpmBean?, isSuccess: Boolean) {
                isNeedShowedBasePageAd = false
                // Re-applies the current state now that the ad flag is cleared, so a list hidden
                // while waiting becomes visible.
                curShowState = curShowState
                // Retries the dialog that was blocked while the ad had not yet closed.
                showCheapTicketsDialog()
                AnalyticsUtil.reportEventWithParams("show", arrayMapOf("page_name" to "list"))
            }

            override fun onAdClicked() {
            }

            override fun onAdFailed(errorMessage: String?) {
                // A failed ad counts like a closed one, so the user is not left with a hidden
                // list.
                isNeedShowedBasePageAd = false
                curShowState = curShowState
                showCheapTicketsDialog()
                AnalyticsUtil.reportEventWithParams("show", arrayMapOf("page_name" to "list"))
            }

            override fun onAdRewarded(ecpmBean: EcpmBean?) {
            }
        })
    }

    private fun initData() {
        // 新人流程中需要等待基础广告显示
        isNeedShowedBasePageAd = InquiryGuide.isShowGuide()
        // 默认显示加载数据
        curShowState = SHOW_STATE_DATA
        // 请求其它相关数据
        curDate = intent.getStringExtra(EXTRA_DATA_DATE) ?: ""
        // Loads the dates for the date strip; its result arrives through getStationNamesLiveData.
        mViewModel.loadStationNames()
    }

    private fun initIndicator() {
        mViewBind?.magicIndicator?.setNavigator(commonNavigator)
    }

    private fun initOnclick() {
        mViewBind.let { v ->
            setOnclickNoRepeat(v.ivBack, v.ivDate, v.netErrorView) {
                when (it) {
                    v.ivBack -> {//返回
                        // The back button and the hardware back key both come through here, via
                        // onKeyDown.
                        AdDisplayHelper.showAdByPlace(this, 285, null)
                        finish()
                    }

                    v.ivDate -> {//日期选择弹出
                        selectDateDialog.setSelectedDate(curDate)
                        selectDateDialog
                            .setOnDateSelectListener(object : SelectDateDialog.DateSelectListener {
                                override fun onDateSelected(dateStr: String) {
                                    // A date the user picks clears the ad wait, so the new list
                                    // shows right away.
                                    isNeedShowedBasePageAd = false
                                    curDate = dateStr
                                }

                                override fun onCancel() {

                                }
                            })
                            .showDialog(supportFragmentManager, "SelectDateDialog")
                    }

                    v.netErrorView -> {//网络断开重试
                        // Retrying also clears the ad wait, then refetches with the same stations
                        // and date.
                        isNeedShowedBasePageAd = false
                        mViewModel.fetchTrainTripsInfoList(startStation, endStation, curDate)
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        mViewBind.rvInquiryInfoList.let { v ->
            v.layoutManager = LinearLayoutManager(this)
            v.adapter = tripsListAdapter.also {
                it.setClickListener(object : TrainInquiryTripsInfoListAdapter.OnItemClickListener {
                    override fun onItemClick(
                        position: Int,
                        data: TrainInfo,
                        holder: TrainInquiryTripsInfoListAdapter.Holder
                    ) {
                        // Opens the detail page with the same stations and current date plus the
                        // tapped train.
                        TrainTicketInfoActivity.start(
                            this@TrainInquiryListActivity,
                            startStation, endStation, curDate, data
                        )
                        AnalyticsUtil.reportEventWithParams("click", arrayMapOf("page_name" to "list", "object_name" to "time"))
                    }
                })
            }
        }
    }

    val TAG: String = TrainInquiryListActivity::class.java.simpleName

    /** 显示随机列表中车次数据为特价票的弹窗  */
    private fun showCheapTicketsDialog() {
        // The dialog belongs only to the guide flow; when it is not active, nothing is shown.
        if (!InquiryGuide.isShowGuide()) {
            YLog.i(TAG, "===新人流程===", "新人流程已完成，不显示特价票弹窗")
            return
        }
        if (isNeedShowedBasePageAd) {
            YLog.i(TAG, "===新人流程===", "基础广告还未显示，不显示特价票弹窗")
            return
        }
        // The flag is set only once a train is actually chosen, so an empty list leaves a later
        // load free to show the dialog.
        if (isShowedCheepTicketsDialog) {
            YLog.i(TAG, "===新人流程===", "已经显示过特价票弹窗")
            return
        }
        // Shuffles a copy to pick a random train without reordering the adapter. For example, with
        // five trains any one may be chosen; with none, firstOrNull returns null and nothing
        // happens.
        tripsListAdapter.getTrainList().toMutableList().apply {
            Collections.shuffle(this)
        }.firstOrNull()?.let {
            isShowedCheepTicketsDialog = true
            AdDisplayHelper.showAdByPlace(this, 324, null)
            cheapTicketsDialog.setTrainInfo(it)
            cheapTicketsDialog.setListener(object : TrainInquiryCheapTicketsDialog.ConfirmListener {
                override fun onConfirm() {
                    showClickResultDialog()
                    AnalyticsUtil.reportEventWithParams("click", arrayMapOf("page_name" to "yupiao_pop", "object_name" to "open"))
                }

                override fun onClose() {
                    AnalyticsUtil.reportEventWithParams("click", arrayMapOf("page_name" to "yupiao_pop", "object_name" to "close"))
                }
            })
            cheapTicketsDialog.show(supportFragmentManager, "TrainInquiryCheapTicketsDialog")
            AnalyticsUtil.reportEventWithParams("show", arrayMapOf("page_name" to "yupiao_pop"))
        }
    }

    /**显示点击特价票后的结果弹窗 */
    private fun showClickResultDialog() {
        // Shows the result dialog, its ad and its event only while the guide is active.
        if (!InquiryGuide.isShowGuide()) return
        YLog.i(TAG, "===新人流程===", "显示特价票点击结果弹窗")
        clickResultDialog.apply {
            setListener(object : TrainInquiryCheapTicketsClickDialog.ConfirmListener {
                override fun onConfirm() {
                    YLog.i(TAG, "===新人流程===", "结果弹窗点击确认")
                    AnalyticsUtil.reportEventWithParams("click", arrayMapOf("page_name" to "yupiaonone_pop", "object_name" to "close"))
                }
            })
            show(supportFragmentManager, "TrainInquiryCheapTicketsClickDialog")
        }
        AdDisplayHelper.showAdByPlace(this, 325, null)
        AnalyticsUtil.reportEventWithParams("show", arrayMapOf("page_name" to "yupiaonone_pop"))
    }

    /** 当前选择的日期 */
    var curDate: String = ""
        set(value) {
            field = value
            // Every assignment refetches, even when the date is unchanged.
            refreshHeader()
        }

    private fun refreshHeader() {
        mViewBind.tvTitle.text = "$startStation - $endStation"
        mViewModel.fetchTrainTripsInfoList(startStation, endStation, curDate)
        scrollToCurDate()
    }

    private fun scrollToCurDate() {
        // A result of -1 means the date is not in the strip yet, for example before the date list
        // loads, so the indicator is left alone.
        val curIndex = navigatorAdapter.indexOfDate(curDate)
        if (curIndex == -1) return
        mViewBind.magicIndicator.onPageSelected(curIndex)
    }

    private fun applyShowState(integer: Int) {
        when (integer) {
            SHOW_STATE_DATA -> {
                // While waiting for the page-open ad, only the list is hidden; the empty and error
                // views keep whatever visibility they had.
                if (isNeedShowedBasePageAd) {
                    mViewBind.rvInquiryInfoList.visibility = View.GONE
                    YLog.i(TAG, "===新人流程===", "基础广告还未显示，不显示列表数据")
                } else {
                    mViewBind.run {
                        rvInquiryInfoList.visibility = View.VISIBLE
                        emptyView.visibility = View.GONE
                        netErrorView.visibility = View.GONE
                    }
                }
            }

            SHOW_STATE_EMPTY -> {
                mViewBind.run {
                    rvInquiryInfoList.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                    netErrorView.visibility = View.GONE
                }
            }

            SHOW_STATE_NET_ERROR -> {
                mViewBind.run {
                    rvInquiryInfoList.visibility = View.GONE
                    emptyView.visibility = View.GONE
                    netErrorView.visibility = View.VISIBLE
                }
            }
        }
        // 仅当列表可见且有数据时上报列表展示事件
        val rv = mViewBind.rvInquiryInfoList
        // Reads the adapter as it is now; the list-show event may fire on every state application
        // that leaves the list visible and non-empty.
        if (rv.visibility == View.VISIBLE && tripsListAdapter.getTrainList().isNotEmpty()) {
            AnalyticsUtil.reportEventWithParams("show", arrayMapOf("page_name" to "list"))
        }
    }

    /**
     * Missing station extras become empty strings, so the title and the fetch still get non-null
     * values.
     */
    private val startStation by lazy { intent.getStringExtra(EXTRA_DATA_START_STATION) ?: "" }
    private val endStation by lazy { intent.getStringExtra(EXTRA_DATA_END_STATION) ?: "" }
    val selectDateDialog by lazy { SelectDateDialog() }
    private val tripsListAdapter: TrainInquiryTripsInfoListAdapter by lazy {
        TrainInquiryTripsInfoListAdapter(this.applicationContext)
    }

    companion object {
        const val EXTRA_DATA_START_STATION = "start_station"
        const val EXTRA_DATA_END_STATION = "end_station"
        const val EXTRA_DATA_DATE = "date"

        const val SHOW_STATE_DATA = 0
        const val SHOW_STATE_EMPTY = 1
        const val SHOW_STATE_NET_ERROR = 2

        /**
         * Date may be null, which initData turns into an empty curDate.
         */
        fun start(context: Context, startStation: String, endStation: String, date: String?) {
            Intent(context, TrainInquiryListActivity::class.java).let {
                it.putExtra(EXTRA_DATA_START_STATION, startStation)
                it.putExtra(EXTRA_DATA_END_STATION, endStation)
                it.putExtra(EXTRA_DATA_DATE, date)
                // NEW_TASK lets callers start this page from a Context that is not an Activity.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Runs the back button's handler instead of the default back, so the ad call and
            // finish stay in one place; returning true consumes the key.
            mViewBind?.ivBack?.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
