/*
 * Binds VIP price plans into selectable cards in a quick-adapter list. Each row shows a title, a
 * charged price and a per-period price worked out from the plan's card type. Selection lives in
 * each item's isSelect flag, and convert reads it to choose the colours of the card background and
 * its texts. Tapping a card reports the plan to an optional listener, then rewrites the flags so
 * only the tapped row is selected and redraws the whole list.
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
import com.peltenia.video.data.model.bean.VipPriceConfigItemBean
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class PhotoOpenVipPriceAdapter protected constructor() :
    BaseQuickAdapter<VipPriceConfigItemBean.PayVipConfigVOBean, BaseViewHolder>(R.layout.item_photo_open_vip_price) {
    /**
     * Optional receiver of taps; it gets the item, its row position, the price text currently on
     * screen and the per-period text computed in convert.
     */
    private var selectListener: OnItemSelectListener? = null

    interface OnItemSelectListener {
        /**
         * Called before the selection flags change, so the list data still holds the previous
         * choice while this callback runs.
         */
        fun onItemSelected(
            item: VipPriceConfigItemBean.PayVipConfigVOBean,
            postion: Int, typeName: String, monthDesc: String
        )
    }

    override fun convert(helper: BaseViewHolder, item: VipPriceConfigItemBean.PayVipConfigVOBean) {
        val price_item = helper.getView<ShapeLinearLayout>(R.id.price_item)
        // day_price and original_price are both fetched with R.id.original_price, so the text set
        // through one and the colour set through the other land on the same TextView.
        val day_price: TextView = helper.getView<ShapeTextView>(R.id.original_price)
        val vip_price_type = helper.getView<TextView>(R.id.vip_price_type)
        val real_price = helper.getView<ShapeTextView>(R.id.real_price)
        val real_price_trip = helper.getView<TextView>(R.id.real_price_trip)
        val original_price = helper.getView<ShapeTextView>(R.id.original_price)
        // With a null title the recycled row keeps whatever type text it showed before.
        if (item.cardTitle != null) {
            helper.setText(R.id.vip_price_type, item.cardTitle)
        }
        // A preferential price of zero or less counts as no discount, and the original price is
        // shown instead; for example preferentialPrice 0.0 with originalPrice 29.9 displays 29.9.
        if (item.preferentialPrice <= 0.0) {
            helper.setText(R.id.real_price, item.originalPrice.toString())
        } else {
            helper.setText(R.id.real_price, item.preferentialPrice.toString())
        }
        // Holds the same text written to day_price, so the click handler can pass it on without
        // reading the view back.
        var showDiaryPrice = ""
        // cardType picks the divisor that turns the preferential price into a per-period figure: 2
        // uses 7, 3 uses 30, 4 uses 90, 5 uses 365, 6 does no division, and any other value falls
        // back to 30. For example, type 2 at 70.0 computes 70.0 / 7.0 = 10.0 before formatting.
        if (item.cardType == 6) {
            day_price.text =
                StringResolver.resolve("", "")
            showDiaryPrice = StringResolver.resolve("", "")
        } else if (item.cardType == 2) {
            day_price.text = "" + TextFormatter.formatDecimal(item.preferentialPrice / 7.0) +
                    StringResolver.resolve("", "")
            showDiaryPrice = TextFormatter.formatDecimal(item.preferentialPrice / 7.0) +
                    StringResolver.resolve("", "")
        } else if (item.cardType == 3) {
            day_price.text = "" + TextFormatter.formatDecimal(item.preferentialPrice / 30.0) +
                    StringResolver.resolve("", "")
            showDiaryPrice = TextFormatter.formatDecimal(item.preferentialPrice / 30.0) +
                    StringResolver.resolve("", "")
        } else if (item.cardType == 4) {
            day_price.text = "" + TextFormatter.formatDecimal(item.preferentialPrice / 90.0) +
                    StringResolver.resolve("", "")
            showDiaryPrice = TextFormatter.formatDecimal(item.preferentialPrice / 90.0) +
                    StringResolver.resolve("", "")
        } else if (item.cardType == 5) {
            day_price.text = "" + TextFormatter.formatDecimal(item.preferentialPrice / 365.0) +
                    StringResolver.resolve("", "")
            showDiaryPrice = TextFormatter.formatDecimal(item.preferentialPrice / 365.0) +
                    StringResolver.resolve("", "")
        } else {
            day_price.text =
                "" + TextFormatter.formatDecimal(item.preferentialPrice / 30.0) +
                        StringResolver.resolve("", "")
            showDiaryPrice = TextFormatter.formatDecimal(item.preferentialPrice / 30.0) +
                    StringResolver.resolve("", "")
        }
        // Both branches set the same five colours, so a recycled view never keeps the look of a
        // row bound earlier.
        if (item.isSelect) {
            price_item.shapeDrawableBuilder
                .setStrokeColor(
                    Color.parseColor(
                        StringResolver.resolve("", "")
                    )
                )
                .setSolidColor(
                    Color.parseColor(
                        StringResolver.resolve("", "")
                    )
                )
                .intoBackground()
            vip_price_type.setTextColor(
                Color.parseColor(
                    StringResolver.resolve("", "")
                )
            )
            real_price.setTextColor(Color.parseColor(StringResolver.resolve("", "")))
            real_price_trip.setTextColor(Color.parseColor(StringResolver.resolve("", "")))
            original_price.setTextColor(Color.parseColor(StringResolver.resolve("", "")))


        } else {
            price_item.shapeDrawableBuilder
                .setStrokeColor(
                    Color.parseColor(
                        StringResolver.resolve("", "")
                    )
                )
                .setSolidColor(
                    Color.parseColor(
                        StringResolver.resolve("", "")
                    )
                )
                .intoBackground()
            vip_price_type.setTextColor(
                Color.parseColor(
                    StringResolver.resolve("", "")
                )
            )
            real_price.setTextColor(Color.parseColor(StringResolver.resolve("", "")))
            real_price_trip.setTextColor(Color.parseColor(StringResolver.resolve("", "")))
            original_price.setTextColor(Color.parseColor(StringResolver.resolve("", "")))

        }

        setOnclickNoRepeat(price_item) {
            selectListener?.onItemSelected(item, helper.position, real_price.text.toString(), showDiaryPrice)
            // Rewrites every item's flag so only the row at helper.position is selected; tapping
            // row 2 of 4 leaves false, false, true, false. notifyDataSetChanged then rebinds all
            // rows so convert repaints their colours.
            var x = 0
            for (mData in data) {
                if (x == helper.position) {
                    mData.isSelect = true
                } else {
                    mData.isSelect = false
                }
                x++
            }
            notifyDataSetChanged()
        }
    }
}
