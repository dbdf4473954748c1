/*
 * Lists hot-city names as RecyclerView rows and reports taps through an optional
 * HotCityItemClickListener. setData swaps the whole list and redraws every row. onBindViewHolder
 * fills each row's text and attaches a click handler that forwards the position, the name and the
 * holder.
 */
package com.torlavik.inquiry.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.databinding.ItemRecyclerInquiryLocationHotCityBinding
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class TrainInquiryLocationHotCityAdapter(private val context: Context, private var dataList: MutableList<String> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setClickListener is called; taps before that do nothing.
     */
    private var clickListener: HotCityItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast to Holder holds because onCreateViewHolder creates only Holder instances.
        val city = dataList[position]
        (holder as Holder).binding.tvRecord.text = city
        // The listener is read when the tap happens, so setting it after rows are bound still
        // works. The position is the one seen at bind time.
        holder.itemView.clickNoRepeat {
            clickListener?.onItemClick(position, city, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecyclerInquiryLocationHotCityBinding.inflate(LayoutInflater.from(context), parent, false)
        return Holder(binding)
    }

    /**
     * Mutates the list passed to the constructor in place, so a caller still holding that list
     * sees it cleared and refilled.
     */
    fun setData(list: List<String>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun getClickListener(): HotCityItemClickListener? {
        return clickListener
    }

    fun setClickListener(listener: HotCityItemClickListener) {
        this.clickListener = listener
    }

    inner class Holder(val binding: ItemRecyclerInquiryLocationHotCityBinding) : RecyclerView.ViewHolder(binding.root)

    interface HotCityItemClickListener {
        fun onItemClick(position: Int, city: String, holder: Holder)
    }
}
