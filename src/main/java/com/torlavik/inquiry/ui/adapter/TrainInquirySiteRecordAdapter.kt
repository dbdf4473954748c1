/*
 * Shows saved trip records as RecyclerView rows and reports a tapped row, with its record and
 * holder, to an optional listener. The records live in one field that setData swaps for a copy
 * before redrawing every row. onCreateViewHolder always builds a RecordHolder, and
 * onBindViewHolder depends on this when it casts the holder.
 */
package com.torlavik.inquiry.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.databinding.ItemRecycleInquirySiteQueryRecordBinding
import com.torlavik.inquiry.data.InquirySiteRecordBean
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 车次记录：车次、出发/到达站与时间、日期，点击回调该条记录
 */
class TrainInquirySiteRecordAdapter(private val context: Context, private var dataList: MutableList<InquirySiteRecordBean> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setOnItemClickListener runs; taps before that do nothing.
     */
    private var clickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val record = dataList[position]
        // The cast holds because onCreateViewHolder returns only RecordHolder and viewType is
        // never used.
        with((holder as RecordHolder).binding) {
            tvTrainNo.text = record.trainNo
            // The station views show the record's city fields.
            tvStartStation.text = record.startCity
            tvEndStation.text = record.endCity
            tvDepartureTime.text = record.startTime
            tvArrivalTime.text = record.endTime
            tvDate.text = record.date
        }
        // The position passed to the listener is the index at bind time, not a fresh lookup.
        holder.itemView.clickNoRepeat {
            clickListener?.onItemClick(position, record, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecordHolder(ItemRecycleInquirySiteQueryRecordBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun setData(list: List<InquirySiteRecordBean>) {
        // The copy keeps the caller's list and the adapter's list apart.
        dataList = list.toMutableList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.clickListener = listener
    }

    inner class RecordHolder(val binding: ItemRecycleInquirySiteQueryRecordBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: InquirySiteRecordBean, holder: RecordHolder)
    }
}
