/*
 * Shows the stops of one train on one date. start() puts the train number and date into the
 * intent, and lazy properties read them back with fallbacks. initView sets up the list and click
 * handlers, then asks the view model for data. Observers on the view model's live data set
 * curShowState, and its setter picks which of the list, the empty view and the error view is
 * visible. The hardware back key goes through the back button's click, so both ways out show the
 * ad and then finish.
 */
package com.torlavik.inquiry.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.torlavik.inquiry.data.TrainStation
import com.torlavik.inquiry.ui.adapter.TrainInquirySiteInfoAdapter
import com.torlavik.inquiry.viewmodel.TrainInquiryTripsViewModel
import com.peltenia.video.app.App
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.databinding.ActivityTrainInquirySiteQueryDetailBinding
import com.peltenia.video.utils.AdDisplayHelper
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TrainSiteQueryActivity : BaseActivity1<TrainInquiryTripsViewModel, ActivityTrainInquirySiteQueryDetailBinding>() {

    companion object {
        const val TRAIN_NO = "train_no"
        const val DATE = "date"
        //显示状态
        const val SHOW_STATE_DATA = 0 //数据
        const val SHOW_STATE_EMPTY = 1 //空数据
        const val SHOW_STATE_NET_ERROR = 2 //网络错误

        fun start(
            context: Context,
            trainNo: String,
            curSelectDate: String
        ) {
            // FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a context that is not an
            // activity.
            val intent = Intent(context, TrainSiteQueryActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(TRAIN_NO, trainNo)
                putExtra(DATE, curSelectDate)
            }
            context.startActivity(intent)
        }
    }

    val TAG: String? = TrainSiteQueryActivity::class.java.simpleName
    private val siteAdapter by lazy { TrainInquirySiteInfoAdapter(App.getContext()) }

    /**
     * Read once, on first use. A missing extra gives "", and that empty value is still passed to
     * the view model.
     */
    val trainNo : String by lazy { intent.getStringExtra(TRAIN_NO) ?: "" }
    /**
     * If the caller sent no date, DateUtil.formatNow() is used instead.
     */
    val curSelectDate : String by lazy { intent.getStringExtra(DATE) ?: DateUtil.formatNow() }

    /**
     * The setter runs on every assignment, so setting the same state again still re-applies the
     * view visibility.
     */
    var curShowState = SHOW_STATE_DATA
        set(value) {
            field = value
            updateViewState(value)
        }

    private fun loadData() {
        loadSites()
    }

    private fun initOnClick() {
        mViewBind.run {
            // One handler serves both views and checks which view was clicked.
            setOnclickNoRepeat(backButton, networkErrorView) {
                when(it) {
                    backButton -> {
                        AdDisplayHelper.showAdByPlace(this@TrainSiteQueryActivity, 285, null)
                        finish()
                    }

                    // Retrying repeats the same request. The error view stays visible until one of
                    // the observers below fires again.
                    networkErrorView -> {
                        loadSites()
                    }
                }
            }
        }
    }



    private fun initRecyclerView() {
        mViewBind?.siteRecycler?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = siteAdapter
            siteAdapter.setItemClickListener(SiteClickListener())
        }
    }

    class SiteClickListener : TrainInquirySiteInfoAdapter.ItemClickListener {
        override fun onItemClick(position: Int, data: TrainStation, holder: TrainInquirySiteInfoAdapter.Holder) {

        }
    }

    override fun createObserver() {
        mViewModel.getTrainNoResultLiveData().observe(this) {
            // A null result or a null list shows the empty view. A non-null but empty list still
            // selects the data state, so the screen shows an empty list rather than the empty
            // view.
            if (it?.list != null) {
                // toList() passes the adapter a new list, not the result's own collection.
                siteAdapter.setData(it.list.toList())
                curShowState = SHOW_STATE_DATA
            } else {
                curShowState = SHOW_STATE_EMPTY
            }
        }
        // Any error emission switches to the network error view, whatever its payload.
        mViewModel.getErrorLiveData().observe(this) {
            curShowState = SHOW_STATE_NET_ERROR
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        initRecyclerView()
        initOnClick()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Returning true stops the default back handling, so the back button's click handler
            // alone decides when to finish.
            mViewBind?.backButton?.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    internal fun loadSites() {
        // Uses the lazily read train number and date, so a retry always sends the same pair.
        mViewModel.fetchTrainTicketNumberData(trainNo, curSelectDate)
    }

    private fun updateViewState(state: Int) {
        // Each known state makes exactly one of the three views visible. Any other value leaves
        // visibility as it was.
        when (state) {
            SHOW_STATE_DATA -> {
                mViewBind?.siteRecycler?.visibility = View.VISIBLE
                mViewBind?.emptyView?.visibility = View.GONE
                mViewBind?.networkErrorView?.visibility = View.GONE
            }
            SHOW_STATE_EMPTY -> {
                mViewBind?.siteRecycler?.visibility = View.GONE
                mViewBind?.emptyView?.visibility = View.VISIBLE
                mViewBind?.networkErrorView?.visibility = View.GONE
            }
            SHOW_STATE_NET_ERROR -> {
                mViewBind?.siteRecycler?.visibility = View.GONE
                mViewBind?.emptyView?.visibility = View.GONE
                mViewBind?.networkErrorView?.visibility = View.VISIBLE
            }

            else -> {

            }
        }
    }
}
