/*
 * Records whether the crop tooltip was already shown in the gallery and in the camera, and parcels
 * the two flags as ints.
 */
package ru.lorrevio.client.v3.ui.content.model

import android.os.Parcel
import android.os.Parcelable

data class PhotoCropTooltipState(
    val galleryTooltipShown : Boolean = false,
    val cameraTooltipShown : Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Written as 1 or 0, gallery first. The reader takes the values in this order and treats
        // any nonzero value as true.
        writeInt( if (galleryTooltipShown) 1 else 0)
        writeInt(if (cameraTooltipShown) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoCropTooltipState> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                PhotoCropTooltipState(readInt() != 0, readInt() != 0)
            }

            override fun newArray(size: Int): Array<PhotoCropTooltipState?> = arrayOfNulls(size)
        }
    }
}
