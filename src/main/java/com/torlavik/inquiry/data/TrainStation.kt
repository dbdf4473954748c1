/*
 * Holds one timetable row of twenty text fields and lets Android pass it between components as a
 * Parcel. Both directions rely on the same positional order. writeToParcel emits the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that order.
 */
package com.torlavik.inquiry.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every value, including times, distances and prices, is a non-null String, so any numeric parsing
 * is left to callers.
 */
data class TrainStation(
    val sequenceno: String,          // 站序号
    val station: String,             // 车站名
    val day: String,                 // 第几天
    val arrivaltime: String,         // 到达时间
    val departuretime: String,       // 离开时间
    val stoptime: String,            // 停留时间
    val costtime: String,            // 历时
    val distance: String,            // 距离
    val isend: String,               // 是否终点站
    val pricesw: String,             // 商务座
    val pricetd: String,             // 特等座
    val pricegr1: String,
    val pricegr2: String,
    val pricerw1: String,            // 软卧1档票价
    val pricerw2: String,            // 软卧2档票价
    val priceyw1: String,            // 硬卧一档
    val priceyw2: String,            // 硬卧二档
    val priceyw3: String,            // 硬卧三档
    val priceyd: String,             // 硬座
    val priceed: String              // 二等座
) : Parcelable {
    /**
     * Android locates the unparcelling factory through a static field named CREATOR, which this
     * named companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<TrainStation> {
        override fun createFromParcel(parcel: Parcel): TrainStation {
            // The arguments are positional reads, so the nth readString fills the nth constructor
            // parameter. `!!` throws NullPointerException as soon as any read returns null.
            return TrainStation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * The returned array holds only nulls, and the framework fills it slot by slot.
         */
        override fun newArray(size: Int): Array<TrainStation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any field added, removed or reordered must be changed identically in createFromParcel.
     * Otherwise every later value shifts, for example station would receive sequenceno.
     */
    override fun writeToParcel
                (out: Parcel, source: Int) {
        out.writeString(sequenceno)
        out.writeString(station)
        out.writeString(day)
        out.writeString(arrivaltime)
        out.writeString(departuretime)
        out.writeString(stoptime)
        out.writeString(costtime)
        out.writeString(distance)
        out.writeString(isend)
        out.writeString(pricesw)
        out.writeString(pricetd)
        out.writeString(pricegr1)
        out.writeString(pricegr2)
        out.writeString(pricerw1)
        out.writeString(pricerw2)
        out.writeString(priceyw1)
        out.writeString(priceyw2)
        out.writeString(priceyw3)
        out.writeString(priceyd)
        out.writeString(priceed)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
