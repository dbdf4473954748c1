/*
 * Supplies a MagicIndicator common navigator with one date tab per DateSelectBean. setDateList
 * copies the dates in and calls notifyDataSetChanged, and the navigator then asks getCount and
 * getTitleView for each index. Each title view shows the week and month-day text and gets a
 * DateTitleSelectListener, which swaps the text and background colours when the tab is selected or
 * deselected. A click hands the index and bean to the constructor lambda, and indexOfDate maps a
 * dateStr back to its tab position.
 */
package com.torlavik.inquiry.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.torlavik.inquiry.data.DateSelectBean
import com.yjr.hcgtpdgj.R
import com.vallaria.common.utils.YLog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class DateListNavigatorAdapter(private var click: (position: Int, data: DateSelectBean) -> Unit = { _, _ -> }) :
    CommonNavigatorAdapter() {

    private val dateList: ArrayList<DateSelectBean> = ArrayList()

    // An empty input is ignored, so the dates already shown stay in place. A non-empty input is
    // copied into the adapter's own list, so later adds or removes on the caller's list do not
    // reach the navigator.
    fun setDateList(dateList: ArrayList<DateSelectBean>) {
        if (dateList.isNotEmpty()) {
            this.dateList.clear()
            this.dateList.addAll(dateList)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return dateList.size
    }

    // Returns null only when there are no dates. Otherwise index must lie in 0 until getCount,
    // because dateList[index] is read directly.
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
        if (dateList.size == 0) {
            YLog.d(TAG, "list size is 0")
            return null
        }
        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.layout_pager_title_date)
        val indicatorLayout: ShapeConstraintLayout = commonPagerTitleView.findViewById(R.id.layout_indicator)
        val weekTv: TextView = commonPagerTitleView.findViewById(R.id.tv_indicator_week)
        val dayTv: TextView = commonPagerTitleView.findViewById(R.id.tv_indicator_date)
        val bean = dateList[index]
        weekTv.text = bean.week
        dayTv.text = bean.monthDay

        // The colours are set only by these callbacks. Until onSelected or onDeselected first
        // runs, the tab looks as the layout defines it.
        commonPagerTitleView.setOnPagerTitleChangeListener(DateTitleSelectListener(weekTv, dayTv, indicatorLayout))
        // The index is captured here, but the bean is looked up from dateList when the click
        // happens.
        commonPagerTitleView.setOnClickListener { onItemClicked(index) }
        return commonPagerTitleView
    }

    // Returning null draws no indicator, so the selected tab is marked only by its title and
    // background colours.
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

    private fun onItemClicked(index: Int) {
        click.invoke(index, dateList[index])
    }

    // Scans in list order and returns the first position whose dateStr equals date; for dates
    // "a","b" and input "b" the result is 1. It returns -1 when there is no match or the list is
    // empty.
    fun indexOfDate(date: String): Int {
        var index = 0
        for (dateBean in dateList) {
            if (dateBean.dateStr == date) {
                return index
            }
            index++
        }
        return -1
    }

    // indicatorLayout is nullable, so without it only the text colours change.
    class DateTitleSelectListener(
        private val weekView: TextView,
        private val dateView: TextView,
        private val indicatorLayout: ShapeConstraintLayout?
    ) :
        CommonPagerTitleView.OnPagerTitleChangeListener {
        /**
         * On select, the text takes the colour value and the background turns white. onDeselected
         * swaps the same pair, so the two states are mirror images.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            weekView.setTextColor(Color.parseColor("#FF20A5FD"))
            dateView.setTextColor(Color.parseColor("#FF20A5FD"))
            // set the background fill colour and apply it
            indicatorLayout?.shapeDrawableBuilder?.setSolidColor(Color.WHITE)?.intoBackground()
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            weekView.setTextColor(Color.WHITE)
            dateView.setTextColor(Color.WHITE)
            indicatorLayout?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#FF20A5FD"))?.intoBackground()
        }

        /**
         * onLeave and onEnter are empty, so colours snap on select or deselect instead of blending
         * while the pager scrolls.
         */
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }
    }

    companion object {
        private const val TAG = "DateListNavigatorAdapter"
    }
}
