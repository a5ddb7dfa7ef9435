/*
 * Gson model of one album photo, mapping each JSON key to the IOmniAlbumPhoto property of the same
 * name. Image addresses arrive as a nested PhotoUrls object, and moderationStatus is parsed into
 * OmniPhotoModerationStatus. Only width and height are declared nullable.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.v2.domain.album.OmniPhotoModerationStatus
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively, so a key missing from the JSON can leave a non-null
 * property such as urls holding null despite its declared type.
 */
class OmniAlbumPhoto(
        @SerializedName("photoId") override val photoId: Long,
        @SerializedName("urls") override val urls: PhotoUrls,
        @SerializedName("portrait") override val portrait: Boolean,
        @SerializedName("pending") override val pending: Boolean,
        @SerializedName("verified") override val verified: Boolean,
        @SerializedName("likes") override val likes: Int,
        @SerializedName("liked") override val liked: Boolean,
        @SerializedName("voted") override val voted: Boolean,
        @SerializedName("voteable") override val voteable: Boolean,
        @SerializedName("main") override val main: Boolean,
        @SerializedName("commentsCount") override val commentsCount: Int,
        @SerializedName("moderationStatus") override val moderationStatus: OmniPhotoModerationStatus,
        @SerializedName("width") override val width: Int?,
        @SerializedName("height") override val height: Int?
) : IOmniAlbumPhoto
