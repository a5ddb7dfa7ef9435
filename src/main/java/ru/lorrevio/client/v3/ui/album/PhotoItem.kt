package ru.lorrevio.client.v3.ui.album

import ru.lorrevio.client.v2.domain.album.OmniPhotoModerationStatus

/**
 * A cell of the own album's grid (MyAlbumFragment): the photo, by its id and picture address, and
 * its moderation status.
 */
data class PhotoItem(val photo: Photo, val status: OmniPhotoModerationStatus) {

    data class Photo(val photoId: Long, val photoUrl: String)
}
