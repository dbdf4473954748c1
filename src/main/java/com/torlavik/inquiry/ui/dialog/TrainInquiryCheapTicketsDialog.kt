/*
 * Shows one train's times, up to four seat classes and the lowest price in a full-screen dialog
 * that cannot be cancelled. Callers chain setTrainInfo and setListener before showing it.
 * onCreateView styles the window and inflates the layout, and onViewCreated then fills the views
 * from the stored train, if there is one. Either button fires its matching callback first and then
 * dismisses the dialog.
 */
package com.torlavik.inquiry.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.inquiry.TicketHelper
import com.peltenia.video.databinding.DialogTrainInquiryCheapTicketsBinding
import com.peltenia.video.databinding.LayoutItemTrainPassengerTicketInfoBinding
import com.peltenia.video.ui.fragment.BaseDFragment
import com.torlavik.inquiry.data.TrainInfo
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 特价票弹窗：展示一趟车的时刻与席别票价；按钮回调 onConfirm，关闭图标回调 onClose，之后关闭
 */
class TrainInquiryCheapTicketsDialog : BaseDFragment() {
    /**
     * Assigned in onCreateView; any read before that throws.
     */
    private lateinit var binding: DialogTrainInquiryCheapTicketsBinding
    private var listener: ConfirmListener? = null
    /**
     * When this is null, the layout keeps its own texts and only the click handling is set up.
     */
    private var trainInfo: TrainInfo? = null

    fun setTrainInfo(info: TrainInfo): TrainInquiryCheapTicketsDialog {
        trainInfo = info
        return this
    }

    fun setListener(listener: ConfirmListener): TrainInquiryCheapTicketsDialog {
        this.listener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe calls skip window styling when there is no dialog or window.
        dialog?.apply {
            window?.apply {
                // Zero decor padding, MATCH_PARENT size and a transparent background let the
                // layout fill the whole screen.
                decorView.setPadding(0, 0, 0, 0)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Back presses and outside touches do not close the dialog; only the two buttons do.
            setCancelable(false)
        }
        binding = DialogTrainInquiryCheapTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trainInfo?.let { train ->
            with(binding) {
                tvTrainNo.text = train.trainno
                tvStartStation.text = train.station
                tvEndStation.text = train.endstation
                tvDepartureTime.text = train.departuretime
                tvArrivalTime.text = train.arrivaltime
                tvCostTime.text = train.costtime
                // The container is cleared first, so running onViewCreated again does not stack a
                // second set of rows.
                llPassengerTicketInfo.removeAllViews()
                // Classes whose price text contains a dash are dropped before both the rows and
                // the minimum price are worked out.
                val tickets = TicketHelper.buildTicketTypes(train).filter { !it.price.contains("-") }
                // Only the first four remaining classes get a row, but the price line below uses
                // all of them.
                tickets.take(4).forEach {
                    // Inflating with attachToParent set to true appends each row to the container
                    // in list order.
                    with(LayoutItemTrainPassengerTicketInfoBinding.inflate(inflater(), llPassengerTicketInfo, true)) {
                        tvPassengerTicketType.text = it.ticketType
                        tvPassengerTicketNum.text = it.number
                    }
                }
                // Prices that do not parse as floats are skipped. With "553.5" and "330", the text
                // is ¥330.0起. With nothing parseable, it is ¥0.0起.
                tvTicketPrices.text = "¥${tickets.mapNotNull { it.price.toFloatOrNull() }.minOrNull() ?: 0f}起"
            }
        }
        setOnclickNoRepeat(binding.llButton, binding.ivClose) {
            // Only llButton and ivClose are registered, so any click that is not llButton came
            // from ivClose.
            if (it == binding.llButton) {
                listener?.onConfirm()
            } else {
                listener?.onClose()
            }
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    /**
     * requireContext throws when the fragment is detached; here it is called only from
     * onViewCreated.
     */
    private fun inflater() = LayoutInflater.from(requireContext())

    interface ConfirmListener {
        fun onConfirm()
        fun onClose()
    }
}
