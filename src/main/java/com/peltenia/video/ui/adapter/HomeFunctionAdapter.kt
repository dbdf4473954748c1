/*
 * Binds each HomeFunctionBean into an item_scan_function row, with drawableId as the icon in
 * iv_function and title in tv_title.
 */
package com.peltenia.video.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yjr.hcgtpdgj.R
import com.peltenia.video.data.model.bean.HomeFunctionBean

class HomeFunctionAdapter : BaseQuickAdapter<HomeFunctionBean,BaseViewHolder>(R.layout.item_scan_function) {
    override fun convert(holder: BaseViewHolder, item: HomeFunctionBean) {
        holder.setImageResource(R.id.iv_function,item.drawableId)
        holder.setText(R.id.tv_title,item.title)
    }
}
