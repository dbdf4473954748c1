/*
 * Shows the saved site-query records in a list, or an empty placeholder when there are none.
 * initView wires up the RecyclerView and the two add buttons. Each onResume then reads the records
 * from TrainInquiryRecordViewModel and chooses which of the two layouts is visible. Tapping a
 * record opens TrainSiteQueryActivity for that record's train number and date, and either add
 * button opens TrainInquirySiteQueryActivity.
 */
package com.torlavik.inquiry.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavik.inquiry.data.InquirySiteRecordBean
import com.torlavik.inquiry.ui.activity.TrainInquirySiteQueryActivity
import com.torlavik.inquiry.ui.activity.TrainSiteQueryActivity
import com.torlavik.inquiry.ui.adapter.TrainInquirySiteRecordAdapter
import com.peltenia.video.app.App
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.databinding.FragmentTrainInquirySiteQueryBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import zpjn.bqfp.hcgtpdgj.viewmodel.state.TrainInquiryRecordViewModel

class TrainInquirySiteQueryFragment :
    BaseFragment1<BaseViewModel, FragmentTrainInquirySiteQueryBinding>() {

    override fun lazyLoadData() {
    }

    private val recordViewModel by viewModels<TrainInquiryRecordViewModel>()
    /**
     * Uses the application context when the fragment has no context at the moment the adapter is
     * first used.
     */
    private val recordAdapter by lazy { TrainInquirySiteRecordAdapter(context ?: App.instance) }
    private var tag = TrainInquirySiteQueryFragment::class.java.simpleName

    override fun createObserver() {
        super.createObserver()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initOnClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the list is read again after returning from
        // a screen this fragment launched.
        updateEmptyState()
    }

    private fun initRecyclerView() {
        mViewBind?.rvSite?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recordAdapter

            // 设置点击事件
            recordAdapter.setOnItemClickListener(object : TrainInquirySiteRecordAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    data: InquirySiteRecordBean,
                    holder: TrainInquirySiteRecordAdapter.RecordHolder
                ) {
                    // Does nothing if the fragment is no longer attached to an activity.
                    activity?.let { TrainSiteQueryActivity.start(it, data.trainNo, data.date) }
                }
            })
        }
    }

    private fun initOnClickListeners() {
        mViewBind?.apply {
            // 添加查询按钮点击事件
            setOnclickNoRepeat(tvAdd, tvAdd2) {
                // Both add views lead to the same query screen, and the inner it is the activity,
                // not the clicked view.
                if (it == tvAdd || it == tvAdd2) {
                    activity?.let { TrainInquirySiteQueryActivity.launch(it) }
                }
            }
        }
    }

    private fun updateEmptyState() {
        val siteRecords = recordViewModel.getSiteRecordList()
        // A null list is handled like an empty one; the adapter then keeps whatever it held before
        // and is only hidden.
        if (siteRecords.isNullOrEmpty()) {
            mViewBind?.llRecord?.gone()
            mViewBind?.llEmpty?.visible()
        } else {
            recordAdapter.setData(siteRecords)
            mViewBind?.llRecord?.visible()
            mViewBind?.llEmpty?.gone()
        }
    }
}
