/*
 * Spaces a RecyclerView grid evenly by splitting the spacing between each column's left and right
 * sides. Only the first row gets top space, and every item gets bottom space.
 */
package com.luck.picture.lib.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * @describe 网格布局item间距
 */
class GridSpacingItemDecoration(
    /**
     * 跨距，即每一行或每一列需要放置Item视图的数量。
     */
    var spanCount: Int,
    /**
     * 边距，用于设置左右间距 或 上下间距
     */
    var spacing: Int,
    /**
     * 是否在子视图周围包含边缘间距，边缘间距即设置 上下间距 或 左右间距
     */
    var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        //得到当前view的位置及其所在列
        val column = position % spanCount //计算这个child位于哪一列
        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left/right of 30/10, 20/20 and
            // 10/30, so the outer edges and the gaps between columns are all 30 wide.
            outRect.left =
                spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            // The same grid without edges gives 0/20, 10/10 and 20/0, so gaps stay 30 and the
            // outer edges are 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
        if (position < spanCount) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
