/*
 * Holds one chosen photo's id, full URL and optional preview URL, and makes it Parcelable so it
 * can pass between Android components; equality and hashing cover all three fields.
 */
package ru.lorrevio.client.v3.ui.content.choosephoto

import android.os.Parcel
import android.os.Parcelable

class UploadPhoto(
    val id: String,
    val url: String,
    val previewUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadPhoto> = object : Parcelable.Creator<UploadPhoto> {
            override fun createFromParcel(parcel: Parcel): UploadPhoto {
                // Reads the three strings in the order writeToParcel writes them; id and url must
                // be non-null on the way in, so a parcel with null in either place throws here.
                return UploadPhoto(
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UploadPhoto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadPhoto) return false

        if (id != other.id) return false
        if (url != other.url) return false
        if (previewUrl != other.previewUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (previewUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UploadPhoto(id=$id, url=$url, previewUrl=$previewUrl)"
    }

    /**
     * CropPhoto embeds these three writes directly into its own parcel, so changing their order or
     * count changes that format too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.url)
        parcel.writeString(this.previewUrl)
    }

}
