/*
 * RecyclerView adapter with a single view type that renders each inquiry record as one line of
 * text. The line gives the record's id, then its start and end cities joined by a dash.
 */
package com.torlavik.inquiry.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.databinding.ItemMarqueeBinding
import com.torlavik.inquiry.data.InquiryRecordBean

/**
 * 抢票播报跑马灯：每条显示“用户 抢到 出发-到达 车票”
 */
class TrainInquiryMarqueeAdapter(private val context: Context, private var dataList: MutableList<InquiryRecordBean> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For id u12 from Beijing to Shanghai the line reads "u12 成功抢到 Beijing-Shanghai 车票".
        val record = dataList[position]
        (holder as Holder).binding.text.text = "${record.id} 成功抢到 ${record.startCity}-${record.endCity} 车票"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent but not attached, so the row gets the right layout params
        // and RecyclerView adds it itself.
        return Holder(ItemMarqueeBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun setData(list: List<InquiryRecordBean>) {
        // Copies the list, so later changes to the caller's list reach the adapter only through
        // another setData call; every row is then rebound.
        dataList = list.toMutableList()
        notifyDataSetChanged()
    }

    inner class Holder(val binding: ItemMarqueeBinding) : RecyclerView.ViewHolder(binding.root)
}
