/*
 * Describes an album offered for upload, parcelled field by field. The companion supplies the
 * reserved id of the combined default album and a default instance that uses it.
 */
package ru.lorrevio.client.v3.ui.content.model

import android.os.Parcel
import android.os.Parcelable

data class UploadAlbum(
    val id: String,
    val title: String?,
    val photoCount: Int?,
    val previewUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        // A present count is written as the flag 1 followed by the value, a missing one as 0
        writeInt(photoCount?.apply { writeInt(1) } ?: 0)
        writeString(previewUrl)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UploadAlbum> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads the id, the title, the flag with the optional count, then the preview URL.
                // The id is asserted non-null, so it must have been written non-null.
                UploadAlbum(readString()!!, readString(), if (readInt() != 0) readInt() else null, readString())
            }

            override fun newArray(size: Int): Array<UploadAlbum?> = arrayOfNulls(size)
        }

        val default = UploadAlbum(DEFAULT_ALBUM_ID, "", null, null)

        const val DEFAULT_ALBUM_ID = "DEFAULT_ALBUM_ID"
    }

}
