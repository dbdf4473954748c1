/*
 * Renders document rows with a Glide-loaded thumbnail, a name, a date line with the page count,
 * and a check icon that reflects isChecked. The adapter never changes isChecked itself, so
 * selection depends on whoever handles child clicks.
 */
package com.peltenia.video.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.data.model.bean.MyDocumentBean

class MyDocumentAdapter : BaseQuickAdapter<MyDocumentBean, BaseViewHolder>(R.layout.item_my_doc) {
    init {
        // Registers the check icon so that taps on it go to the OnItemChildClickListener set by
        // the host.
        addChildClickViewIds(R.id.iv_check)
    }

    override fun convert(holder: BaseViewHolder, item: MyDocumentBean) {
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        Glide.with(ivPic).load(item.picPath).into(ivPic)
        holder.setText(R.id.tv_doc_name, item.docName)
        holder.setText(R.id.tv_doc_date, item.docDate + StringResolver.resolve("", "") + item.pageCount)
        if (item.isChecked){
            ivCheck.setImageResource(R.drawable.scan_doc_ic_checked)
        }else{
            ivCheck.setImageResource(R.drawable.scan_doc_ic_uncheck)
        }
    }
}
