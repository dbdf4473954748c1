/*
 * Shows the searched route and date in a full-screen dialog that cannot be cancelled, then after a
 * fixed delay notifies its listener and closes itself. setSearchParams and setListener must be
 * called before the view is created, because onViewCreated reads the fields once and starts the
 * timer. The handler runs on the main looper, so the callback runs on the UI thread, and
 * onDestroyView clears it.
 */
package com.torlavik.inquiry.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltenia.video.databinding.DialogTrainInquiryTicketLoadingBinding
import com.peltenia.video.ui.fragment.BaseDFragment

/**
 * 查询车票加载中弹窗：显示出发/到达站，加载动画播放 LOADING_MILLIS 后回调 onLoadingFinished 并关闭；不可取消
 */
class TrainInquiryTicketLoadingDialog : BaseDFragment() {
    private lateinit var binding: DialogTrainInquiryTicketLoadingBinding
    private var listener: LoadingDialogListener? = null
    /**
     * One handler per dialog; its only queued task is the delayed finish.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays empty, and shows as empty, if setSearchParams was never called.
     */
    private var startStation = ""
    private var endStation = ""
    private var date: String? = null

    fun setSearchParams(startStation: String, endStation: String, date: String?): TrainInquiryTicketLoadingDialog {
        this.startStation = startStation
        this.endStation = endStation
        this.date = date
        return this
    }

    fun setListener(listener: LoadingDialogListener): TrainInquiryTicketLoadingDialog {
        this.listener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.apply {
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCancelable(false)
        }
        binding = DialogTrainInquiryTicketLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvStartStation.text = startStation
        binding.tvEndStation.text = endStation
        // A null date shows as empty text.
        binding.tvTrainDepartureTime.text = date ?: ""
        // The task runs LOADING_MILLIS (3000 ms) after the view is created. onLoadingFinished is
        // called before the dismiss, so the listener acts while the dialog is still showing.
        handler.postDelayed({
            listener?.onLoadingFinished()
            dismissAllowingStateLoss()
        }, LOADING_MILLIS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending task, so a dialog whose view is destroyed within the
        // 3 s never calls onLoadingFinished.
        handler.removeCallbacksAndMessages(null)
    }

    interface LoadingDialogListener {
        fun onLoadingFinished()
    }

    companion object {
        const val LOADING_MILLIS = 3000L
    }
}
