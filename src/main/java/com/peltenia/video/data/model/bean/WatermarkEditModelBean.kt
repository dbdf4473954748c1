/*
 * Holds the editable watermark settings: text fields, a capture time, a visibility flag for each
 * field and a list of custom edits. It is carried across Android Parcels by hand. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so both must change together.
 */
package com.peltenia.video.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class WatermarkEditModelBean(
    val id: Int,
    var title: String = "",
    var captureTime: Long = 0L,
    var location: String = "",
    var weather: String = "",
    var isShowTitle: Boolean = true,
    var isShowCaptureTime: Boolean = true,
    var isShowLocation: Boolean = true,
    var isShowWeather: Boolean = true,
    val watermarkCustomEdit: MutableList<WatermarkCustomEdit> = mutableListOf()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(title)
    parcel.writeLong(captureTime)
    parcel.writeString(location)
    parcel.writeString(weather)
    // Booleans go into the parcel as ints, 1 for true and 0 for false, and the Creator turns them
    // back into booleans.
    parcel.writeInt(if (isShowTitle) 1 else 0)
    parcel.writeInt(if (isShowCaptureTime) 1 else 0)
    parcel.writeInt(if (isShowLocation) 1 else 0)
    parcel.writeInt(if (isShowWeather) 1 else 0)
    // The list size is written before the items so the reader knows how many to read; for example,
    // two edits write 2 followed by two item records.
    parcel.writeInt(watermarkCustomEdit.size)
    watermarkCustomEdit.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  class Creator : Parcelable.Creator<WatermarkEditModelBean> {
    override fun createFromParcel(parcel: Parcel): WatermarkEditModelBean {
      val id = parcel.readInt()
      val title = parcel.readString()
      val captureTime = parcel.readLong()
      val location = parcel.readString()
      val weather = parcel.readString()
      val isShowTitle = parcel.readInt()
      val isShowCaptureTime = parcel.readInt()
      val isShowLocation = parcel.readInt()
      val isShowWeather = parcel.readInt()
      val size = parcel.readInt()
      val watermarkCustomEdit = ArrayList<WatermarkCustomEdit>(size)
      for (i in 0 until size) {
        // Each item is rebuilt with the WatermarkCustomEdit creator from parcelableCreator, which
        // matches the per-item writeToParcel calls above.
        watermarkCustomEdit.add(parcelableCreator<WatermarkCustomEdit>().createFromParcel(parcel))
      }
      return WatermarkEditModelBean(
          id,
          title!!, captureTime, location!!, weather!!,
          isShowTitle != 0,
          isShowCaptureTime != 0,
          isShowLocation != 0,
          isShowWeather != 0,
          watermarkCustomEdit)
    }

    override fun newArray(size: Int): Array<WatermarkEditModelBean?> {
      return arrayOfNulls(size)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WatermarkEditModelBean> =
        WatermarkEditModelBean.Creator()
  }

}
