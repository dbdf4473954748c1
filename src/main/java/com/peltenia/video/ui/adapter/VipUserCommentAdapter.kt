/*
 * Fills each user review row with the reviewer's name, comment text, avatar, star rating, a VIP
 * label chosen by vipType and the comment's type text.
 */
package com.peltenia.video.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.data.model.bean.VipCommentBean
import com.peltenia.video.utils.RatingBar

class VipUserCommentAdapter : BaseQuickAdapter<VipCommentBean, BaseViewHolder>(R.layout.item_user_comment) {
    override fun convert(holder: BaseViewHolder, item: VipCommentBean) {
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_comment, item.comment)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_user_avatar)
        val rating = holder.getView<RatingBar>(R.id.rating_bar)
        val tvType = holder.getView<TextView>(R.id.tv_vip_type)
        val tvCommentType = holder.getView<TextView>(R.id.tv_type)
        // Glide is tied to the avatar view and loads into it, replacing any image a recycled row
        // still shows.
        Glide.with(ivAvatar).load(item.avatar).into(ivAvatar)
        rating.setSelectedNumber(item.rating)
        // vipType 1 selects the first label; every other value, including unexpected ones, gets
        // the second.
        tvType.text = if (item.vipType == 1) {
            StringResolver.resolve("","")
        } else {
            StringResolver.resolve("","")
        }
        tvCommentType.text = item.commentType
    }
}
