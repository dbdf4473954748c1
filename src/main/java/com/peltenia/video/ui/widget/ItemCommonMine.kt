package com.peltenia.video.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.peltenia.video.databinding.ItemCommonMineBinding
import com.yjr.hcgtpdgj.R

/** One row of the Mine page (icon, title, arrow): the item_common_mine layout as a view, its title from itemTitle. */
class ItemCommonMine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        val binding = ItemCommonMineBinding.inflate(LayoutInflater.from(context), this, true)
        // Without itemTitle, getString gives null and the title stays empty.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ItemCommonMine)
        binding.tvTitle.text = a.getString(R.styleable.ItemCommonMine_itemTitle)
        // The TypedArray has to be recycled once read.
        a.recycle()
    }
}
