/*
 * Keeps a history entry for a train query, with train number, both cities, start and end times and
 * the date, and parcels it by hand as six strings.
 */
package com.torlavik.inquiry.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 功能描述：查询记录历史
 */
data class InquirySiteRecordBean(var trainNo: String, var startCity: String, var endCity: String, var startTime: String, var endTime: String, var date: String) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InquirySiteRecordBean> = Creator()
    }

    class Creator : Parcelable.Creator<InquirySiteRecordBean> {
        override fun createFromParcel(parcel: Parcel): InquirySiteRecordBean {
            // The order must match writeToParcel exactly; unlike DateSelectBean and
            // InquiryRecordBean, a null read becomes an empty string instead of throwing.
            return InquirySiteRecordBean(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: ""
                , parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<InquirySiteRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new field needs a write appended here and a read at the same position in Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(trainNo)
        out.writeString(startCity)
        out.writeString(endCity)
        out.writeString(startTime)
        out.writeString(endTime)
        out.writeString(date)
    }
}
