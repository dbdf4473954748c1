/*
 * Sets item offsets for a three-column layout by adapter position. Columns 0 and 2 get edgeSpacing
 * on the left and spacing on the right, and column 1 gets edgeSpacing on both sides.
 */
package com.peltenia.video.app.weidget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomSpaceItemDecoration(private var spacing: Int, private var edgeSpacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // 设置上下边距
        outRect.top = spacing
        outRect.bottom = spacing
        // A view with no adapter position (-1) matches no branch and keeps the offsets left by
        // super.
        if (parent.getChildAdapterPosition(view) % 3 ==0){
            outRect.right = spacing
            outRect.left = edgeSpacing
        }else if (parent.getChildAdapterPosition(view) % 3 ==1){
            outRect.right = edgeSpacing
            outRect.left = outRect.right
        }else if (parent.getChildAdapterPosition(view) % 3 ==2){
            outRect.right = spacing
            outRect.left = edgeSpacing
        }
        // The final vertical offsets are -10 on each side, replacing the spacing assigned above.
        outRect.top = -10
        outRect.bottom = -10

    }
}
