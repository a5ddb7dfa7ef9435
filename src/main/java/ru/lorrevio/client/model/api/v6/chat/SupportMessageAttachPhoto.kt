/*
 * Gson-decoded support photo that is exposed through IPhoto and can be passed in a Parcel. Several
 * getters share one URL, and status, name, default and reject answers are fixed.
 */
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

    override fun getId() = photoId
    /**
     * Large and huge both return the "hugePhotoUrl" value.
     */
    override fun getLargePhotoUrl() = photoHugeUrl
    override fun getSmallPhotoUrl() = squareSmallPhotoUrl
    override fun getMediumPhotoUrl() = photoMediumUrl
    override fun getHugePhotoUrl() = photoHugeUrl
    override fun getXHugePhotoUrl() = xHugePhotoUrlStr
    /**
     * Square and small both return the "squareSmallPhotoUrl" value.
     */
    override fun getSquarePhotoUrl() = squareSmallPhotoUrl
    /**
     * Always reports "approved", so these photos are never shown as pending or rejected.
     */
    override fun getStatus(): String = "approved"
    override fun isDefault(): Boolean = false
    override fun getName(): String = ""
    override fun getAlbumId() = photoAlbumId

    /**
     * Ignored: the album id comes only from JSON and cannot be changed.
     */
    override fun setAlbumId(albumId: Long) {}

    override fun isReject() = false

}
