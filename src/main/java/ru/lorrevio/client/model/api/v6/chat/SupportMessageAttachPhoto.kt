package ru.lorrevio.client.model.api.v6.chat

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

import ru.lorrevio.client.model.api.IPhoto

@Parcelize
data class SupportMessageAttachPhoto(
    @SerializedName("albumId")
    val photoAlbumId: Long,

    @SerializedName("photoId")
    val photoId: Long,

    @SerializedName("mediumPhotoUrl")
    val photoMediumUrl: String,

    @SerializedName("hugePhotoUrl")
    val photoHugeUrl: String,

    @SerializedName("squareSmallPhotoUrl")
    val squareSmallPhotoUrl: String,

    @SerializedName("xHugePhotoUrl")
    val xHugePhotoUrlStr: String?

) : IPhoto, Parcelable {

    override val id get() = photoId
    /**
     * Large and huge both return the huge URL, and small and square both return the square-small
     * URL.
     */
    override val largePhotoUrl get() = photoHugeUrl
    override val smallPhotoUrl get() = squareSmallPhotoUrl
    override val mediumPhotoUrl get() = photoMediumUrl
    override val hugePhotoUrl get() = photoHugeUrl
    override val xHugePhotoUrl get() = xHugePhotoUrlStr
    override val squarePhotoUrl get() = squareSmallPhotoUrl
    /**
     * Attached photos always report approved, not default, not rejected, with an empty name.
     */
    override val status: String = "approved"
    override val isDefault: Boolean = false
    override val name: String = ""
    /**
     * Writes are discarded, so albumId always equals the parsed albumId.
     */
    override var albumId
        get() = photoAlbumId
        set(_) {}

    override val isReject get() = false

}
