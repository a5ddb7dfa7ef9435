package ru.lorrevio.client.model.api.v6.chat

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.JsonFieldName

import ru.lorrevio.client.model.api.IPhoto

@Parcelize
data class SupportMessageAttachPhoto(
    @JsonFieldName("albumId")
    val photoAlbumId: Long,

    @JsonFieldName("photoId")
    val photoId: Long,

    @JsonFieldName("mediumPhotoUrl")
    val photoMediumUrl: String,

    @JsonFieldName("hugePhotoUrl")
    val photoHugeUrl: String,

    @JsonFieldName("squareSmallPhotoUrl")
    val squareSmallPhotoUrl: String,

    @JsonFieldName("xHugePhotoUrl")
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
