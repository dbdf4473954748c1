/*
 * Holds a punishment record that Android parcels by hand, writing and reading its five fields in
 * one fixed order, and exposes a rank derived from type.
 */
package com.peltenia.video.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RiskPunishRecordBean(
    var cutOffTime: Long = 0,
    var id: String = "",
    var punishTime: Int = 0,
    var type: Int = 0,
    var uid: Int = 0
) : Parcelable {
    /**
     * Maps type to an ordering rank: type 7 yields 2, lower than type 1's rank of 3, and any
     * unlisted type yields 99.
     */
    val sort: Int
        get() {
            return when (type) {
                1 -> 3
                2 -> 1
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 2
                else -> 99
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the constructor argument order in createFromParcel, or
     * values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(cutOffTime)
        parcel.writeString(id)
        parcel.writeInt(punishTime)
        parcel.writeInt(type)
        parcel.writeInt(uid)
    }

    class Creator : Parcelable.Creator<RiskPunishRecordBean> {
        override fun createFromParcel(parcel: Parcel): RiskPunishRecordBean {
            return RiskPunishRecordBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RiskPunishRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskPunishRecordBean> = Creator()
    }
}
