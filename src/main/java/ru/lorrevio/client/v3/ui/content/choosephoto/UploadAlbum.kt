/*
 * Describes an album a user can pick photos from, and carries it between Android components as a
 * Parcelable. Fields go into the parcel and come back out in one fixed order, with a flag before
 * the optional photo count. A shared default instance marks the album whose title comes from a
 * string resource.
 */
package ru.lorrevio.client.v3.ui.content.choosephoto

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import ru.lorrevio.client.R

class UploadAlbum(
    val id: String,
    val title: String?,
    val photoCount: Int?,
    val previewUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadAlbum> = object : Parcelable.Creator<UploadAlbum> {
            override fun createFromParcel(parcel: Parcel): UploadAlbum {
                // Reads in the same order writeToParcel writes: id, title, then an int flag where
                // 0 means no count and anything else means the count follows, then the preview
                // URL.
                return UploadAlbum(
                    parcel.readString()!!, parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UploadAlbum?> {
                return arrayOfNulls(size)
            }
        }

        val default = UploadAlbum(
            id = "DEFAULT_ALBUM_ID",
            title = "",
            photoCount = null,
            previewUrl = null
        )
    }

    fun getDisplayTitle(context: Context): String {
        // A non-null title is returned as is. When the title is null, only an album whose id
        // matches the default one gets the gallery title resource, and any other album gets an
        // empty string.
        return title ?: if (this.id == default.id) context.getString(R.string.onboarding_reg_footer_cam_gallery_title) else ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadAlbum) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (photoCount != other.photoCount) return false
        if (previewUrl != other.previewUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (photoCount?.hashCode() ?: 0)
        result = 31 * result + (previewUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UploadAlbum(id=$id, title=$title, photoCount=$photoCount, previewUrl=$previewUrl)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.title)
        // A leading flag marks whether the photo count is present
        if (this.photoCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.photoCount)
        }
        parcel.writeString(this.previewUrl)
    }

}
