/*
 * Holds one saved document's display data, plus a mutable isChecked selection flag, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and types, because a parcel is read back
 * in the order it was written.
 */
package com.peltenia.video.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *   @desc : 我的证件的实体类
 */
data class MyDocumentBean(
    val id: Int, //证件id
    val picPath: String, //证件图片路径
    val docName: String, // 证件名
    val docDate: String, // 保存日期
    val pageCount: Int, // 页数
    val fileAbsPath: String,//文件绝对路径
    val imageType: Int,
    val text: String,
    var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(picPath)
        parcel.writeString(docName)
        parcel.writeString(docDate)
        parcel.writeInt(pageCount)
        parcel.writeString(fileAbsPath)
        parcel.writeInt(imageType)
        parcel.writeString(text)
        // A Parcel has no boolean write here, so isChecked is stored as 1 or 0 and read back as
        // readInt() != 0.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDocumentBean> {
        override fun createFromParcel(parcel: Parcel): MyDocumentBean {
            // Reads the fields in exactly writeToParcel's order; the !! means a null string in the
            // parcel throws NullPointerException.
            return MyDocumentBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyDocumentBean?> {
            return arrayOfNulls(size)
        }
    }
}
