/*
 * Wraps a TrainNoResult so a train-number response can travel in a Parcel, adding no bytes of its
 * own.
 */
package com.torlavik.inquiry.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 接口返回查询车次信息的数据结构
 */
data class TrainNoResponse(
    val result: TrainNoResult
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the result's fields, so reading back must go straight through
     * TrainNoResult.CREATOR, as createFromParcel does.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        result.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<TrainNoResponse> {
        override fun createFromParcel(parcel: Parcel): TrainNoResponse {
            return TrainNoResponse(TrainNoResult.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TrainNoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainNoResponse> = Creator()
    }
}
