package com.peltenia.video.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.yjr.hcgtpdgj.R

/** One row of the Mine page (icon, title, arrow): the item_common_mine layout as a view, its title from itemTitle. */
class ItemCommonMine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.item_common_mine, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ItemCommonMine)
        findViewById<TextView>(R.id.tv_title).text = a.getString(R.styleable.ItemCommonMine_itemTitle)
        a.recycle()
    }
}
