/*
 * Shows one train's schedule and its purchasable seat types for a route. The companion start puts
 * the station names and date into the intent but stores the TrainInfo in the companion's trainInfo
 * field, so the screen reads the train from shared static state rather than from the intent.
 * initView wires the back arrow, attaches a lazily built adapter to the recycler view, then
 * showTrainInfo fills the header and hands the adapter seat rows built by TicketHelper, dropping
 * those without a usable price. Ad requests go out at place 284 on open and 285 when leaving
 * through the back arrow.
 */
package com.torlavik.inquiry.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavik.inquiry.data.TrainInfo
import com.torlavik.inquiry.ui.adapter.TrainInquiryTicketInfoAdapter
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.databinding.ActivityTrainTicketInfoBinding
import com.peltenia.video.utils.AdDisplayHelper
import app.inquiry.TicketHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TrainTicketInfoActivity : BaseActivity1<BaseViewModel, ActivityTrainTicketInfoBinding>(){
    private val tag = TrainTicketInfoActivity::class.java.simpleName
    companion object {
        /**
         * Set by start and kept after the activity finishes; the next start replaces it. When it
         * is null, showTrainInfo fills only the route title and the list stays empty.
         */
        private var trainInfo: TrainInfo? = null
        fun setTrainInfo(info: TrainInfo) {
            trainInfo = info
        }
        fun start(context: Context, startStation: String, endStation: String, date: String, trainInfo: TrainInfo) {
            val intent = Intent(context, TrainTicketInfoActivity::class.java)
            intent.putExtra(EXTRA_DATA_START_STATION, startStation)
            intent.putExtra(EXTRA_DATA_END_STATION, endStation)
            intent.putExtra(EXTRA_DATA_DATE, date)
            // Stored before the launch so trainInfo is already in place when showTrainInfo reads
            // it during initView.
            setTrainInfo(trainInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        const val EXTRA_DATA_START_STATION = "start_station"
        const val EXTRA_DATA_END_STATION = "end_station"
        const val EXTRA_DATA_DATE = "date"
        const val EXTRA_DATA_TRAIN_NO_DETAIL = "train_no_detail"
    }
    private val startStation: String by lazy {
        // A missing station name becomes an empty string, so with both names missing the title
        // reads just the separator.
        intent.getStringExtra(EXTRA_DATA_START_STATION)?:""
    }
    private val endStation: String by lazy {
        intent.getStringExtra(EXTRA_DATA_END_STATION)?:""
    }
    fun getTAG(): String {
        return tag
    }
    override fun createObserver() {
        mViewModel.run { }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        bindClickListeners()
        initRecyclerView()
        showTrainInfo()
        AdDisplayHelper.showAdByPlace(this, 284, null)
    }
    private fun bindClickListeners() {
        val mViewBind = getMViewBind()
        setOnclickNoRepeat(
            mViewBind.ivBack
        ) {
            when(it) {
                mViewBind.ivBack -> {
                    AdDisplayHelper.showAdByPlace(this, 285, null)
                    finish()
                }
            } }
    }

    /**
     * Built once with the application context and returned by every getTicketAdapter call, so the
     * adapter attached to the list is the same one that later receives data.
     */
    private val ticketInfoAdapter by lazy { TrainInquiryTicketInfoAdapter(applicationContext) }

    class TicketInfoItemListener : TrainInquiryTicketInfoAdapter.OnItemClickListener{
        override fun onItemClick(position: Int, data: Any, holder: TrainInquiryTicketInfoAdapter.Holder) {

        }
    }
    private fun initRecyclerView() {
        getMViewBind().recyclerPassengerTicketInfo.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = getTicketAdapter()
            getTicketAdapter().setOnItemClickListener(TicketInfoItemListener())
        }
    }
    private fun getTicketAdapter(): TrainInquiryTicketInfoAdapter {
        return ticketInfoAdapter
    }
    private fun showRouteTitle() {
        getMViewBind().tvTitle.text = "$startStation - $endStation"
    }
    private fun showTrainInfo() {
        showRouteTitle()
        trainInfo?.let { train ->
            getMViewBind()?.apply {
                tvTrainNo.text = train.trainno
                tvStartStation.text = train.station
                tvEndStation.text = train.endstation
                tvDepartureTime.text = train.departuretime
                tvArrivalTime.text = train.arrivaltime
                tvCostTime.text = train.costtime
            }
            val list = TicketHelper.buildTicketTypes(train)
            // Rows with a blank price or a lone dash are dropped: for prices "", "-" and "553.5"
            // only the last row is shown.
            val filtered = list.filter { it.price.isNotBlank() && it.price != "-" }
            // The filtered result is copied into a new ArrayList before it is handed to setData.
            getTicketAdapter().setData(ArrayList(filtered))
        }
    }
    override fun onKeyDown(keyCode: Int, event: android.view.KeyEvent?): Boolean {
        // Back is consumed and turned into an ivBack click, so the hardware key also requests the
        // place-285 ad before finishing.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            getMViewBind()?.ivBack?.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
