/*
 * Holds a user's cash balance, daily quiz counters, risk-punishment records and attribution
 * source, and moves them between Android components through hand-written Parcel code.
 * writeToParcel writes the fields in a fixed order, with the punishment list sent as a count
 * followed by each bean. CashInfoCreator reads them back by position in that same order, so adding
 * or reordering a field means changing both sides together.
 */
package com.peltenia.video.home.play.entity

import android.os.Parcel
import android.os.Parcelable
import com.peltenia.video.data.model.bean.RiskPunishRecordBean
import java.io.Serializable

/**
 * riskPunishRecord and answerTaskProgress have no defaults, so every construction must supply
 * them.
 */
data class UserCashInfo(
        /** 用户目前所剩 - 现金数 */
        var userHaveCashNum: Double = 0.0,
        /** 每日答题 - 用户当天答对几道 */
        var rightAnswer: Int = 0,
        /** 每天答题 - 总共答对几道 */
        var totalAnswer: Int = 0,
        /** 每天答题 - 当天答了多少道 */
        var dayAnswer: Int = 0,
        /** 每天答题 - 当前答对多少道 */
        var dayRightAnswer: Int = 0,
        /** 领取红包类型 */
        var awardType: Int = 0,
        /** 每天完成答题的 id（领取红包前传给后台） */
        var answerLogId: Int = 0,
        /** 每天答题 - 当前题目 */
        var todayAnswer: Int = 0,
        /** 每天答题 - 还有多少次答题 */
        var answerProgress: Int = 0,
        // 风控惩罚
        val riskPunishRecord: List<RiskPunishRecordBean>,
        // 归因来源
        val attributeSource: Int = -1,
        val answerTaskProgress: Int
                ) : Parcelable, Serializable {

    /**
     * Zero declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int =
            0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(userHaveCashNum)
        parcel.writeInt(rightAnswer)
        parcel.writeInt(totalAnswer)
        parcel.writeInt(dayAnswer)
        parcel.writeInt(dayRightAnswer)
        parcel.writeInt(awardType)
        parcel.writeInt(answerLogId)
        parcel.writeInt(todayAnswer)
        parcel.writeInt(answerProgress)
        // The size prefix tells the reader how many beans follow; an empty list writes just 0.
        parcel.writeInt(riskPunishRecord.size)
        for (bean in riskPunishRecord) {
            // Each bean is written inline and read back by RiskPunishRecordBean.CREATOR, so that
            // bean's write and read order must match too.
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(attributeSource)
        parcel.writeInt(answerTaskProgress)
    }

    class CashInfoCreator : Parcelable.Creator<UserCashInfo> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UserCashInfo =
                UserCashInfo(parcel.readDouble(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                        parcel.readInt(), mutableListOf<RiskPunishRecordBean>().apply {
                            // Kotlin evaluates arguments left to right. With a count of 2, two
                            // beans are read before the ints for attributeSource and
                            // answerTaskProgress.
                            val listSize = parcel.readInt()
                            for (index in 0 until listSize) {
                                this.add(RiskPunishRecordBean.CREATOR.createFromParcel(parcel))
                            }
                        }, parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<UserCashInfo?> =
                arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCashInfo> = CashInfoCreator()
    }
}
