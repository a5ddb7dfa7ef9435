/*
 * Describes a photo to upload by id, full URL and optional preview URL, parcelled as three strings
 * in that order.
 */
package ru.lorrevio.client.v3.ui.content.model

import android.os.Parcel
import android.os.Parcelable

data class UploadPhoto(
    val id: String,
    val url: String,
    val previewUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(url)
        writeString(previewUrl)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UploadPhoto> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The id and url are asserted non-null on read; previewUrl may come back null.
                UploadPhoto(readString()!!, readString()!!, readString())
            }

            override fun newArray(size: Int): Array<UploadPhoto?> = arrayOfNulls(size)
        }
    }
}
