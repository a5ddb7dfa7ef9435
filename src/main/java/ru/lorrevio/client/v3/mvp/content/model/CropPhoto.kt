/*
 * Carries a photo's location, an optional preview location and an optional crop rectangle through
 * an Android Parcel, for example between screens. Writing and reading go through the same three
 * fields in the same order, so the Parcel holds them as a fixed sequence.
 */
package ru.lorrevio.client.v3.mvp.content.model

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable

data class CropPhoto(
    val uri: String,
    val previewUri: String?,
    val cropRect: RectF?
) : Parcelable {

    class CropPhotoCreator: Parcelable.Creator<CropPhoto> {
        /**
         * Reads the fields in the order that writeToParcel writes them. The !! on uri throws if
         * the Parcel holds null in that position.
         */
        override fun createFromParcel(parcel: Parcel): CropPhoto =
            CropPhoto(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable(CropPhoto::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<CropPhoto?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel,
                               flags: Int) = with(out) {
        writeString(uri)
        writeString(previewUri)
        // The RectF goes in as a nested Parcelable. The creator reads it back with this class's
        // class loader.
        writeParcelable(cropRect, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CropPhoto> = CropPhotoCreator()
    }
}
