/*
 * Pairs an upload photo with an optional crop rectangle and makes the pair parcelable by writing
 * the photo's fields followed by the rectangle.
 */
package ru.lorrevio.client.v3.ui.content.model

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable

data class CropPhoto(
    val photo: UploadPhoto,
    var cropRect: RectF?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The photo is written inline, without a class name
        photo.writeToParcel(this, flags)
        writeParcelable(cropRect, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CropPhoto> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads in the same order as writeToParcel: the photo's inline fields first, then
                // the rectangle, which comes back null if null was written.
                CropPhoto(UploadPhoto.CREATOR.createFromParcel(this), readParcelable(CropPhoto::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<CropPhoto?> = arrayOfNulls(size)
        }
    }
}
