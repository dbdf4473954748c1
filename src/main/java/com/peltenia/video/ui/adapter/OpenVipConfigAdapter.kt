/*
 * Shows VIP price plans as cards that allow a single selection. convert fills each card with the
 * plan name, a shown price and a per-period figure chosen by vipStyle, then colours the card by
 * isSelect. A tap first reports the plan, its position, the shown price text and the per-period
 * text to the listener. It then marks only that plan as selected across data and redraws every
 * row, which clears the old highlight.
 */
package com.peltenia.video.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.TextFormatter
import com.peltenia.video.data.model.bean.VipCardConfigVO
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class OpenVipConfigAdapter(list: ArrayList<VipCardConfigVO>, private val listener: OnVipConfigClickListener) :
    BaseQuickAdapter<VipCardConfigVO, BaseViewHolder>(R.layout.item_photo_open_vip_price, list) {

    override fun convert(holder: BaseViewHolder, vo: VipCardConfigVO) {
        val priceItem = holder.getView<ShapeLinearLayout>(R.id.price_item)
        val vipPriceType = holder.getView<TextView>(R.id.vip_price_type)
        val realPrice = holder.getView<ShapeTextView>(R.id.real_price)
        val realPriceTrip = holder.getView<TextView>(R.id.real_price_trip)
        // originalPriceTag and original_price both look up R.id.original_price, so they are the
        // same view.
        val originalPriceTag = holder.getView<ShapeTextView>(R.id.original_price)
        val original_price = holder.getView<ShapeTextView>(R.id.original_price)
        // Mirrors the text written into original_price so the click handler can pass it on.
        var diaryPrice = ""

        vo.name?.let { holder.setText(R.id.vip_price_type, it) }
        // A positive actual price is shown; if it is zero or negative, the original price is shown
        // instead.
        if (vo.vipCardActualPrice > 0) {
            holder.setText(R.id.real_price, vo.vipCardActualPrice.toString())
        } else {
            holder.setText(R.id.real_price, vo.vipCardOriginalPrice.toString())
        }
        // vipStyle picks the divisor for the per-period figure: 3 uses 7, 5 and any unlisted style
        // use 30, 6 uses 90 and 7 uses 365. Style 8 shows a fixed resolved text with no division.
        // For example, style 6 with an actual price of 90 passes 90 / 90 = 1 to formatDecimal.
        if (vo.vipStyle == 8) {
            original_price.setText(StringResolver.resolve("", ""))
            diaryPrice = StringResolver.resolve("", "")
        } else if (vo.vipStyle == 3) {
            original_price.setText(TextFormatter.formatDecimal(vo.vipCardActualPrice / 7) + StringResolver.resolve("", ""))
            diaryPrice = TextFormatter.formatDecimal(vo.vipCardActualPrice / 7) + StringResolver.resolve("", "")
        } else if (vo.vipStyle == 5) {
            original_price.setText(TextFormatter.formatDecimal(vo.vipCardActualPrice / 30) + StringResolver.resolve("", ""))
            diaryPrice = TextFormatter.formatDecimal(vo.vipCardActualPrice / 30) + StringResolver.resolve("", "")
        } else if (vo.vipStyle == 6) {
            original_price.setText(TextFormatter.formatDecimal(vo.vipCardActualPrice / 90) + StringResolver.resolve("", ""))
            diaryPrice = TextFormatter.formatDecimal(vo.vipCardActualPrice / 90) + StringResolver.resolve("", "")
        } else if (vo.vipStyle == 7) {
            original_price.setText(TextFormatter.formatDecimal(vo.vipCardActualPrice / 365) + StringResolver.resolve("", ""))
            diaryPrice = TextFormatter.formatDecimal(vo.vipCardActualPrice / 365) + StringResolver.resolve("", "")
        }else{
            original_price.setText(TextFormatter.formatDecimal(vo.vipCardActualPrice / 30) + StringResolver.resolve("", ""))
            diaryPrice = TextFormatter.formatDecimal(vo.vipCardActualPrice / 30) + StringResolver.resolve("", "")
        }
        // Selected cards use theme_color1 for the stroke and all four texts; other cards use
        // vip_price_stroke and color_black. Both keep a white fill.
        if (vo.isSelect) {
            priceItem.getShapeDrawableBuilder().setStrokeColor(holder.itemView.context.getColor(R.color.theme_color1)).setSolidColor(holder.itemView.context.getColor(R.color.white)).intoBackground()
            vipPriceType.setTextColor(holder.itemView.context.getColor(R.color.theme_color1))
            realPrice.setTextColor(holder.itemView.context.getColor(R.color.theme_color1))
            realPriceTrip.setTextColor(holder.itemView.context.getColor(R.color.theme_color1))
            originalPriceTag.setTextColor(holder.itemView.context.getColor(R.color.theme_color1))
        } else {
            priceItem.getShapeDrawableBuilder().setStrokeColor(holder.itemView.context.getColor(R.color.vip_price_stroke)).setSolidColor(holder.itemView.context.getColor(R.color.white)).intoBackground()
            vipPriceType.setTextColor(holder.itemView.context.getColor(R.color.color_black))
            realPrice.setTextColor(holder.itemView.context.getColor(R.color.color_black))
            realPriceTrip.setTextColor(holder.itemView.context.getColor(R.color.color_black))
            originalPriceTag.setTextColor(holder.itemView.context.getColor(R.color.color_black))
        }
        val per = ""+diaryPrice
        // The listener runs before isSelect is updated, so during the callback the previously
        // selected plan still has isSelect true.
        setOnclickNoRepeat(priceItem) {  listener.onVipConfigClick(vo, holder.position, realPrice.text.toString(), per)

            var num = 0
            // num++ compares before it increments, so the first plan is matched against 0. Tapping
            // index 1 of three plans leaves isSelect as false, true, false.
            for (config in data) {
                if (num++ == holder.position) {
                    config.isSelect = true
                } else {
                    config.isSelect = false
                }
            }
            // A full refresh is needed because the previously selected row, wherever it is, must
            // lose its highlight too.
            notifyDataSetChanged()
        }
    }
    interface OnVipConfigClickListener {
        fun onVipConfigClick(vo: VipCardConfigVO, i: Int, price: String, diaryPrice: String)
    }

}
