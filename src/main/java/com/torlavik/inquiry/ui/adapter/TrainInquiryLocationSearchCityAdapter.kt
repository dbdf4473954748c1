/*
 * Shows city search results as RecyclerView rows, displaying each CityEntity's name. Taps hand the
 * whole CityEntity to an optional SearchCityItemClickListener, which can read more than the name.
 * setData replaces the result list in place and redraws every row.
 */
package com.torlavik.inquiry.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.databinding.ItemRecyclerInquirySearchResultBinding
import lib.city.core.util.CityEntity
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class TrainInquiryLocationSearchCityAdapter(private val context: Context, private var dataList: MutableList<CityEntity> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setClickListener is called; before then, taps on results have no effect.
     */
    private var clickListener: SearchCityItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This holder is always a HotHolder, because onCreateViewHolder creates only HotHolder
        // instances.
        val city = dataList[position]
        (holder as HotHolder).binding.tvRecord.text = city?.name
        // The click handler passes the full CityEntity, not just the displayed name, along with
        // the position captured when the row was bound.
        holder.itemView.clickNoRepeat {
            clickListener?.onItemClick(position, city, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecyclerInquirySearchResultBinding.inflate(LayoutInflater.from(context), parent, false)
        return HotHolder(binding)
    }

    /**
     * Clears before adding, so an empty list leaves no rows. The list given to the constructor is
     * the one that gets mutated.
     */
    fun setData(list: List<CityEntity>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun getClickListener(): SearchCityItemClickListener? {
        return clickListener
    }

    fun setClickListener(listener: SearchCityItemClickListener) {
        this.clickListener = listener
    }

    inner class HotHolder(val binding: ItemRecyclerInquirySearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    interface SearchCityItemClickListener {
        fun onItemClick(position: Int, city: CityEntity, holder: HotHolder)
    }
}
