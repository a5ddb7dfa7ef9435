package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.v2.domain.album.OmniPhotoModerationStatus
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto

import unnamed.JsonFieldName

/**
 * Each property is read from the JSON key in its annotation. Only width and height are nullable,
 * so photo dimensions may be absent and callers must handle null.
 */
class OmniAlbumPhoto(
        @JsonFieldName("photoId") override val photoId: Long,
        @JsonFieldName("urls") override val urls: PhotoUrls,
        @JsonFieldName("portrait") override val portrait: Boolean,
        @JsonFieldName("pending") override val pending: Boolean,
        @JsonFieldName("verified") override val verified: Boolean,
        @JsonFieldName("likes") override val likes: Int,
        @JsonFieldName("liked") override val liked: Boolean,
        @JsonFieldName("voted") override val voted: Boolean,
        @JsonFieldName("voteable") override val voteable: Boolean,
        @JsonFieldName("main") override val main: Boolean,
        @JsonFieldName("commentsCount") override val commentsCount: Int,
        @JsonFieldName("moderationStatus") override val moderationStatus: OmniPhotoModerationStatus,
        @JsonFieldName("width") override val width: Int?,
        @JsonFieldName("height") override val height: Int?
) : IOmniAlbumPhoto
