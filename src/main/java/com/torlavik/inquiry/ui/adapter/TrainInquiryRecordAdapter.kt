/*
 * RecyclerView adapter listing inquiry records as "start-end" city lines and passing taps to a
 * listener set from outside. Each bind attaches a click handler for that row's position and
 * record. setData swaps in a copy of the list and rebinds every row.
 */
package com.torlavik.inquiry.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.databinding.ItemRecyclerInquiryHistoryBinding
import com.torlavik.inquiry.data.InquiryRecordBean
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 查询记录：每条显示“出发城市-到达城市”，点击回调该条记录
 */
class TrainInquiryRecordAdapter(private val context: Context, private var dataList: MutableList<InquiryRecordBean> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var clickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val record = dataList[position]
        (holder as RecordHolder).binding.tvRecord.text = "${record.startCity}-${record.endCity}"
        // The handler captures the position and record of this bind; because setData rebinds all
        // rows, both stay current after each full refresh.
        holder.itemView.clickNoRepeat {
            // A tap does nothing until setOnItemClickListener has been called.
            clickListener?.onItemClick(position, record, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecordHolder(ItemRecyclerInquiryHistoryBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun setData(list: List<InquiryRecordBean>) {
        // Copied, so the caller's later changes to its list do not reach the adapter.
        dataList = list.toMutableList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.clickListener = listener
    }

    inner class RecordHolder(val binding: ItemRecyclerInquiryHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        /**
         * The holder passed is the tapped row's RecordHolder, so the listener can reach that row's
         * binding.
         */
        fun onItemClick(position: Int, data: InquiryRecordBean, holder: RecordHolder)
    }
}
