/*
 * Wraps a TrainSchedulesBean so a schedule response can travel in a Parcel, adding no bytes of its
 * own.
 */
package com.torlavik.inquiry.data

import android.os.Parcel
import android.os.Parcelable

data class TrainSchedulesResponse(
    val result: TrainSchedulesBean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the bean's fields; createFromParcel rebuilds them with
     * TrainSchedulesBean.CREATOR, which reads the same layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        result.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<TrainSchedulesResponse> {
        override fun createFromParcel(parcel: Parcel): TrainSchedulesResponse {
            val result = TrainSchedulesBean.CREATOR.createFromParcel(parcel)
            return TrainSchedulesResponse(
                result
            )
        }

        override fun newArray(size: Int): Array<TrainSchedulesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainSchedulesResponse> = Creator()
    }
}
