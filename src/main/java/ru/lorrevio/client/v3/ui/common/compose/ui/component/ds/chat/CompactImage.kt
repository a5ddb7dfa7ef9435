/*
 * Represents the small image in a compact chat preview as either a drawable resource or an image
 * URL, and parcels each kind by hand. Each variant's writeToParcel writes its two fields in a
 * fixed order, and its CREATOR reads them back in that same order. Booleans travel as an int of 1
 * or 0.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

sealed class CompactImage : Parcelable {

  data class Resource(
      @DrawableRes val imageRes: Int,
      val isIcon: Boolean = false
  ) : CompactImage() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(imageRes)
      dest.writeInt(if (isIcon) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
     * Parcelable lookup expects on the class.
     */
    companion object CREATOR : Parcelable.Creator<Resource> {
      override fun createFromParcel(parcel: Parcel): Resource {
        return Resource(
            imageRes = parcel.readInt(),
            isIcon = parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<Resource?> = arrayOfNulls(size)
    }
  }

  data class RoundedCornersImage(
      val imageUrl: String,
      val isRestricted: Boolean = false
  ) : CompactImage() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(imageUrl)
      dest.writeInt(if (isRestricted) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RoundedCornersImage> {
      override fun createFromParcel(parcel: Parcel): RoundedCornersImage {
        return RoundedCornersImage(
            imageUrl = parcel.readString()!!,
            isRestricted = parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<RoundedCornersImage?> = arrayOfNulls(size)
    }
  }
}
