/*
 * Lists complaint tags as toggleable chips, and any number of them can be checked at once. Each
 * bind styles the chip from the bean's isChecked flag. A tap flips that flag on the bean in the
 * caller's tags list, asks RecyclerView to rebind that row so the new style shows, then reports
 * the position to the optional OnItemClickListener.
 */
package com.peltenia.video.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.data.model.bean.ComplaintTagBean
import com.peltenia.video.databinding.ItemComplaintViewBinding

class ComplaintAdapter(private val tags: List<ComplaintTagBean>) :
    RecyclerView.Adapter<ComplaintAdapter.ViewHolder>() {
    /**
     * Optional; when it is null, taps still toggle the tag but no one is notified.
     */
    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ComplaintAdapter.ViewHolder {
        val binding = ItemComplaintViewBinding.inflate(LayoutInflater.from(group.context), group, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ComplaintAdapter.ViewHolder, position: Int) {
        val complaintTagBean = tags[position]

        // Both states keep a white fill; only the stroke and text colour mark a checked tag.
        if (complaintTagBean.isChecked) {
            holder.binding.tvTag.shapeDrawableBuilder?.setSolidColor(holder.itemView.resources.getColor(R.color.white))?.intoBackground()
            holder.binding.tvTag.shapeDrawableBuilder?.setStrokeColor(holder.itemView.resources.getColor(R.color.color_734EDC))?.intoBackground()
            holder.binding.tvTag.setTextColor(holder.itemView.resources.getColor(R.color.color_734EDC))
        } else {
            holder.binding.tvTag.shapeDrawableBuilder?.setSolidColor(holder.itemView.resources.getColor(R.color.white))?.intoBackground()
            holder.binding.tvTag.shapeDrawableBuilder?.setStrokeColor(holder.itemView.resources.getColor(R.color.vip_price_stroke))?.intoBackground()
            holder.binding.tvTag.setTextColor(holder.itemView.resources.getColor(R.color.secondColorGray6))
        }

        holder.binding.tvTag.setText(complaintTagBean.name)

        holder.binding.root.setOnClickListener {
            // The flag lives on the bean, not the view, so the checked state survives view
            // recycling and is visible to the list's owner.
            if (tags[position].isChecked){
                complaintTagBean.isChecked = false
                notifyItemChanged(position)
            }else{
                complaintTagBean.isChecked = true
                notifyItemChanged(position)
            }
            // This runs after the toggle, so the listener already sees the updated isChecked
            // value.
            listener?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    inner class ViewHolder(val binding: ItemComplaintViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
