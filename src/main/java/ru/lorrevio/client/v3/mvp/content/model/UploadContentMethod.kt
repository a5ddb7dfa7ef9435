/*
 * Lists the ways content can be uploaded: three photo origins, the camera and a stream. The enum
 * is parcelled by constant name, and its companion also supplies the starting choice.
 */
package ru.lorrevio.client.v3.mvp.content.model

import android.os.Parcel
import android.os.Parcelable

enum class UploadContentMethod: Parcelable {
    PHOTO_GALLERY,
    PHOTO_CAMERA,
    PHOTO_VK,
    PHOTO_OK,
    STREAM;

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UploadContentMethod> = UploadContentMethodCreator()

        /** The method that a screen opened without one starts on: the device's gallery. */
        fun default(): UploadContentMethod = PHOTO_GALLERY
    }

    class UploadContentMethodCreator: Parcelable.Creator<UploadContentMethod> {
        override fun createFromParcel(parcel: Parcel): UploadContentMethod =
            UploadContentMethod.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<UploadContentMethod?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
