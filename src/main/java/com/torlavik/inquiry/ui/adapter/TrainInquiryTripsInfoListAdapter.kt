/*
 * Shows a list of train trips in a RecyclerView, with one row per TrainInfo. The adapter keeps its
 * own list of trips. updateData replaces that list wholesale and redraws every row, and
 * getTrainList returns the same backing list. Binding a row writes the trip's number, stations and
 * times. It then rebuilds up to four passenger ticket views, shows the lowest of those fares, and
 * sends row taps to the listener given to setClickListener.
 */
package com.torlavik.inquiry.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.inquiry.TicketHelper
import com.blankj.utilcode.util.SpanUtils
import com.torlavik.inquiry.data.TrainInfo
import com.peltenia.video.databinding.ItemRecycleInquiryInfoListBinding
import com.peltenia.video.databinding.LayoutItemTrainPassengerTicketInfoBinding

class TrainInquiryTripsInfoListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter. getTrainList returns this same instance, so edits made through it
     * without updateData leave the shown rows out of step.
     */
    private val trainList = ArrayList<TrainInfo>()

    private var clickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: TrainInfo,holder: Holder)
    }

    fun setClickListener(click: OnItemClickListener) {
        clickListener = click
    }

    private fun dispatchItemClick(position: Int, bean: TrainInfo,holder: Holder) {
        clickListener?.onItemClick(position, bean,holder)
    }

    fun getTrainList(): ArrayList<TrainInfo> {
        return trainList
    }

    /**
     * Copies the items in rather than keeping dataList itself, so later changes to the caller's
     * list don't reach the adapter. notifyDataSetChanged then rebinds every visible row.
     */
    fun updateData(dataList: ArrayList<TrainInfo>) {
        trainList.clear()
        trainList.addAll(dataList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return trainList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (trainList.size > 0) {
            bindItem(holder as Holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecycleInquiryInfoListBinding.inflate(LayoutInflater.from(context), parent, false)
        return Holder(binding)
    }


    private fun bindItem(holder: Holder, idx: Int) {
        val bean = trainList[idx]
        try {
            with(holder.binding) {
                tvTrainNo.text = bean.trainno
                tvStartStation.text = bean.station
                tvEndStation.text = bean.endstation
                tvDepartureTime.text = bean.departuretime
                tvArrivalTime.text = bean.arrivaltime
                tvCostTime.text = bean.costtime
                // Rows are recycled, so ticket views from an earlier bind must be cleared first;
                // otherwise they would pile up on each rebind.
                llPassengerTicketInfo.removeAllViews()
                // Drops any ticket type whose price contains "-", so each remaining price has to
                // parse with toFloat. A price that won't parse throws, the catch below swallows
                // it, and the row is left part filled.
                val ticketList = TicketHelper.buildTicketTypes(bean).filter { !it.price.contains("-") }

                // Show at most four priced ticket types and keep the lowest fare
                var minPrice = 0f
                ticketList.take(4).forEach {
                    val currentPrice = it.price.toFloat()
                    // A value of 0 means no fare has been kept yet. For prices 120.5, 88 and 300,
                    // minPrice goes 120.5, then 88, then stays 88. A real price of 0 is handled
                    // the same way, so the next price replaces it.
                    if (minPrice == 0f || currentPrice < minPrice) {
                        minPrice = currentPrice
                    }
                    // attachToParent is true, so each inflated ticket view is added straight into
                    // llPassengerTicketInfo.
                    with(LayoutItemTrainPassengerTicketInfoBinding.inflate(LayoutInflater.from(context),
                        llPassengerTicketInfo,
                        true)) {
                        tvPassengerTicketType.text = it.ticketType
                        tvPassengerTicketNum.text = it.number
                    }
                }
                // With no priced tickets, minPrice stays 0f and the label reads "¥0.0起". A Float
                // always prints with a decimal, so 88f shows as "88.0". "¥" is set at 13 dp and
                // "起" at 11 dp.
                SpanUtils.with(tvTicketPrices)
                    .append("¥")
                    .setFontSize(13, true)
                    .append(minPrice.toString())
                    .append("起").setFontSize(11,true)
                    .create()

                // The click reports the index and item captured at this bind.
                root.setOnClickListener {
                    dispatchItemClick(idx, bean,holder)
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    inner class Holder(val binding: ItemRecycleInquiryInfoListBinding) : RecyclerView.ViewHolder(binding.root) {


    }


}
