/*
 * One album photo, not an IApiData: id and urls, portrait, pending, verified, main and voting
 * flags, likes, comment count and a moderation status.
 */
package ru.lorrevio.client.v2.network.api.data.album

import ru.lorrevio.client.model.api.v6.PhotoUrls
import ru.lorrevio.client.v2.domain.album.OmniPhotoModerationStatus

/**
 * The data that OmniAlbumPhoto carries.
 */
interface IOmniAlbumPhoto {
    val photoId: Long

    val urls: PhotoUrls

    val portrait: Boolean

    val pending: Boolean

    val verified: Boolean

    val likes: Int

    val liked: Boolean

    val voted: Boolean

    val voteable: Boolean

    val main: Boolean

    val commentsCount: Int

    val moderationStatus: OmniPhotoModerationStatus

    /**
     * Width and height are both nullable, so callers must handle a photo whose size is not given.
     */
    val width: Int?

    val height: Int?
}
