/*
 * Binds a list of train stops into RecyclerView rows and passes row taps to an optional listener.
 * setData replaces the whole list and redraws every row. onBindViewHolder reads the stop at the
 * row's index and compares that index with the list size to decide which connector lines to hide.
 */
package com.torlavik.inquiry.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.databinding.ItemRecycleInquiryTrainNumberDetailBinding
import com.torlavik.inquiry.data.TrainStation
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 经停站列表：站名、到达/出发时间、停留时间；首站不画上方连线，末站不画下方连线
 */
class TrainInquirySiteInfoAdapter(private val context: Context, private var dataList: MutableList<TrainStation> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setItemClickListener is called; because of the safe call, taps before that do
     * nothing.
     */
    private var clickListener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val station = dataList[position]
        with((holder as Holder).binding) {
            tvStation.text = station.station
            tvArrivalTime.text = station.arrivaltime
            tvDepartureTime.text = station.departuretime
            tvDuration.text = station.stoptime
            // With one stop, index 0 is also the last index, so both lines are hidden. With three
            // stops, row 0 hides the top line, row 2 hides the bottom line, and row 1 keeps both.
            lineTop.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            lineBottom.visibility = if (position == dataList.size - 1) View.INVISIBLE else View.VISIBLE
        }
        // The lambda captures this bind's position and stop. A later bind of the same recycled
        // view sets a new lambda through the library's clickNoRepeat extension.
        holder.itemView.clickNoRepeat {
            clickListener?.onItemClick(position, station, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(ItemRecycleInquiryTrainNumberDetailBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun setData(list: List<TrainStation>) {
        // toMutableList makes a new list, so later edits to the caller's list reach the adapter
        // only through another setData.
        dataList = list.toMutableList()
        // Every row is redrawn, so the old last row also regains its bottom line when the list
        // grows.
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.clickListener = listener
    }

    inner class Holder(val binding: ItemRecycleInquiryTrainNumberDetailBinding) : RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onItemClick(position: Int, data: TrainStation, holder: Holder)
    }
}
