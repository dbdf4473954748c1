/*
 * Renders a horizontal strip of picture-type tabs whose selection follows whichever tab a
 * LinearSnapHelper snaps into place. The adapter puts one spacer view at each end, so adapter
 * positions run one ahead of indexes in the tab list. Once bindRecyclerViewScrollListener has
 * wired the snap helper, tapping a tab scrolls it to the snap point. When scrolling stops, the
 * snapped child's position becomes selectedPosition, which redraws the strip and is passed to the
 * tab-selected callback.
 */
package com.peltenia.video.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.yjr.hcgtpdgj.R
import com.peltenia.video.data.model.bean.PicTabBean

class PicTypeTabAdapter(val context: Context, private val tabs: List<PicTabBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds an adapter position, not a tab index; -1 means no tab is highlighted, which is the
     * state until the first selection.
     */
    private var selectedPosition = -1
    /**
     * Stays null until bindRecyclerViewScrollListener runs, so rows bound before that have no
     * click handler until they are bound again.
     */
    private var clickListener: View.OnClickListener? = null


    private var tabSelectedListener: ((position: Int) -> Unit)? = null


    private fun smoothScrollToSnapView(
        recyclerView: RecyclerView,
        snapHelper: LinearSnapHelper,
        view: View?
    ) {
        if (view == null || recyclerView.layoutManager == null) return
        // Asks the snap helper how far the view is from its snap position, then scrolls by that
        // offset, x first and then y.
        val distance = snapHelper.calculateDistanceToFinalSnap(
            recyclerView.layoutManager!!,
            view
        )!!
        recyclerView.smoothScrollBy(distance[0], distance[1])
    }

    fun bindRecyclerViewScrollListener(
        recyclerView: RecyclerView,
        snapHelper: LinearSnapHelper
    ) {
        snapHelper.attachToRecyclerView(recyclerView)
        clickListener = View.OnClickListener { v: View ->
            smoothScrollToSnapView(
                recyclerView,
                snapHelper, v
            )
        }
        // Selection changes only once scrolling comes to rest, so tap-driven and fling-driven
        // scrolls end on the same path; the LinearLayoutManager check skips any other layout
        // manager.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.layoutManager is LinearLayoutManager) {
                    val view =
                        snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                    // This is an adapter position, so the tab index is one less; if a spacer is
                    // the snapped view, the value is 0 or the last position, and no tab is
                    // highlighted.
                    val position = recyclerView.getChildLayoutPosition(view)
                    setSelectedPosition(position)
                }
            }
        })
    }

    /**
     * Redraws every row to move the highlight, then gives the callback the adapter position.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
        tabSelectedListener?.invoke(position)
    }

    fun setOnTabSelectedListener(listener: ((position: Int) -> Unit)?) {
        tabSelectedListener = listener
    }

    override fun getItemCount(): Int {
        // The two extra rows are the leading and trailing spacers; with 3 tabs the count is 5, and
        // positions 1 to 3 hold tabs.
        return 2 + tabs.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 || position == itemCount - 1) {
            -1
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UnionViewHolder) {
            val textView = holder.itemView as? TextView
            // Subtracts one to step over the leading spacer.
            textView?.text = tabs[position - 1].name
            textView?.setOnClickListener(clickListener)
            // The selected tab is white at 16sp, and the others use the normal tab colour at 14sp.
            if (position == selectedPosition) {
                textView?.setTextColor(Color.WHITE);
                textView?.setTextSize(16f)
            } else {
                textView?.setTextColor(context.getColor(R.color.pic_tab_normal))
                textView?.setTextSize(14f)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == -1) {
            // Edge spacer so the first and last tabs can snap to the center
            val view = View(context)
            // Half the parent's measured width minus half of a_2.a(30); if the parent has not been
            // measured yet, the first term is zero.
            val width =
                parent.measuredWidth / 2 - com.hyy.highlightpro.c.a_2.a(30) / 2
            view.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            return PlaceViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.item_tab_picture, parent, false)
        return UnionViewHolder(view)
    }

    class UnionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    class PlaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    companion object
}
