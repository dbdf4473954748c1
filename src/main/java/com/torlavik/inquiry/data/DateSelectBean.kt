/*
 * Holds one selectable calendar day as three strings and implements Parcelable by hand so it can
 * be put into an Intent or Bundle.
 */
package com.torlavik.inquiry.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 功能描述：日历选择对象
 */
data class DateSelectBean(
    var dateStr: String,
    var week: String,
    var monthDay: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateSelectBean> = Creator()
    }

    class Creator : Parcelable.Creator<DateSelectBean> {
        override fun createFromParcel(parcel: Parcel): DateSelectBean {
            // Reads must follow the write order dateStr, week, monthDay; the !! calls hold for
            // parcels written by writeToParcel, since all three properties are non-null Strings.
            return DateSelectBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DateSelectBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dateStr)
        out.writeString(week)
        out.writeString(monthDay)
    }
}
