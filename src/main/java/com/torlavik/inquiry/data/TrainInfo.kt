/*
 * Parcelable record of one train's times, per-class prices and remaining ticket counts, all held
 * as strings with empty defaults. writeToParcel writes the 21 fields in declaration order, and
 * createFromParcel reads 21 strings back into the constructor in that same order. Adding, removing
 * or reordering a field therefore needs the same change in the write list, the array size and the
 * constructor call.
 */
package com.torlavik.inquiry.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 车次信息：一趟列车在出发站与到达站之间的时刻、历时及各席别票价(price*)与余票(num*)，均按接口原样保存为字符串
 */
data class TrainInfo(
    val trainno: String = "",        // 车次
    val type: String = "",           // 车次类型
    val station: String = "",        // 出发站
    val endstation: String = "",     // 到达站
    val departuretime: String = "",  // 出发时间
    val arrivaltime: String = "",    // 到达时间
    val costtime: String = "",       // 历时
    val pricesw: String = "",        // 商务座
    val priceyd: String = "",        // 一等座
    val priceed: String = "",        // 二等座
    val pricerw1: String = "",       // 软卧
    val priceyw1: String = "",       // 硬卧
    val priceyz: String = "",        // 硬座
    val pricewz: String = "",        // 无座
    val numsw: String = "",
    val numyd: String = "",
    val numed: String = "",
    val numrw: String = "",
    val numyw: String = "",
    val numyz: String = "",
    val numwz: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrainInfo> {
        override fun createFromParcel(parcel: Parcel): TrainInfo {
            // Read in the order writeToParcel writes.
            val v = Array(21) { parcel.readString() ?: "" }
            return TrainInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10],
                v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20])
        }

        override fun newArray(size: Int): Array<TrainInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here is the one the indices in createFromParcel assume: v[7] is pricesw and
        // v[14] is numsw.
        listOf(trainno, type, station, endstation, departuretime, arrivaltime, costtime,
            pricesw, priceyd, priceed, pricerw1, priceyw1, priceyz, pricewz,
            numsw, numyd, numed, numrw, numyw, numyz, numwz).forEach { out.writeString(it) }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
