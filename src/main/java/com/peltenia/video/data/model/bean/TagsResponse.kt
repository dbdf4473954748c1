/*
 * Parcelable name/url pair with hand-written parceling; the nested Creator rebuilds instances.
 */
package com.peltenia.video.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

//返回对象
@SuppressLint("ParcelCreator")
data class TagsResponse(var name: String, var url: String) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes name before url; createFromParcel reads them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.url)
    }

    class Creator : Parcelable.Creator<TagsResponse> {
        override fun createFromParcel(parcel: Parcel): TagsResponse {
            // The !! assertions throw if a string comes back null.
            return TagsResponse(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TagsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagsResponse> = Creator()
    }
}
