/*
 * Pairs an UploadPhoto with the crop rectangle chosen for it, which may be null before any crop is
 * made, and carries both through a Parcel.
 */
package ru.lorrevio.client.v3.ui.content.crop

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable

import ru.lorrevio.client.v3.ui.content.choosephoto.UploadPhoto

class CropPhoto(val photo: UploadPhoto,
                var cropRect: RectF?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropPhoto> {
            override fun createFromParcel(parcel: Parcel): CropPhoto {
                // The photo is read with its own creator because writeToParcel writes its fields
                // inline without a class name. The rectangle follows, read with this class's
                // loader, and is null when none was written.
                return CropPhoto(
                    UploadPhoto.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<RectF>(CropPhoto::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<CropPhoto?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropPhoto) return false

        if (photo != other.photo) return false
        // RectF compares by its four coordinates, so two photos with equal rectangles are equal.
        if (cropRect != other.cropRect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = photo.hashCode()
        result = 31 * result + (cropRect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CropPhoto(photo=$photo, cropRect=$cropRect)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        photo.writeToParcel(parcel, flags)
        parcel.writeParcelable(cropRect, flags)
    }

}
