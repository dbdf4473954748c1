/*
 * Lists the stops of one train for a chosen date. Start station, end station, date and train
 * number come from intent extras, with fixed fallbacks when an extra is missing. Each query asks
 * the view model for all trips between the two stations on that date. The result observer keeps
 * only rows whose train number matches and fills the adapter. Every result or error sets
 * curShowState, whose setter switches between the list, empty and network-error views. Tapping a
 * row opens TrainSiteQueryActivity and saves that row through the record view model.
 */
package com.torlavik.inquiry.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import zpjn.bqfp.hcgtpdgj.viewmodel.state.TrainInquiryRecordViewModel
import com.blankj.utilcode.util.BarUtils
import com.torlavik.inquiry.data.InquirySiteRecordBean
import com.torlavik.inquiry.data.TrainSchedulesBean
import com.torlavik.inquiry.ui.adapter.TrainInquirySiteRecordAdapter
import com.torlavik.inquiry.viewmodel.TrainInquiryTripsViewModel
import com.peltenia.video.app.App
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.databinding.ActivityTrainInquirySiteQueryListBinding
import com.peltenia.video.utils.AdDisplayHelper
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TrainInquirySiteActivity : BaseActivity1<TrainInquiryTripsViewModel, ActivityTrainInquirySiteQueryListBinding>() {
    val TAG = TrainInquirySiteActivity::class.java.simpleName

    private val recordViewModel by viewModels<TrainInquiryRecordViewModel>()

    /**
     * Each lazy extra is read from the intent on first access, and a missing extra falls back to
     * the literal after the elvis operator.
     */
    val startStation by lazy {
        intent.getStringExtra(START_STATION) ?: "上海"
    }
    val endStation by lazy {
        intent.getStringExtra(END_STATION) ?: "北京"
    }
    val curSelectDate by lazy {
        intent.getStringExtra(DATE) ?: DateUtil.formatNow()
    }
    val trainNo by lazy {
        intent.getStringExtra(TRAIN_NO) ?: ""
    }
    private val recordAdapter by lazy {
        TrainInquirySiteRecordAdapter(App.getContext())
    }

    companion object {
        const val START_STATION = "start_station"
        const val END_STATION = "end_station"
        const val TRAIN_NO = "train_no"
        const val DATE = "date"
        const val SHOW_STATE_DATA = 0
        const val SHOW_STATE_EMPTY = 1
        const val SHOW_STATE_NET_ERROR = 2

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context such as the application
         * context.
         */
        fun start(
            context: Context,
            startStation: String,
            endStation: String,
            trainNo: String,
            date: String,
        ) {
            Intent(context, TrainInquirySiteActivity::class.java).run {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(START_STATION, startStation)
                putExtra(END_STATION, endStation)
                putExtra(TRAIN_NO, trainNo)
                putExtra(DATE, date)
                context.startActivity(this)
            }
        }

        /**
         * Declared as a view model extension only to run in its scope. A null bean, a null list or
         * a filter with no match all give SHOW_STATE_EMPTY. For example, five trips with one
         * matching trainNo yield a single row stamped with curSelectDate.
         */
        private fun TrainInquiryTripsViewModel.onTrainSchedules(self: TrainInquirySiteActivity, it: TrainSchedulesBean?) {
            val list = it?.list?.filter { it.trainno == self.trainNo }?.takeIf { it.isNotEmpty() }
            if (list != null) {
                // The state is set before the data, so the list becomes visible as the adapter is
                // filled.
                self.curShowState = SHOW_STATE_DATA
                self.recordAdapter.setData(list.map {
                    InquirySiteRecordBean(
                        it.trainno,
                        it.station,
                        it.endstation,
                        it.departuretime,
                        it.arrivaltime,
                        self.curSelectDate
                    )

                })
            } else {
                self.curShowState = SHOW_STATE_EMPTY
            }
        }

        /**
         * Any error value leads to the network-error view, and the argument itself is not read.
         */
        private fun onTrainSchedulesError(self: TrainInquirySiteActivity, it: Any?) {
            self.curShowState = SHOW_STATE_NET_ERROR
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            // The activity is the lifecycle owner, so these callbacks run only while it is active
            // and stop on destroy.
            getTrainSchedulesLiveData().observe(this@TrainInquirySiteActivity) {
                onTrainSchedules(this@TrainInquirySiteActivity, it)
            }
            getErrorLiveData().observe(this@TrainInquirySiteActivity) {
                onTrainSchedulesError(this@TrainInquirySiteActivity, it)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        setupRecyclerView()
        setupClickListeners()

        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The back key is routed through backButton's click handler so the ad-then-finish path runs.
     * Returning true consumes the event so the default back handling does not also run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewBind.backButton.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun loadData() {
        // 查询列车经停站列表
        queryTrains()
    }

    /**
     * The setter updates the views on every assignment, even when the value is unchanged. The
     * initial value does not call the setter, so visibility stays as the layout defines it until
     * the first result or error.
     */
    var curShowState: Int = SHOW_STATE_DATA
        set(value) {
            field = value
            applyShowState(value)
        }

    private fun setupClickListeners() {
        mViewBind.apply {
            // Back shows an ad before closing; the error view retries the query
            setOnclickNoRepeat(backButton, networkErrorView) {
                when (it) {
                    backButton -> {
                        // The ad call is made and finish() follows right away, without waiting for
                        // the ad.
                        AdDisplayHelper.showAdByPlace(this@TrainInquirySiteActivity, 285, null)
                        finish()
                    }
                    networkErrorView -> {
                        queryTrains()
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        mViewBind.siteRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recordAdapter
        }

        // The row's train number and the screen's date open the stop query. The row is then saved
        // as a record.
        recordAdapter.setOnItemClickListener(object : TrainInquirySiteRecordAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: InquirySiteRecordBean, holder: TrainInquirySiteRecordAdapter.RecordHolder) {
                TrainSiteQueryActivity.Companion.start(
                    this@TrainInquirySiteActivity,
                    data.trainNo,
                    curSelectDate
                )
                recordViewModel.saveSiteRecord(data)
            }

        })
    }

    /**
     * The query passes no train number, so it returns every trip between the two stations and
     * filtering happens in onTrainSchedules. A retry leaves the current view in place until a new
     * result or error arrives.
     */
    private fun queryTrains() {
        mViewModel.fetchTrainTripsInfoList(startStation, endStation, curSelectDate)
    }

    /**
     * Exactly one of the three views is visible for each known state. Any other value leaves all
     * visibilities unchanged.
     */
    private fun applyShowState(state: Int) {
        when (state) {
            SHOW_STATE_DATA -> {
                mViewBind.siteRecycler.visibility = View.VISIBLE
                mViewBind.emptyView.visibility = View.GONE
                mViewBind.networkErrorView.visibility = View.GONE
            }
            SHOW_STATE_EMPTY -> {
                mViewBind.siteRecycler.visibility = View.GONE
                mViewBind.emptyView.visibility = View.VISIBLE
                mViewBind.networkErrorView.visibility = View.GONE
            }
            SHOW_STATE_NET_ERROR -> {
                mViewBind.siteRecycler.visibility = View.GONE
                mViewBind.emptyView.visibility = View.GONE
                mViewBind.networkErrorView.visibility = View.VISIBLE
            }
        }
    }
}
