/*
 * Pairs start, end and date strings with a list of TrainInfo entries, and flattens them into a
 * Parcel as the three strings, the entry count, then each entry's record. createFromParcel reads
 * in that same order, so the two methods must change together.
 */
package com.torlavik.inquiry.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 车次信息数据结构
 */
data class TrainSchedulesBean(
    val start: String,
    val end: String,
    val date: String,
    val list: List<TrainInfo>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(start)
        dest.writeString(end)
        dest.writeString(date)
        // The count tells the reader how many TrainInfo records follow: two trains write 2 and
        // then two records, and an empty list writes 0 and reads back empty.
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<TrainSchedulesBean> {
        override fun createFromParcel(parcel: Parcel): TrainSchedulesBean {
            val start = parcel.readString()
            val end = parcel.readString()
            val date = parcel.readString()
            val size = parcel.readInt()
            val list = ArrayList<TrainInfo>(size)
            for (index in 0 until size) {
                list.add(TrainInfo.CREATOR.createFromParcel(parcel))
            }
            return TrainSchedulesBean(
                start!!,
                end!!,
                date!!,
                list
            )
        }

        override fun newArray(size: Int): Array<TrainSchedulesBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainSchedulesBean> = Creator()
    }
}
