/*
 * Lists seat classes with their price, remaining count and a has-ticket or no-ticket state, and
 * passes a tapped row to an optional listener. Data enters only through setData, which copies the
 * list and redraws every row.
 */
package com.torlavik.inquiry.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.databinding.ItemRecycleTicketInfoBinding
import com.torlavik.inquiry.data.TicketTypeBean
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 席别列表：席别、票价、余票，余票为“无”或 0 时显示无票
 */
class TrainInquiryTicketInfoAdapter(private val context: Context, private var dataList: MutableList<TicketTypeBean> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var clickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ticket = dataList[position]
        // The cast holds because onCreateViewHolder creates only Holder.
        with((holder as Holder).binding) {
            tvTicketType.text = ticket.ticketType
            // The yuan sign is prefixed to the price text as it is, with no number formatting; a
            // price of "553.5" shows as ¥553.5.
            tvTicketPrices.text = "¥${ticket.price}"
            tvTicketNumber.text = ticket.number
            // The state comes from the count string. Blank, "无" and "0" give 无票, while any other
            // text, such as "12" or "有", gives 有票.
            tvTicketState.text = if (ticket.number.isBlank() || ticket.number == "无" || ticket.number == "0") "无票" else "有票"
        }
        holder.itemView.clickNoRepeat {
            // The tapped row's bean is passed on along with its index at bind time.
            clickListener?.onItemClick(position, ticket, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(ItemRecycleTicketInfoBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun setData(list: List<TicketTypeBean>) {
        dataList = list.toMutableList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.clickListener = listener
    }

    inner class Holder(val binding: ItemRecycleTicketInfoBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: Any, holder: Holder)
    }
}
