/*
 * Stores one route query history entry, made of an id with start and end city, and parcels it by
 * hand as three strings.
 */
package com.torlavik.inquiry.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 功能描述：查询记录历史
 */
data class InquiryRecordBean(var id: String, var startCity: String, var endCity: String) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InquiryRecordBean> = Creator()
    }

    class Creator : Parcelable.Creator<InquiryRecordBean> {
        override fun createFromParcel(parcel: Parcel): InquiryRecordBean {
            // Values are read back in write order id, startCity, endCity; changing the order on
            // only one side would silently mix up the fields.
            return InquiryRecordBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InquiryRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(startCity)
        out.writeString(endCity)
    }
}
