/*
 * Holds a train number, its type and its station list, and flattens them into a Parcel as the two
 * strings, the station count, then each station's record. createFromParcel reads in that same
 * order, so the two methods must change together.
 */
package com.torlavik.inquiry.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 车次查询结果：trainno 车次编号；type 车次类型；list 车站列表
 */
data class TrainNoResult(
    val trainno: String,
    val type: String,
    val list: List<TrainStation>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trainno)
        dest.writeString(type)
        // The count tells the reader how many station records follow; an empty list writes 0 and
        // reads back as an empty list.
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<TrainNoResult> {
        override fun createFromParcel(parcel: Parcel): TrainNoResult {
            val trainno = parcel.readString()
            val type = parcel.readString()
            val size = parcel.readInt()
            val list = ArrayList<TrainStation>(size)
            for (index in 0 until size) {
                list.add(TrainStation.CREATOR.createFromParcel(parcel))
            }
            return TrainNoResult(
                trainno!!,
                type!!,
                list
            )
        }

        override fun newArray(size: Int): Array<TrainNoResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainNoResult> = Creator()
    }

}
